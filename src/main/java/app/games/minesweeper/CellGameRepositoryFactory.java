/*
 * Builds a GameRepository by asking MinesweeperModule.provideGameInteractor for it, passing in an
 * IxteTraRepository, a UserManager and a BalanceInteractor taken from three providers. The static
 * provideGameRepository makes that call and does the null check, while get() only resolves the
 * providers and delegates to it.
 */
package app.games.minesweeper;

import app.balance.BalanceInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenletor.GameRepository;

import app.ixtetra.IxteTraRepository;

public final class CellGameRepositoryFactory implements Factory<GameRepository> {
  private final MinesweeperModule module;

  /**
   * The field names do not follow the types: this provider supplies the IxteTraRepository, and
   * walletRepositoryProvider below supplies the BalanceInteractor.
   */
  private final Provider<IxteTraRepository> settingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BalanceInteractor> walletRepositoryProvider;

  public CellGameRepositoryFactory(MinesweeperModule module,
      Provider<IxteTraRepository> settingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> walletRepositoryProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static CellGameRepositoryFactory create(MinesweeperModule module,
      Provider<IxteTraRepository> settingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> walletRepositoryProvider) {
    return new CellGameRepositoryFactory(module, settingsManagerProvider, userManagerProvider, walletRepositoryProvider);
  }

  public static GameRepository provideGameRepository(MinesweeperModule instance,
      IxteTraRepository settingsManager, UserManager userManager,
      BalanceInteractor walletRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGameInteractor(settingsManager, userManager, walletRepository));
  }

  @Override
  public GameRepository get() {
    // Calls the three providers left to right on every get(): settings, then user, then balance.
    // Nothing is cached here, so whether repeated calls share one repository depends on the module
    // and the providers.
    return provideGameRepository(module, settingsManagerProvider.get(), userManagerProvider.get(), walletRepositoryProvider.get());
  }
}
