package com.melvorix.torsaria.features.dorretro;

import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter;

public final class DorreTroActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(DorreTroActivity instance, DorreTroPresenter presenter) {
    instance.dorreTroPresenter = presenter;
  }
}
