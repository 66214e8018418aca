package com.melvorix.torsaria.features.getbonus;

import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter;

public final class GetBonusActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(GetBonusActivity instance, GetBonusPresenter presenter) {
    instance.presenter = presenter;
  }
}
