package org.melvorix.slots.di;

import org.melvorix.slots.common.TargetStatsDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getTargetStatsDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetTargetStatsDataStoreFactory implements Provider<TargetStatsDataStore> {
  private final AppModule module;

  public AppModule_GetTargetStatsDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TargetStatsDataStore get() {
    return proxyGetTargetStatsDataStore(module);
  }

  public static AppModule_GetTargetStatsDataStoreFactory create(AppModule module) {
    return new AppModule_GetTargetStatsDataStoreFactory(module);
  }

  public static TargetStatsDataStore proxyGetTargetStatsDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getTargetStatsDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
