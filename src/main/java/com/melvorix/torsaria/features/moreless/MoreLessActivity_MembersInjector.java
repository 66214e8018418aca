package com.melvorix.torsaria.features.moreless;

import com.melvorix.torsaria.features.moreless.presenters.MoreLessPresenter;

public final class MoreLessActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(MoreLessActivity instance, MoreLessPresenter presenter) {
    instance.moreLessPresenter = presenter;
  }
}
