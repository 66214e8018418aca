/*
 * Builds FreeBonusViewModel instances by combining an injected GamesInteractor and ErrorHandler
 * with a NavigationRouter that the caller supplies on each request. The static create and
 * newPresenter methods bypass the instance fields.
 */
package org.melvorix.core.presentation.bonuses;

import app.bet2.GamesInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;

public final class GameBonusesFactory {
  private final Provider<GamesInteractor> interactorProvider;

  /**
   * Supplies the ErrorHandler passed to the view model as its third argument.
   */
  private final Provider<ErrorHandler> resourceManagerProvider;

  public GameBonusesFactory(Provider<GamesInteractor> interactorProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static GameBonusesFactory create(Provider<GamesInteractor> interactorProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new GameBonusesFactory(interactorProvider, resourceManagerProvider);
  }

  public static FreeBonusViewModel newPresenter(NavigationRouter router,
      GamesInteractor gamesInteractor, ErrorHandler errorHandler) {
    return new FreeBonusViewModel(router, gamesInteractor, errorHandler);
  }

  /**
   * Reads both providers on every call. The view model takes the router first and then the
   * interactor and error handler, matching newPresenter.
   */
  public FreeBonusViewModel provideGameBonuses(NavigationRouter router) {
    return newPresenter(router, interactorProvider.get(), resourceManagerProvider.get());
  }
}
