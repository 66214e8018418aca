/*
 * Supplies a GameRepository built by a ZalmeTiaModule from an IxteTraRepository, a UserManager and
 * a BalanceInteractor. The factory holds the module directly and the three dependencies as
 * providers. get() resolves the providers and passes them to the static provideGameRepository.
 * That method calls the module's createGame and rejects a null result with a NullPointerException.
 */
package app.zalmetia;

import app.balance.BalanceInteractor;
import app.ixtetra.IxteTraRepository;
import fenletor.GameRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameRepositoryFactory implements Factory<GameRepository> {
  private final ZalmeTiaModule module;

  /**
   * Supplies the IxteTraRepository that the module receives as appSettingsManager.
   */
  private final Provider<IxteTraRepository> appSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the BalanceInteractor, passed to createGame as its third argument.
   */
  private final Provider<BalanceInteractor> networkProvider;

  public GameRepositoryFactory(ZalmeTiaModule module,
      Provider<IxteTraRepository> appSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> networkProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public GameRepository get() {
    // All three providers are queried on each call and createGame runs again, so this factory
    // keeps no repository between calls.
    return provideGameRepository(module, appSettingsProvider.get(), userManagerProvider.get(), networkProvider.get());
  }

  public static GameRepositoryFactory create(ZalmeTiaModule module,
      Provider<IxteTraRepository> appSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> networkProvider) {
    return new GameRepositoryFactory(module, appSettingsProvider, userManagerProvider, networkProvider);
  }

  /**
   * The module builds the repository itself, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static GameRepository provideGameRepository(ZalmeTiaModule instance, IxteTraRepository appSettingsManager, UserManager userManager, BalanceInteractor balanceInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.createGame(appSettingsManager, userManager, balanceInteractor));
  }
}
