package app.zalmetia;

import app.balance.BalanceInteractor;
import app.ixtetra.IxteTraRepository;
import fenletor.GameRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import gv.a_2;
import ku.c_2;
import ku.f_2;

public final class GameRepositoryFactory implements c_2<GameRepository> {
  private final ZalmeTiaModule module;

  /**
   * Supplies the IxteTraRepository that the module receives as appSettingsManager.
   */
  private final a_2<IxteTraRepository> appSettingsProvider;

  private final a_2<UserManager> userManagerProvider;

  /**
   * Supplies the BalanceInteractor, which is the third argument to createGame.
   */
  private final a_2<BalanceInteractor> networkProvider;

  public GameRepositoryFactory(ZalmeTiaModule module,
      a_2<IxteTraRepository> appSettingsProvider,
      a_2<UserManager> userManagerProvider,
      a_2<BalanceInteractor> networkProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * All three providers are read on each call, in argument order: scroll-cell repository, user
   * manager, balance interactor.
   */
  @Override
  public GameRepository get() {
    return provideGameRepository(module, appSettingsProvider.get(), userManagerProvider.get(), networkProvider.get());
  }

  public static GameRepositoryFactory create(ZalmeTiaModule module,
      a_2<IxteTraRepository> appSettingsProvider,
      a_2<UserManager> userManagerProvider,
      a_2<BalanceInteractor> networkProvider) {
    return new GameRepositoryFactory(module, appSettingsProvider, userManagerProvider, networkProvider);
  }

  /**
   * The module builds the repository itself, and the result passes through f_2.f.
   */
  public static GameRepository provideGameRepository(ZalmeTiaModule instance, IxteTraRepository appSettingsManager, UserManager userManager, BalanceInteractor balanceInteractor) {
    return f_2.f(instance.createGame(appSettingsManager, userManager, balanceInteractor));
  }
}
