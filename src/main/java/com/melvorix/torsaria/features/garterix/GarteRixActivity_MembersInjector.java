/*
 * Static setter that assigns a GarteRixPresenter to a GarteRixActivity's presenter field; a null
 * argument is stored as is.
 */
package com.melvorix.torsaria.features.garterix;

import com.melvorix.torsaria.features.garterix.presenters.GarteRixPresenter;

public final class GarteRixActivity_MembersInjector {
  public static void injectPresenter(GarteRixActivity instance,
      GarteRixPresenter presenter) {
    instance.presenter = presenter;
  }
}
