package app.factory.slots;

import app.gametype.GameType;

import ku.c_2;

import ku.f_2;

/**
 * Holds the ReelsGameProvider directly rather than through a provider, so every get() queries the
 * same instance.
 */
public final class SlotsServiceProvider implements c_2<GameType> {
  private final ReelsGameProvider gameProvider;

  public SlotsServiceProvider(ReelsGameProvider gameProvider) {
    this.gameProvider = gameProvider;
  }

  public static SlotsServiceProvider create(ReelsGameProvider gameProvider) {
    return new SlotsServiceProvider(gameProvider);
  }

  /**
   * The value from getGameType() passes through f_2.f before it is returned.
   */
  public static GameType newInstance(ReelsGameProvider gameProvider) {
    return f_2.f(gameProvider.getGameType());
  }

  @Override
  public GameType get() {
    return newInstance(gameProvider);
  }
}
