package org.melvorix.slots.di;

import geo.GeoLocation;

public final class AuthRepositoryFactory implements ku.c_2<GeoLocation> {
  /**
   * Takes no inputs and returns the GeoLocation from AppBindingsModule.providers, whatever the
   * method name suggests.
   */
  public static GeoLocation provideAuth() {
    return ku.f_2.f(AppBindingsModule.providers.provideGeoLocation());
  }

  @Override
  public GeoLocation get() {
    return provideAuth();
  }
}
