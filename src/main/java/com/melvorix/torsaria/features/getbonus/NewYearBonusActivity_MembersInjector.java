package com.melvorix.torsaria.features.getbonus;

import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter;

public final class NewYearBonusActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(NewYearBonusActivity instance, GetBonusPresenter presenter) {
    instance.presenter = presenter;
  }
}
