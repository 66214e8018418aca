/*
 * Supplies a GamesModule's GamesServiceGenerator via javax.inject.Provider; the factory's only
 * state is the module passed to create() or the constructor, which get() forwards to
 * provideGamesServiceGenerator.
 */
package com.melvorix.torsaria.di;

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetGamesServiceGeneratorFactory implements Provider<GamesServiceGenerator> {
  private final GamesModule module;

  public GamesModule_GetGamesServiceGeneratorFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public GamesServiceGenerator get() {
    return provideGamesServiceGenerator(module);
  }

  public static GamesModule_GetGamesServiceGeneratorFactory create(GamesModule module) {
    return new GamesModule_GetGamesServiceGeneratorFactory(module);
  }

  public static GamesServiceGenerator provideGamesServiceGenerator(GamesModule instance) {
    // Calls the getter each time rather than keeping its result, and turns a null into a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getGamesServiceGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
