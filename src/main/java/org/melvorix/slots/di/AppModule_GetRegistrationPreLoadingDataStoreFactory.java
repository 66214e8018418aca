package org.melvorix.slots.di;

import org.melvorix.slots.authentication.registration.datastore.RegistrationPreLoadingDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getRegistrationPreLoadingDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetRegistrationPreLoadingDataStoreFactory implements Provider<RegistrationPreLoadingDataStore> {
  private final AppModule module;

  public AppModule_GetRegistrationPreLoadingDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegistrationPreLoadingDataStore get() {
    return proxyGetRegistrationPreLoadingDataStore(module);
  }

  public static AppModule_GetRegistrationPreLoadingDataStoreFactory create(AppModule module) {
    return new AppModule_GetRegistrationPreLoadingDataStoreFactory(module);
  }

  public static RegistrationPreLoadingDataStore proxyGetRegistrationPreLoadingDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRegistrationPreLoadingDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
