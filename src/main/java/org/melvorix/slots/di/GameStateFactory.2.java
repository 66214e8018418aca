package org.melvorix.slots.di;

import org.melvorix.core.data.GamesInfoDataSource;

public final class GameStateFactory implements dagger.internal.Factory<GamesInfoDataSource> {
  /**
   * Lazy holder: the shared field-less instance is created on the first create() call, made
   * thread-safe by JVM class initialization.
   */
  private static final class SingletonHolder {
    private static final GameStateFactory INSTANCE = new GameStateFactory();

    static GameStateFactory instance() {
      return INSTANCE;
    }
  }

  public static GameStateFactory create() {
    return SingletonHolder.instance();
  }

  public static GamesInfoDataSource provideGameState() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGamesInfoDataSource());
  }

  @Override
  public GamesInfoDataSource get() {
    return provideGameState();
  }
}
