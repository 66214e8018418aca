/*
 * Builds a GeoRepository for Dagger from three providers: a GeoCountryMapper, a
 * GeoRegionCityMapper and a Gson. create() and the constructor only store the providers. Each
 * get() pulls one value from each provider and passes them to newInstance(), which calls the
 * repository constructor.
 */
package org.melvorix.slots.feature.geo.data;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GeoPresenterFactory implements Factory<GeoRepository> {
  private final Provider<GeoCountryMapper> repositoryProvider;

  private final Provider<GeoRegionCityMapper> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public GeoPresenterFactory(Provider<GeoCountryMapper> repositoryProvider,
      Provider<GeoRegionCityMapper> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static GeoPresenterFactory create(
      Provider<GeoCountryMapper> repositoryProvider,
      Provider<GeoRegionCityMapper> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new GeoPresenterFactory(repositoryProvider, serviceProvider, gsonProvider);
  }

  public static GeoRepository newInstance(GeoCountryMapper repository,
      GeoRegionCityMapper service, Gson gson) {
    return new GeoRepository(repository, service, gson);
  }

  @Override
  public GeoRepository get() {
    // Arguments follow the constructor's order: country mapper, then region-city mapper, then
    // Gson. Whether a provider hands back a shared object or a new one depends on that provider's
    // own binding.
    return newInstance(repositoryProvider.get(), serviceProvider.get(), gsonProvider.get());
  }
}
