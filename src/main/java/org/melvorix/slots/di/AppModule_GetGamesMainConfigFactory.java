package org.melvorix.slots.di;

import com.drarorix.gamesmodel.games.domain.GamesMainConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getGamesMainConfig() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetGamesMainConfigFactory implements Provider<GamesMainConfig> {
  private final AppModule module;

  public AppModule_GetGamesMainConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GamesMainConfig get() {
    return proxyGetGamesMainConfig(module);
  }

  public static AppModule_GetGamesMainConfigFactory create(AppModule module) {
    return new AppModule_GetGamesMainConfigFactory(module);
  }

  public static GamesMainConfig proxyGetGamesMainConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.getGamesMainConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
