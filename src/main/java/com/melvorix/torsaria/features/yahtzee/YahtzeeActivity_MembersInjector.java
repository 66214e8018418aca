package com.melvorix.torsaria.features.yahtzee;

import com.melvorix.torsaria.features.yahtzee.presenters.YahtzeePresenter;

public final class YahtzeeActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(YahtzeeActivity instance, YahtzeePresenter presenter) {
    instance.yahtzeePresenter = presenter;
  }
}
