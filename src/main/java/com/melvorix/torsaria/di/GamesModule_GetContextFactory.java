/*
 * Provides the Android Context that a GamesModule returns, through javax.inject.Provider; get()
 * forwards to the static provideContext.
 */
package com.melvorix.torsaria.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetContextFactory implements Provider<Context> {
  private final GamesModule module;

  public GamesModule_GetContextFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(GamesModule instance) {
    // A null Context ends here in a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
