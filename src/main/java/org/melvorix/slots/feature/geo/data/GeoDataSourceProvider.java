/*
 * Supplies GeoCountryMapper objects to Dagger from one shared factory; get() and newInstance()
 * both build a fresh mapper on every call.
 */
package org.melvorix.slots.feature.geo.data;

import dagger.internal.Factory;

public final class GeoDataSourceProvider implements Factory<GeoCountryMapper> {
  public static GeoDataSourceProvider getInstance() {
    return GeoDataSourceProvider.InstanceHolder.INSTANCE;
  }

  public static GeoCountryMapper newInstance() {
    return new GeoCountryMapper();
  }

  @Override
  public GeoCountryMapper get() {
    return newInstance();
  }

  /**
   * Java initializes this holder only when getInstance() first reads it, so the shared factory is
   * created once and on demand.
   */
  private static final class InstanceHolder {
    private static final GeoDataSourceProvider INSTANCE = new GeoDataSourceProvider();
  }
}
