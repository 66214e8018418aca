package gardevik;

import app.promo.view.Factory;
import app.promo.view.NullChecker;

import games.GameType;

/**
 * Hands out the GameType held by a GardeVikConfig, read fresh on every get().
 */
public final class ServiceFactory implements Factory<GameType> {
  private final GardeVikConfig source;

  public ServiceFactory(GardeVikConfig source) {
    this.source = source;
  }

  public static ServiceFactory create(GardeVikConfig source) {
    return new ServiceFactory(source);
  }

  public static GameType provideService(GardeVikConfig instance) {
    // Nothing is cached; each call passes getGameType's result through NullChecker.checkNotNull.
    return NullChecker.checkNotNull(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provideService(source);
  }
}
