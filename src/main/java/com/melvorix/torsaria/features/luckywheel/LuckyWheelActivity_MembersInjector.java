package com.melvorix.torsaria.features.luckywheel;

import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter;

public final class LuckyWheelActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(LuckyWheelActivity instance, LuckyWheelPresenter presenter) {
    instance.presenter = presenter;
  }
}
