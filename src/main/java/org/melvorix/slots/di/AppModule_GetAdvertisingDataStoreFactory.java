/*
 * Exposes AppModule.getAdvertisingDataStore as a Provider. Each get calls that module method again
 * and returns its result, with no caching in this class.
 */
package org.melvorix.slots.di;

import com.melvorix.onexregistration.datastore.AdvertisingDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAdvertisingDataStoreFactory implements Provider<AdvertisingDataStore> {
  private final AppModule module;

  public AppModule_GetAdvertisingDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingDataStore get() {
    return proxyGetAdvertisingDataStore(module);
  }

  public static AppModule_GetAdvertisingDataStoreFactory create(AppModule module) {
    return new AppModule_GetAdvertisingDataStoreFactory(module);
  }

  public static AdvertisingDataStore proxyGetAdvertisingDataStore(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection fails here instead of passing null on to a consumer.
    return Preconditions.checkNotNull(instance.getAdvertisingDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
