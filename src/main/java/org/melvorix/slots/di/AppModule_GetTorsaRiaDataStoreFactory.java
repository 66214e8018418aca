package org.melvorix.slots.di;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getTorsaRiaDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetTorsaRiaDataStoreFactory implements Provider<TorsaRiaDataStore> {
  private final AppModule module;

  public AppModule_GetTorsaRiaDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaDataStore get() {
    return proxyGetTorsaRiaDataStore(module);
  }

  public static AppModule_GetTorsaRiaDataStoreFactory create(AppModule module) {
    return new AppModule_GetTorsaRiaDataStoreFactory(module);
  }

  public static TorsaRiaDataStore proxyGetTorsaRiaDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getTorsaRiaDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
