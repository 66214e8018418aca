package evbetix;

import games.GameType;
import dagger.internal.Preconditions;

public final class EvbeTixGameTypeFactory implements internal.Factory<GameType> {
  private final EvbeTixProvider provider;

  public EvbeTixGameTypeFactory(EvbeTixProvider provider) {
    this.provider = provider;
  }

  public static EvbeTixGameTypeFactory create(
      EvbeTixProvider provider) {
    return new EvbeTixGameTypeFactory(provider);
  }

  /**
   * Reads the game type from the provider on every get(), so later calls see the provider's
   * current value.
   */
  public static GameType provideGameType(EvbeTixProvider provider) {
    return Preconditions.checkNotNullFromProvides(provider.getGameType());
  }

  @Override
  public GameType get() {
    return provideGameType(provider);
  }
}
