/*
 * Exposes AppModule.getBalanceDataStore as a Provider that calls the module method on every get,
 * without caching.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.data.store.BalanceDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetBalanceDataStoreFactory implements Provider<BalanceDataStore> {
  private final AppModule module;

  public AppModule_GetBalanceDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BalanceDataStore get() {
    return proxyGetBalanceDataStore(module);
  }

  public static AppModule_GetBalanceDataStoreFactory create(AppModule module) {
    return new AppModule_GetBalanceDataStoreFactory(module);
  }

  public static BalanceDataStore proxyGetBalanceDataStore(AppModule instance) {
    // Throws NullPointerException with this message when the module yields null, so consumers
    // never see a null store.
    return Preconditions.checkNotNull(instance.getBalanceDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
