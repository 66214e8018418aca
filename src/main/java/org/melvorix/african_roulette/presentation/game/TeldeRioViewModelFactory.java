package org.melvorix.african_roulette.presentation.game;

import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import games.presentation.BalanceBetChecker;
import javax.inject.Provider;
import org.melvorix.african_roulette.domain.interactors.TeldeRioInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds TeldeRioViewModel from the component's providers; the router is the one argument the
 * screen hands in.
 */
public final class TeldeRioViewModelFactory {
  private final Provider<TeldeRioInteractor> teldeRioInteractorProvider;

  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<BalanceBetChecker> balanceBetCheckerProvider;

  private final Provider<BalanceManager> balanceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TeldeRioViewModelFactory(Provider<TeldeRioInteractor> teldeRioInteractorProvider,
      Provider<GamesInteractor> gamesInteractorProvider,
      Provider<BalanceBetChecker> balanceBetCheckerProvider,
      Provider<BalanceManager> balanceManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.teldeRioInteractorProvider = teldeRioInteractorProvider;
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.balanceBetCheckerProvider = balanceBetCheckerProvider;
    this.balanceManagerProvider = balanceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static TeldeRioViewModelFactory create(
      Provider<TeldeRioInteractor> teldeRioInteractorProvider,
      Provider<GamesInteractor> gamesInteractorProvider,
      Provider<BalanceBetChecker> balanceBetCheckerProvider,
      Provider<BalanceManager> balanceManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new TeldeRioViewModelFactory(teldeRioInteractorProvider, gamesInteractorProvider,
        balanceBetCheckerProvider, balanceManagerProvider, errorHandlerProvider);
  }

  public TeldeRioViewModel createViewModel(NavigationRouter router) {
    return new TeldeRioViewModel(router, teldeRioInteractorProvider.get(),
        gamesInteractorProvider.get(), balanceBetCheckerProvider.get(),
        balanceManagerProvider.get(), errorHandlerProvider.get());
  }
}
