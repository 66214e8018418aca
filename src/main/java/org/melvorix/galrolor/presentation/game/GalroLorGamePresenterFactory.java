/*
 * Builds a GalroLorGameViewModel from five stored providers plus a NavigationRouter that the
 * caller supplies at creation time. Construction, direct or through create, keeps the providers
 * without reading them. createPresenter resolves each provider, places the router fifth and hands
 * everything to the static newInstance, which calls the view model constructor.
 */
package org.melvorix.galrolor.presentation.game;

import app.balance.BalanceManager;

import app.bet2.GamesInteractor;

import app.galrolor.GalroLorGameManager;

import games.presentation.BalanceBetChecker;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class GalroLorGamePresenterFactory {
  private final Provider<GalroLorGameManager> galroLorRepository;
  private final Provider<GamesInteractor> gameInteractor;
  private final Provider<BalanceManager> galroLorAnalytics;
  private final Provider<BalanceBetChecker> gameStateHolder;
  private final Provider<ErrorHandler> resourceManager;

  /**
   * Only assigns the five provider fields and resolves no dependency, so a provider that fails
   * does so later, inside createPresenter.
   */
  public GalroLorGamePresenterFactory(Provider<GalroLorGameManager> galroLorRepository,
                                           Provider<GamesInteractor> gameInteractor,
                                           Provider<BalanceManager> galroLorAnalytics,
                                           Provider<BalanceBetChecker> gameStateHolder,
                                           Provider<ErrorHandler> resourceManager) {
    this.galroLorRepository = galroLorRepository;
    this.gameInteractor = gameInteractor;
    this.galroLorAnalytics = galroLorAnalytics;
    this.gameStateHolder = gameStateHolder;
    this.resourceManager = resourceManager;
  }

  public static GalroLorGamePresenterFactory create(Provider<GalroLorGameManager> galroLorRepository,
                                                         Provider<GamesInteractor> gameInteractor,
                                                         Provider<BalanceManager> galroLorAnalytics,
                                                         Provider<BalanceBetChecker> gameStateHolder,
                                                         Provider<ErrorHandler> resourceManager) {
    return new GalroLorGamePresenterFactory(galroLorRepository, gameInteractor, galroLorAnalytics, gameStateHolder, resourceManager);
  }

  /**
   * Parameters follow the view model constructor: the GalroLorGameManager, GamesInteractor,
   * BalanceManager and BalanceBetChecker come first, then the router, then the error handler.
   */
  public static GalroLorGameViewModel newInstance(GalroLorGameManager galroLorRepository,
                                                       GamesInteractor gameInteractor,
                                                       BalanceManager galroLorAnalytics,
                                                       BalanceBetChecker gameStateHolder,
                                                       NavigationRouter router,
                                                       ErrorHandler resourceManager) {
    return new GalroLorGameViewModel(galroLorRepository, gameInteractor, galroLorAnalytics, gameStateHolder,
            router, resourceManager);
  }

  /**
   * Returns a new view model on every call. The router is per call and not kept, and the providers
   * are read fresh each time, so sharing between view models depends on provider scope.
   */
  public GalroLorGameViewModel createPresenter(NavigationRouter router) {
    return newInstance(galroLorRepository.get(), gameInteractor.get(), galroLorAnalytics.get(),
            gameStateHolder.get(), router, resourceManager.get());
  }
}
