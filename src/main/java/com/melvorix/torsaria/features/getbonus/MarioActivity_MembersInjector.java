package com.melvorix.torsaria.features.getbonus;

import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter;

public final class MarioActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(MarioActivity instance, MarioPresenter presenter) {
    instance.presenter = presenter;
  }
}
