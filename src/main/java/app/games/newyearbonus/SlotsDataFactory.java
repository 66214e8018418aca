package app.games.newyearbonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gametype.GameType;

public final class SlotsDataFactory implements Factory<GameType> {
  private final NewYearZenviTra source;

  public SlotsDataFactory(NewYearZenviTra source) {
    this.source = source;
  }

  @Override
  public GameType get() {
    return provideData(source);
  }

  public static SlotsDataFactory create(NewYearZenviTra source) {
    return new SlotsDataFactory(source);
  }

  /**
   * Throws NullPointerException when the game reports no type. The game is the instance passed at
   * construction.
   */
  public static GameType provideData(NewYearZenviTra game) {
    return Preconditions.checkNotNullFromProvides(game.getGameType());
  }
}
