package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

/**
 * Each get reads the game type again from the held FenleliaGameType. Nothing is cached here.
 */
public final class ConfigProvider implements Factory<GameType> {
  private final FenleliaGameType gameType;

  public ConfigProvider(FenleliaGameType gameType) {
    this.gameType = gameType;
  }

  public static ConfigProvider create(FenleliaGameType gameType) {
    return new ConfigProvider(gameType);
  }

  /**
   * Throws NullPointerException if getGameType returns null, so a missing type fails at injection.
   */
  public static GameType provide(FenleliaGameType gameType) {
    return Preconditions.checkNotNullFromProvides(gameType.getGameType());
  }

  @Override
  public GameType get() {
    return provide(gameType);
  }
}
