package dorretro.di;

import app.gametype.GameType;

import ku.c_2;

import ku.f_2;

/**
 * Holds the DorreTroGameProvider directly rather than through a provider, so every get() queries
 * the same instance.
 */
public final class GameServiceProvider implements c_2<GameType> {
  private final DorreTroGameProvider gameProvider;

  public GameServiceProvider(DorreTroGameProvider gameProvider) {
    this.gameProvider = gameProvider;
  }

  public static GameServiceProvider create(DorreTroGameProvider gameProvider) {
    return new GameServiceProvider(gameProvider);
  }

  /**
   * The value from getGameType() passes through f_2.f before it is returned.
   */
  public static GameType newInstance(DorreTroGameProvider gameProvider) {
    return f_2.f(gameProvider.getGameType());
  }

  @Override
  public GameType get() {
    return newInstance(gameProvider);
  }
}
