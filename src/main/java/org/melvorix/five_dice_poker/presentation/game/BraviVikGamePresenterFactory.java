/*
 * Builds a BraviVikGameViewModel from four stored providers and a NavigationRouter that the caller
 * passes when asking for a view model. No provider is read until createPresenter, which resolves
 * each one and forwards the values, with the router, to the static newInstance that calls the view
 * model constructor.
 */
package org.melvorix.five_dice_poker.presentation.game;

import app.bet2.GamesInteractor;

import app.evrilor.GameCombinationInteractor;

import games.presentation.BalanceBetChecker;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class BraviVikGamePresenterFactory {
  private final Provider<GameCombinationInteractor> braviVikRepository;
  private final Provider<GamesInteractor> gameInteractor;
  private final Provider<BalanceBetChecker> gameStateHolder;
  private final Provider<ErrorHandler> resourceManager;

  public BraviVikGamePresenterFactory(Provider<GameCombinationInteractor> braviVikRepository,
                                           Provider<GamesInteractor> gameInteractor,
                                           Provider<BalanceBetChecker> gameStateHolder,
                                           Provider<ErrorHandler> resourceManager) {
    this.braviVikRepository = braviVikRepository;
    this.gameInteractor = gameInteractor;
    this.gameStateHolder = gameStateHolder;
    this.resourceManager = resourceManager;
  }

  /**
   * Same argument order as the constructor; it only stores the providers.
   */
  public static BraviVikGamePresenterFactory create(Provider<GameCombinationInteractor> braviVikRepository,
                                                         Provider<GamesInteractor> gameInteractor,
                                                         Provider<BalanceBetChecker> gameStateHolder,
                                                         Provider<ErrorHandler> resourceManager) {
    return new BraviVikGamePresenterFactory(braviVikRepository, gameInteractor, gameStateHolder, resourceManager);
  }

  /**
   * The router sits fourth, between the BalanceBetChecker and the error handler, matching the view
   * model constructor.
   */
  public static BraviVikGameViewModel newInstance(GameCombinationInteractor braviVikRepository,
                                                       GamesInteractor gameInteractor,
                                                       BalanceBetChecker gameStateHolder,
                                                       NavigationRouter router, ErrorHandler resourceManager) {
    return new BraviVikGameViewModel(braviVikRepository, gameInteractor, gameStateHolder, router,
            resourceManager);
  }

  /**
   * Every call reads all four providers again and returns a new view model. The router is used
   * only for that instance and is never stored, so two calls may use different routers.
   */
  public BraviVikGameViewModel createPresenter(NavigationRouter router) {
    return newInstance(braviVikRepository.get(), gameInteractor.get(), gameStateHolder.get(), router,
            resourceManager.get());
  }
}
