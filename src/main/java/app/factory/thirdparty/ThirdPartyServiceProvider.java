package app.factory.thirdparty;

import app.gametype.GameType;

import ku.c_2;

import ku.f_2;

/**
 * Holds the LotteryGameProvider directly rather than through a provider, so every get() queries
 * the same instance.
 */
public final class ThirdPartyServiceProvider implements c_2<GameType> {
  private final LotteryGameProvider gameProvider;

  public ThirdPartyServiceProvider(LotteryGameProvider gameProvider) {
    this.gameProvider = gameProvider;
  }

  public static ThirdPartyServiceProvider create(LotteryGameProvider gameProvider) {
    return new ThirdPartyServiceProvider(gameProvider);
  }

  /**
   * The value from getGameType() passes through f_2.f before it is returned.
   */
  public static GameType newInstance(LotteryGameProvider gameProvider) {
    return f_2.f(gameProvider.getGameType());
  }

  @Override
  public GameType get() {
    return newInstance(gameProvider);
  }
}
