package com.melvorix.torsaria.features.leftright.leftrighthand;

import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter;

public final class LeftRightHandActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(LeftRightHandActivity instance, LeftRightHandPresenter presenter) {
    instance.luckyWheelPresenter = presenter;
  }
}
