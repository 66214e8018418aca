package com.melvorix.torsaria.features.calbenex;

import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter;

public final class CalbeNexActivity_MembersInjector {
  /**
   * Direct field write; making calbeNexPresenter private breaks this assignment.
   */
  public static void injectCalbeNexPresenter(CalbeNexActivity instance,
      CalbeNexPresenter calbeNexPresenter) {
    instance.calbeNexPresenter = calbeNexPresenter;
  }
}
