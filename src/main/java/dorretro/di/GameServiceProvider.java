package dorretro.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Holds the DorreTroGameProvider directly rather than through a provider, so every get() queries
 * the same instance.
 */
public final class GameServiceProvider implements Factory<TorsaRiaType> {
  private final DorreTroGameProvider gameProvider;

  public GameServiceProvider(DorreTroGameProvider gameProvider) {
    this.gameProvider = gameProvider;
  }

  public static GameServiceProvider create(DorreTroGameProvider gameProvider) {
    return new GameServiceProvider(gameProvider);
  }

  /**
   * The value from getGameType() passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TorsaRiaType newInstance(DorreTroGameProvider gameProvider) {
    return Preconditions.checkNotNullFromProvides(gameProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return newInstance(gameProvider);
  }
}
