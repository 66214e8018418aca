/*
 * Hands out the GamesStringsManager of a GamesModule through javax.inject.Provider; instances come
 * from create() or the constructor, get() forwards to provideStringsManager, and
 * proxyGetStringsManager reaches the same method statically. Because the module is the only state
 * kept, each request calls getStringsManager() again.
 */
package com.melvorix.torsaria.di;

import com.melvorix.torsaria.domain.managers.GamesStringsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetStringsManagerFactory implements Provider<GamesStringsManager> {
  private final GamesModule module;

  public GamesModule_GetStringsManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public GamesStringsManager get() {
    return provideStringsManager(module);
  }

  public static GamesModule_GetStringsManagerFactory create(GamesModule module) {
    return new GamesModule_GetStringsManagerFactory(module);
  }

  public static GamesStringsManager provideStringsManager(GamesModule instance) {
    // A null result throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.getStringsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The name the older generated components (DaggerFeatureGamesComponent) call; same as
   * provideStringsManager.
   */
  public static GamesStringsManager proxyGetStringsManager(GamesModule instance) {
    return provideStringsManager(instance);
  }
}
