/*
 * Each get() returns the GamesInfoCache given by Providers.Companion, or throws
 * NullPointerException if that is null; one shared factory object is reached through getInstance.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.games.state.GamesInfoCache;

public final class GamesInfoCacheFactory implements Factory<GamesInfoCache> {
  @Override
  public GamesInfoCache get() {
    return provideInstance();
  }

  public static GamesInfoCacheFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static GamesInfoCache provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideGamesInfoCache());
  }

  /**
   * INSTANCE is created when this nested class is first touched, not when the outer class loads.
   */
  private static final class SingletonHolder {
    private static final GamesInfoCacheFactory INSTANCE = new GamesInfoCacheFactory();

    static GamesInfoCacheFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
