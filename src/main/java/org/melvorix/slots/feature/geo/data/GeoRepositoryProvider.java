/*
 * Supplies GeoRegionCityMapper objects to Dagger from a single shared factory, returning a new
 * mapper from every get() or newInstance() call.
 */
package org.melvorix.slots.feature.geo.data;

import dagger.internal.Factory;

public final class GeoRepositoryProvider implements Factory<GeoRegionCityMapper> {
  public static GeoRepositoryProvider getInstance() {
    return GeoRepositoryProvider.InstanceHolder.INSTANCE;
  }

  public static GeoRegionCityMapper newInstance() {
    return new GeoRegionCityMapper();
  }

  @Override
  public GeoRegionCityMapper get() {
    return newInstance();
  }

  /**
   * The holder is initialized on first use, so INSTANCE is built once, only when getInstance() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final GeoRepositoryProvider INSTANCE = new GeoRepositoryProvider();
  }
}
