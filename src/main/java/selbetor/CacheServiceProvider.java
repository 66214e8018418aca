package selbetor;

import games.GameType;

import ku.f_2;

/**
 * Holds the western-slot module and reads its game type through f_2.f on every get(), with no
 * caching.
 */
public final class CacheServiceProvider implements ku.c_2<GameType> {
  private final TelvaFenGameProvider moduleProvider;

  public CacheServiceProvider(TelvaFenGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static CacheServiceProvider create(TelvaFenGameProvider moduleProvider) {
    return new CacheServiceProvider(moduleProvider);
  }

  public static GameType provideService(TelvaFenGameProvider moduleProvider) {
    return f_2.f(moduleProvider.getGameType());
  }

  @Override
  public GameType get() {
    return provideService(moduleProvider);
  }
}
