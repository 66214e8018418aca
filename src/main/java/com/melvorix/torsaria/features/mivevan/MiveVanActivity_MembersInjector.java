package com.melvorix.torsaria.features.mivevan;

import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter;

public final class MiveVanActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(MiveVanActivity instance, MiveVanPresenter presenter) {
    instance.miveVanPresenter = presenter;
  }
}
