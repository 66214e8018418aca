package com.melvorix.torsaria.features.lordavex;

import com.melvorix.torsaria.features.lordavex.presenters.LordaVexPresenter;

public final class LordaVexActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(LordaVexActivity instance, LordaVexPresenter presenter) {
    instance.presenter = presenter;
  }
}
