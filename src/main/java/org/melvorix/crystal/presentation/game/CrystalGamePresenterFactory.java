/*
 * Produces CrystalGameViewModel instances for the container through the dagger Factory contract,
 * so get takes no arguments. Both routers, the RouterApi in routerProvider and the
 * NavigationRouter in oneXRouter, arrive as providers rather than as call-time arguments.
 * Construction, direct or through create, only stores the seven providers. get reads each one and
 * hands the values to newInstance, the only code here that calls the view model constructor.
 */
package org.melvorix.crystal.presentation.game;

import app.bet2.GamesInteractor;

import app.cache.crystal.CrystalPayoutSource;
import app.cache.crystal.CrystalStateSource;

import games.presentation.BalanceBetChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class CrystalGamePresenterFactory implements Factory<CrystalGameViewModel> {
  /**
   * The seven provider fields are written once in the constructor and read only in get. Their
   * declaration order has no effect, but the order of values in get must follow newInstance.
   */
  private final Provider<GamesInteractor> gameInteractor;
  private final Provider<CrystalPayoutSource> crystalGameInteractor;
  private final Provider<CrystalStateSource> crystalStateHolder;
  private final Provider<BalanceBetChecker> gameStateHolder;
  private final Provider<RouterApi> routerProvider;
  private final Provider<ErrorHandler> resourceManager;
  /**
   * The NavigationRouter comes from a provider like every other dependency, so each view model
   * built by this factory gets whatever that provider returns, not a router chosen per call.
   */
  private final Provider<NavigationRouter> oneXRouter;

  /**
   * No provider is read here, so dependencies are resolved lazily, one full set per get call.
   */
  public CrystalGamePresenterFactory(Provider<GamesInteractor> gameInteractor,
                                     Provider<CrystalPayoutSource> crystalGameInteractor,
                                     Provider<CrystalStateSource> crystalStateHolder,
                                     Provider<BalanceBetChecker> gameStateHolder,
                                     Provider<RouterApi> routerProvider,
                                     Provider<ErrorHandler> resourceManager,
                                     Provider<NavigationRouter> oneXRouter) {
    this.gameInteractor = gameInteractor;
    this.crystalGameInteractor = crystalGameInteractor;
    this.crystalStateHolder = crystalStateHolder;
    this.gameStateHolder = gameStateHolder;
    this.routerProvider = routerProvider;
    this.resourceManager = resourceManager;
    this.oneXRouter = oneXRouter;
  }

  /**
   * Static alternative to the constructor that takes the providers in the same order; it also
   * reads none of them.
   */
  public static CrystalGamePresenterFactory create(Provider<GamesInteractor> gameInteractor,
                                                   Provider<CrystalPayoutSource> crystalGameInteractor,
                                                   Provider<CrystalStateSource> crystalStateHolder,
                                                   Provider<BalanceBetChecker> gameStateHolder,
                                                   Provider<RouterApi> routerProvider,
                                                   Provider<ErrorHandler> resourceManager,
                                                   Provider<NavigationRouter> oneXRouter) {
    return new CrystalGamePresenterFactory(gameInteractor, crystalGameInteractor, crystalStateHolder, gameStateHolder, routerProvider, resourceManager, oneXRouter);
  }

  /**
   * The argument order follows the CrystalGameViewModel constructor. routerProvider comes fifth and
   * oneXRouter comes last, after the error handler.
   */
  public static CrystalGameViewModel newInstance(GamesInteractor gameInteractor,
                                              CrystalPayoutSource crystalGameInteractor,
                                              CrystalStateSource crystalStateHolder,
                                              BalanceBetChecker gameStateHolder, RouterApi routerProvider,
                                              ErrorHandler resourceManager, NavigationRouter oneXRouter) {
    return new CrystalGameViewModel(gameInteractor, crystalGameInteractor, crystalStateHolder, gameStateHolder, routerProvider,
            resourceManager, oneXRouter);
  }

  /**
   * Resolves all seven providers on each call and always returns a new CrystalGameViewModel instance.
   * Shared state between instances depends on provider scope.
   */
  @Override
  public CrystalGameViewModel get() {
    return newInstance(gameInteractor.get(), crystalGameInteractor.get(), crystalStateHolder.get(),
            gameStateHolder.get(), routerProvider.get(), resourceManager.get(), oneXRouter.get());
  }
}
