/*
 * Exposes the game type reported by a LotteryGameProvider as an injectable TorsaRiaType. The
 * provider instance is held directly rather than behind a Provider, so each get() queries that
 * same object for its current type.
 */
package app.factory.thirdparty;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ThirdPartyServiceProvider implements Factory<TorsaRiaType> {
  private final LotteryGameProvider gameProvider;

  public ThirdPartyServiceProvider(LotteryGameProvider gameProvider) {
    this.gameProvider = gameProvider;
  }

  public static ThirdPartyServiceProvider create(LotteryGameProvider gameProvider) {
    return new ThirdPartyServiceProvider(gameProvider);
  }

  /**
   * The value from getGameType() passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TorsaRiaType newInstance(LotteryGameProvider gameProvider) {
    // A null game type stops here with a NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(gameProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return newInstance(gameProvider);
  }
}
