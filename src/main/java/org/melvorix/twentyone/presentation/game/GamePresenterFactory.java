/*
 * Produces TwentyOneGameViewModel objects from six dependencies held as Providers plus a
 * NavigationRouter supplied on each call. The constructor and create only store the providers.
 * createPresenter takes one value from each provider and hands them, with the router last, to the
 * static newInstance, which calls the view-model constructor. newInstance can also be called
 * directly when every dependency is already resolved.
 */
package org.melvorix.twentyone.presentation.game;

import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import app.games.toggle.GamesEnabledQuery;
import games.twentyone.TwentyOneInteractor;
import com.melvorix.onexcore.utils.Logger2;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class GamePresenterFactory {
  private final Provider<GamesInteractor> gameInteractorProvider;

  private final Provider<TwentyOneInteractor> settingsProvider;

  /**
   * Supplies the BalanceManager that newInstance receives as routerProvider and passes third to
   * the view model.
   */
  private final Provider<BalanceManager> routerProvider;

  /**
   * Supplies the Logger2 given to the view model as its logger.
   */
  private final Provider<Logger2> dispatchersProvider;

  private final Provider<ErrorHandler> securityProvider;

  private final Provider<GamesEnabledQuery> balanceProvider;

  public GamePresenterFactory(Provider<GamesInteractor> gameInteractorProvider,
      Provider<TwentyOneInteractor> settingsProvider,
      Provider<BalanceManager> routerProvider, Provider<Logger2> dispatchersProvider,
      Provider<ErrorHandler> securityProvider, Provider<GamesEnabledQuery> balanceProvider) {
    this.gameInteractorProvider = gameInteractorProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.securityProvider = securityProvider;
    this.balanceProvider = balanceProvider;
  }

  public static GamePresenterFactory create(Provider<GamesInteractor> gameInteractorProvider,
      Provider<TwentyOneInteractor> settingsProvider,
      Provider<BalanceManager> routerProvider, Provider<Logger2> dispatchersProvider,
      Provider<ErrorHandler> securityProvider, Provider<GamesEnabledQuery> balanceProvider) {
    return new GamePresenterFactory(gameInteractorProvider, settingsProvider, routerProvider, dispatchersProvider, securityProvider, balanceProvider);
  }

  /**
   * The parameters named settingsProvider, routerProvider and balanceProvider carry resolved
   * values, not Provider objects.
   */
  public static TwentyOneGameViewModel newInstance(GamesInteractor gameInteractor,
      TwentyOneInteractor settingsProvider, BalanceManager routerProvider,
      Logger2 logger, ErrorHandler errorHandler, GamesEnabledQuery balanceProvider, NavigationRouter router) {
    return new TwentyOneGameViewModel(gameInteractor, settingsProvider, routerProvider, logger, errorHandler, balanceProvider, router);
  }

  public TwentyOneGameViewModel createPresenter(NavigationRouter router) {
    // All seven parameter types differ, so a misordered argument fails to compile instead of
    // passing the wrong dependency.
    return newInstance(gameInteractorProvider.get(), settingsProvider.get(), routerProvider.get(), dispatchersProvider.get(), securityProvider.get(), balanceProvider.get(), router);
  }
}
