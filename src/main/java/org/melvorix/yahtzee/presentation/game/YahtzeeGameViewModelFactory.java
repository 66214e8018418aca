package org.melvorix.yahtzee.presentation.game;

import app.bet2.GamesInteractor;
import app.di.user.YahtzeeGameInteractor;
import games.presentation.BalanceBetChecker;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds YahtzeeGameViewModel from the component's providers; the router is the one argument the
 * screen hands in.
 */
public final class YahtzeeGameViewModelFactory {
  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<YahtzeeGameInteractor> yahtzeeGameInteractorProvider;

  private final Provider<RouterApi> routerApiProvider;

  private final Provider<BalanceBetChecker> balanceBetCheckerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public YahtzeeGameViewModelFactory(Provider<GamesInteractor> gamesInteractorProvider,
      Provider<YahtzeeGameInteractor> yahtzeeGameInteractorProvider,
      Provider<RouterApi> routerApiProvider, Provider<BalanceBetChecker> balanceBetCheckerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.yahtzeeGameInteractorProvider = yahtzeeGameInteractorProvider;
    this.routerApiProvider = routerApiProvider;
    this.balanceBetCheckerProvider = balanceBetCheckerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static YahtzeeGameViewModelFactory create(Provider<GamesInteractor> gamesInteractorProvider,
      Provider<YahtzeeGameInteractor> yahtzeeGameInteractorProvider,
      Provider<RouterApi> routerApiProvider, Provider<BalanceBetChecker> balanceBetCheckerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new YahtzeeGameViewModelFactory(gamesInteractorProvider, yahtzeeGameInteractorProvider,
        routerApiProvider, balanceBetCheckerProvider, errorHandlerProvider);
  }

  public YahtzeeGameViewModel create(NavigationRouter router) {
    return new YahtzeeGameViewModel(router, gamesInteractorProvider.get(),
        yahtzeeGameInteractorProvider.get(), routerApiProvider.get(),
        balanceBetCheckerProvider.get(), errorHandlerProvider.get());
  }
}
