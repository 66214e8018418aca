package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for TorsaRiaDataStore; each get() repeats the module call instead of reusing a stored
 * value.
 */
public final class GamesModule_GetTorsaRiaDataStoreFactory implements Provider<TorsaRiaDataStore> {
  private final GamesModule module;

  public GamesModule_GetTorsaRiaDataStoreFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaDataStore get() {
    return provideTorsaRiaDataStore(module);
  }

  public static GamesModule_GetTorsaRiaDataStoreFactory create(GamesModule module) {
    return new GamesModule_GetTorsaRiaDataStoreFactory(module);
  }

  /**
   * Throws NullPointerException when getTorsaRiaDataStore() returns null, so no null reaches
   * callers.
   */
  public static TorsaRiaDataStore provideTorsaRiaDataStore(GamesModule instance) {
    return Preconditions.checkNotNull(instance.getTorsaRiaDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
