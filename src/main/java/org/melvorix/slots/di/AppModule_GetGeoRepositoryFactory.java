package org.melvorix.slots.di;

import org.melvorix.slots.geo.repositories.GeoRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getGeoRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetGeoRepositoryFactory implements Provider<GeoRepository> {
  private final AppModule module;

  public AppModule_GetGeoRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GeoRepository get() {
    return proxyGetGeoRepository(module);
  }

  public static AppModule_GetGeoRepositoryFactory create(AppModule module) {
    return new AppModule_GetGeoRepositoryFactory(module);
  }

  public static GeoRepository proxyGetGeoRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getGeoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
