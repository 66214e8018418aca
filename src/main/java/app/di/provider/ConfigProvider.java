package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Each get reads the game type again from the held FenleliaGameType. Nothing is cached here.
 */
public final class ConfigProvider implements Factory<TorsaRiaType> {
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
  public static TorsaRiaType provide(FenleliaGameType gameType) {
    return Preconditions.checkNotNullFromProvides(gameType.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provide(gameType);
  }
}
