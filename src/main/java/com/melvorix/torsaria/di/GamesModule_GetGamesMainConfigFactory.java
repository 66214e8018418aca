/*
 * Lets the GamesMainConfig held by a GamesModule be fetched through javax.inject.Provider;
 * create() and the constructor both just bind the module, and get() delegates to the static
 * provideGamesMainConfig.
 */
package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.games.domain.GamesMainConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetGamesMainConfigFactory implements Provider<GamesMainConfig> {
  private final GamesModule module;

  public GamesModule_GetGamesMainConfigFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public GamesMainConfig get() {
    return provideGamesMainConfig(module);
  }

  public static GamesModule_GetGamesMainConfigFactory create(GamesModule module) {
    return new GamesModule_GetGamesMainConfigFactory(module);
  }

  public static GamesMainConfig provideGamesMainConfig(GamesModule instance) {
    // The module's getter runs on every call; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getGamesMainConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
