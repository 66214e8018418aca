/*
 * Serves the BalanceType from GameTypeProvider.getGameType() as a Dagger Factory. get() asks the
 * module again on each call, and a null game type fails with a NullPointerException from
 * checkNotNullFromProvides.
 */
package app.games.di3;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import dagger.internal.Factory;

public final class GamesModuleValueProvider implements Factory<BalanceType> {
  private final GameTypeProvider module;

  public GamesModuleValueProvider(GameTypeProvider module) {
    this.module = module;
  }

  public static GamesModuleValueProvider create(GameTypeProvider module) {
    return new GamesModuleValueProvider(module);
  }

  public static BalanceType provide(GameTypeProvider instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public BalanceType get() {
    return provide(module);
  }
}
