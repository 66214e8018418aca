package app.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class GameTypeProvider implements Factory<GameType> {
  private final TalvoVanGameType gameType;

  public GameTypeProvider(TalvoVanGameType gameType) {
    this.gameType = gameType;
  }

  public static GameTypeProvider create(TalvoVanGameType gameType) {
    return new GameTypeProvider(gameType);
  }

  /**
   * Fails with NullPointerException when the TalvoVanGameType has no game type, rather than
   * injecting null.
   */
  public static GameType provide(TalvoVanGameType gameType) {
    return Preconditions.checkNotNullFromProvides(gameType.getGameType());
  }

  @Override
  public GameType get() {
    return provide(gameType);
  }
}
