package com.melvorix.torsaria.features.keno;

import com.melvorix.torsaria.features.keno.presenters.KenoPresenter;

public final class KenoActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(KenoActivity instance, KenoPresenter presenter) {
    instance.kenoPresenter = presenter;
  }
}
