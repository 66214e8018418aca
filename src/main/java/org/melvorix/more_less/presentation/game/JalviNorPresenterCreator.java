package org.melvorix.more_less.presentation.game;

import app.bet2.GamesInteractor;
import app.factory.domain.JalviNorInteractor;
import com.melvorix.onexcore.utils.Logger2;
import games.presentation.BalanceBetChecker;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a JalviNorPresenter for a router given at creation time; the other arguments are read from
 * their providers on every get().
 */
public final class JalviNorPresenterCreator {
  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<JalviNorInteractor> jalviNorInteractorProvider;

  private final Provider<BalanceBetChecker> balanceBetCheckerProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public JalviNorPresenterCreator(Provider<GamesInteractor> gamesInteractorProvider,
      Provider<JalviNorInteractor> jalviNorInteractorProvider,
      Provider<BalanceBetChecker> balanceBetCheckerProvider, Provider<Logger2> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.jalviNorInteractorProvider = jalviNorInteractorProvider;
    this.balanceBetCheckerProvider = balanceBetCheckerProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public JalviNorPresenter get(NavigationRouter router) {
    return new JalviNorPresenter(gamesInteractorProvider.get(), jalviNorInteractorProvider.get(),
        balanceBetCheckerProvider.get(), loggerProvider.get(), errorHandlerProvider.get(), router);
  }

  public static JalviNorPresenterCreator create(Provider<GamesInteractor> gamesInteractorProvider,
      Provider<JalviNorInteractor> jalviNorInteractorProvider,
      Provider<BalanceBetChecker> balanceBetCheckerProvider, Provider<Logger2> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new JalviNorPresenterCreator(gamesInteractorProvider, jalviNorInteractorProvider,
        balanceBetCheckerProvider, loggerProvider, errorHandlerProvider);
  }
}
