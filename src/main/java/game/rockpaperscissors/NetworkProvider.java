package game.rockpaperscissors;

import ku.c_2;
import ku.f_2;

import games.GameType;

public final class NetworkProvider implements c_2<GameType> {
  private final RockPaperScissorsGameProvider module;

  public NetworkProvider(RockPaperScissorsGameProvider module) {
    this.module = module;
  }

  public static NetworkProvider create(RockPaperScissorsGameProvider module) {
    return new NetworkProvider(module);
  }

  /**
   * Both get() and static callers land here; nothing is kept between calls, so each one reads the
   * module's game type again.
   */
  public static GameType provide(RockPaperScissorsGameProvider instance) {
    return f_2.f(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provide(module);
  }
}
