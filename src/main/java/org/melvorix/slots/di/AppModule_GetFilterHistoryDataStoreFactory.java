package org.melvorix.slots.di;

import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getFilterHistoryDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetFilterHistoryDataStoreFactory implements Provider<FilterHistoryDataStore> {
  private final AppModule module;

  public AppModule_GetFilterHistoryDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FilterHistoryDataStore get() {
    return proxyGetFilterHistoryDataStore(module);
  }

  public static AppModule_GetFilterHistoryDataStoreFactory create(AppModule module) {
    return new AppModule_GetFilterHistoryDataStoreFactory(module);
  }

  public static FilterHistoryDataStore proxyGetFilterHistoryDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getFilterHistoryDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
