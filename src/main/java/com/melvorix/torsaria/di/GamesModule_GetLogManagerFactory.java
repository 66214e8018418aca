/*
 * Provides the ILogManager held by a GamesModule through javax.inject.Provider; get() forwards the
 * stored module to the static provideLogManager.
 */
package com.melvorix.torsaria.di;

import com.melvorix.onexcore.utils.ILogManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetLogManagerFactory implements Provider<ILogManager> {
  private final GamesModule module;

  public GamesModule_GetLogManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public ILogManager get() {
    return provideLogManager(module);
  }

  public static GamesModule_GetLogManagerFactory create(GamesModule module) {
    return new GamesModule_GetLogManagerFactory(module);
  }

  public static ILogManager provideLogManager(GamesModule instance) {
    // No caching here: every call re-invokes getLogManager() and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNull(instance.getLogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
