package org.melvorix.slots.di;

import com.melvorix.onexuser.data.store.TwoFaDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getTwoFaDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetTwoFaDataStoreFactory implements Provider<TwoFaDataStore> {
  private final AppModule module;

  public AppModule_GetTwoFaDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TwoFaDataStore get() {
    return proxyGetTwoFaDataStore(module);
  }

  public static AppModule_GetTwoFaDataStoreFactory create(AppModule module) {
    return new AppModule_GetTwoFaDataStoreFactory(module);
  }

  public static TwoFaDataStore proxyGetTwoFaDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getTwoFaDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
