package com.melvorix.torsaria.features.tordalin;

import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter;

public final class TordaLinActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(TordaLinActivity instance, TordaLinPresenter presenter) {
    instance.presenter = presenter;
  }
}
