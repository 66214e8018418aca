package com.melvorix.torsaria.features.calrilor;

import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter;

public final class CalriLorActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(CalriLorActivity instance, CalriLorPresenter presenter) {
    instance.gcpresenter = presenter;
  }
}
