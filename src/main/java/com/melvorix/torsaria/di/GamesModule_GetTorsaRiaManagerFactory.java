package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for TorsaRiaManager; it keeps only the module, so every get() asks it again.
 */
public final class GamesModule_GetTorsaRiaManagerFactory implements Provider<TorsaRiaManager> {
  private final GamesModule module;

  public GamesModule_GetTorsaRiaManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaManager get() {
    return provideTorsaRiaManager(module);
  }

  public static GamesModule_GetTorsaRiaManagerFactory create(GamesModule module) {
    return new GamesModule_GetTorsaRiaManagerFactory(module);
  }

  /**
   * Turns a null from getTorsaRiaManager() into a NullPointerException carrying this message.
   */
  public static TorsaRiaManager provideTorsaRiaManager(GamesModule instance) {
    return Preconditions.checkNotNull(instance.getTorsaRiaManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
