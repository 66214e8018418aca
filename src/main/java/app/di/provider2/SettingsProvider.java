package app.di.provider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class SettingsProvider implements Factory<GameType> {
  private final PirateChestGameType gameType;

  public SettingsProvider(PirateChestGameType gameType) {
    this.gameType = gameType;
  }

  public static SettingsProvider create(PirateChestGameType gameType) {
    return new SettingsProvider(gameType);
  }

  /**
   * A null from getGameType throws NullPointerException here instead of reaching the consumer of
   * the GameType.
   */
  public static GameType provide(PirateChestGameType gameType) {
    return Preconditions.checkNotNullFromProvides(gameType.getGameType());
  }

  @Override
  public GameType get() {
    return provide(gameType);
  }
}
