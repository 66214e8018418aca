/*
 * Supplies GameState from Providers.Companion through get() and provideInstance, with a null
 * result turned into NullPointerException. create and getInstance both return the one lazily made
 * factory, and provideGameState separately yields a GamesInfoDataSource from
 * AppBindingsModule.providers under the same check.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.core.data.GameState;
import org.melvorix.core.data.GamesInfoDataSource;

public final class GameStateFactory implements Factory<GameState> {
  @Override
  public GameState get() {
    return provideInstance();
  }

  public static GameStateFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static GameState provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideGameState());
  }

  /**
   * Returns the singleton rather than a new factory, so repeated create calls share one object.
   */
  public static GameStateFactory create() {
    return getInstance();
  }

  public static GamesInfoDataSource provideGameState() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGamesInfoDataSource());
  }

  private static final class SingletonHolder {
    private static final GameStateFactory INSTANCE = new GameStateFactory();

    static GameStateFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
