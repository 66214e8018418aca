package mivevan;

import app.promo.view.Factory;
import app.promo.view.NullChecker;

import games.GameType;

/**
 * Hands out the GameType held by a MiveVanConfig, read fresh on every get().
 */
public final class ServiceFactory implements Factory<GameType> {
  private final MiveVanConfig source;

  public ServiceFactory(MiveVanConfig source) {
    this.source = source;
  }

  public static ServiceFactory create(MiveVanConfig source) {
    return new ServiceFactory(source);
  }

  public static GameType provideService(MiveVanConfig instance) {
    // Nothing is cached; each call passes getGameType's result through NullChecker.checkNotNull.
    return NullChecker.checkNotNull(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provideService(source);
  }
}
