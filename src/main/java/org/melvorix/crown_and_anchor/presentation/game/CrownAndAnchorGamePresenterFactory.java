/*
 * Builds a CrownAndAnchorGameViewModel from four stored providers plus a NavigationRouter that the
 * caller supplies at creation time. Construction, directly or through create, only keeps the
 * providers, and none is read until createPresenter runs. createPresenter pulls one value from
 * each provider and hands them, with the router, to the static newInstance, the one place in this
 * file that calls the view model constructor.
 */
package org.melvorix.crown_and_anchor.presentation.game;

import app.bet2.GamesInteractor;

import casino.garroto.GarroToBetInteractor;

import games.presentation.BalanceBetChecker;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class CrownAndAnchorGamePresenterFactory {
  private final Provider<GamesInteractor> gameInteractor;
  private final Provider<GarroToBetInteractor> crownAndAnchorInteractor;
  private final Provider<BalanceBetChecker> gameStateHolder;
  private final Provider<ErrorHandler> resourceManager;

  public CrownAndAnchorGamePresenterFactory(Provider<GamesInteractor> gameInteractor,
                                            Provider<GarroToBetInteractor> crownAndAnchorInteractor,
                                            Provider<BalanceBetChecker> gameStateHolder,
                                            Provider<ErrorHandler> resourceManager) {
    this.gameInteractor = gameInteractor;
    this.crownAndAnchorInteractor = crownAndAnchorInteractor;
    this.gameStateHolder = gameStateHolder;
    this.resourceManager = resourceManager;
  }

  /**
   * Static twin of the constructor with the same argument order; it stores the providers without
   * calling get on any of them.
   */
  public static CrownAndAnchorGamePresenterFactory create(Provider<GamesInteractor> gameInteractor,
                                                          Provider<GarroToBetInteractor> crownAndAnchorInteractor,
                                                          Provider<BalanceBetChecker> gameStateHolder,
                                                          Provider<ErrorHandler> resourceManager) {
    return new CrownAndAnchorGamePresenterFactory(gameInteractor, crownAndAnchorInteractor, gameStateHolder, resourceManager);
  }

  public static CrownAndAnchorGameViewModel newInstance(GamesInteractor gameInteractor,
                                                        GarroToBetInteractor crownAndAnchorInteractor,
                                                        BalanceBetChecker gameStateHolder, NavigationRouter router,
                                                        ErrorHandler resourceManager) {
    return new CrownAndAnchorGameViewModel(gameInteractor, crownAndAnchorInteractor, gameStateHolder, router,
            resourceManager);
  }

  /**
   * The router is not kept by the factory, so each call may pass a different one. All four
   * providers are read again on every call, so whether two view models share collaborators depends
   * on how those providers are scoped.
   */
  public CrownAndAnchorGameViewModel createPresenter(NavigationRouter router) {
    return newInstance(gameInteractor.get(), crownAndAnchorInteractor.get(), gameStateHolder.get(), router,
            resourceManager.get());
  }
}
