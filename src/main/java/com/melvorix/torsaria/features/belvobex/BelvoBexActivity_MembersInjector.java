package com.melvorix.torsaria.features.belvobex;

import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter;

public final class BelvoBexActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(BelvoBexActivity instance, BelvoBexPresenter presenter) {
    instance.presenter = presenter;
  }
}
