package org.melvorix.slots.feature.geo.data;

import com.google.gson.Gson;

import gv.a_2;

import ku.c_2;

/**
 * Builds a GeoRepository from three injected sources. The constructor only stores them, and none
 * is resolved until get() runs.
 */
public final class GeoPresenterFactory implements c_2<GeoRepository> {
  private final a_2<GeoCountryMapper> repositoryProvider;

  private final a_2<GeoRegionCityMapper> serviceProvider;

  private final a_2<Gson> gsonProvider;

  public GeoPresenterFactory(a_2<GeoCountryMapper> repositoryProvider,
      a_2<GeoRegionCityMapper> serviceProvider,
      a_2<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static GeoPresenterFactory create(
      a_2<GeoCountryMapper> repositoryProvider,
      a_2<GeoRegionCityMapper> serviceProvider,
      a_2<Gson> gsonProvider) {
    return new GeoPresenterFactory(repositoryProvider, serviceProvider, gsonProvider);
  }

  public static GeoRepository newInstance(GeoCountryMapper repository,
      GeoRegionCityMapper service, Gson gson) {
    return new GeoRepository(repository, service, gson);
  }

  @Override
  public GeoRepository get() {
    // Each call resolves all three sources again, in constructor argument order, and returns a new
    // GeoRepository. Nothing is cached.
    return newInstance(repositoryProvider.get(), serviceProvider.get(), gsonProvider.get());
  }
}
