/*
 * Supplies a GeoLocation from AppBindingsModule.providers with no inputs; get() just forwards to
 * provideAuth, which rejects a null result.
 */
package org.melvorix.slots.di;

import geo.GeoLocation;

public final class AuthRepositoryFactory implements dagger.internal.Factory<GeoLocation> {
  public static GeoLocation provideAuth() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGeoLocation());
  }

  @Override
  public GeoLocation get() {
    return provideAuth();
  }
}
