/*
 * Exposes the game type reported by a ReelsGameProvider as an injectable TorsaRiaType. The game
 * provider is held directly, not through a Provider, so each get() asks that same instance again.
 */
package app.factory.slots;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SlotsServiceProvider implements Factory<TorsaRiaType> {
  private final ReelsGameProvider gameProvider;

  public SlotsServiceProvider(ReelsGameProvider gameProvider) {
    this.gameProvider = gameProvider;
  }

  public static SlotsServiceProvider create(ReelsGameProvider gameProvider) {
    return new SlotsServiceProvider(gameProvider);
  }

  /**
   * The value from getGameType() passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TorsaRiaType newInstance(ReelsGameProvider gameProvider) {
    // A null game type fails here with a NullPointerException and never reaches the injection
    // site.
    return Preconditions.checkNotNullFromProvides(gameProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return newInstance(gameProvider);
  }
}
