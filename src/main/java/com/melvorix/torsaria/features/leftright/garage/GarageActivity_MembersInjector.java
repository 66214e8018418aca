package com.melvorix.torsaria.features.leftright.garage;

import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter;

public final class GarageActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(GarageActivity instance, GaragePresenter presenter) {
    instance.presenterGarage = presenter;
  }
}
