package org.melvorix.slots.di;

import com.melvorix.onexuser.data.store.GeoDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getGeoDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetGeoDataStoreFactory implements Provider<GeoDataStore> {
  private final AppModule module;

  public AppModule_GetGeoDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GeoDataStore get() {
    return proxyGetGeoDataStore(module);
  }

  public static AppModule_GetGeoDataStoreFactory create(AppModule module) {
    return new AppModule_GetGeoDataStoreFactory(module);
  }

  public static GeoDataStore proxyGetGeoDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getGeoDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
