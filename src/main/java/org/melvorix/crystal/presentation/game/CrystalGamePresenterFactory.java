package org.melvorix.crystal.presentation.game;

import app.bet2.GamesInteractor;

import app.cache.crystal.CrystalPayoutSource;
import app.cache.crystal.CrystalStateSource;

import games.presentation.BalanceBetChecker;

import provider.DaggerProvider;

import factory.Factory;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Both RouterApi and NavigationRouter come from providers here, so get() takes no router argument.
 */
public final class CrystalGamePresenterFactory implements Factory<CrystalGameParams> {
  private final DaggerProvider<GamesInteractor> gameInteractor;
  private final DaggerProvider<CrystalPayoutSource> crystalGameInteractor;
  private final DaggerProvider<CrystalStateSource> crystalStateHolder;
  private final DaggerProvider<BalanceBetChecker> gameStateHolder;
  /**
   * Kept separate from oneXRouter: the two router types are distinct constructor arguments.
   */
  private final DaggerProvider<RouterApi> routerProvider;
  private final DaggerProvider<ErrorHandler> resourceManager;
  private final DaggerProvider<NavigationRouter> oneXRouter;

  public CrystalGamePresenterFactory(DaggerProvider<GamesInteractor> gameInteractor,
                                     DaggerProvider<CrystalPayoutSource> crystalGameInteractor,
                                     DaggerProvider<CrystalStateSource> crystalStateHolder,
                                     DaggerProvider<BalanceBetChecker> gameStateHolder,
                                     DaggerProvider<RouterApi> routerProvider,
                                     DaggerProvider<ErrorHandler> resourceManager,
                                     DaggerProvider<NavigationRouter> oneXRouter) {
    this.gameInteractor = gameInteractor;
    this.crystalGameInteractor = crystalGameInteractor;
    this.crystalStateHolder = crystalStateHolder;
    this.gameStateHolder = gameStateHolder;
    this.routerProvider = routerProvider;
    this.resourceManager = resourceManager;
    this.oneXRouter = oneXRouter;
  }

  public static CrystalGamePresenterFactory create(DaggerProvider<GamesInteractor> gameInteractor,
                                                   DaggerProvider<CrystalPayoutSource> crystalGameInteractor,
                                                   DaggerProvider<CrystalStateSource> crystalStateHolder,
                                                   DaggerProvider<BalanceBetChecker> gameStateHolder,
                                                   DaggerProvider<RouterApi> routerProvider,
                                                   DaggerProvider<ErrorHandler> resourceManager,
                                                   DaggerProvider<NavigationRouter> oneXRouter) {
    return new CrystalGamePresenterFactory(gameInteractor, crystalGameInteractor, crystalStateHolder, gameStateHolder, routerProvider, resourceManager, oneXRouter);
  }

  /**
   * The argument order follows the CrystalGameParams constructor. routerProvider comes fifth and
   * oneXRouter comes last, after the error handler.
   */
  public static CrystalGameParams newInstance(GamesInteractor gameInteractor,
                                              CrystalPayoutSource crystalGameInteractor,
                                              CrystalStateSource crystalStateHolder,
                                              BalanceBetChecker gameStateHolder, RouterApi routerProvider,
                                              ErrorHandler resourceManager, NavigationRouter oneXRouter) {
    return new CrystalGameParams(gameInteractor, crystalGameInteractor, crystalStateHolder, gameStateHolder, routerProvider,
            resourceManager, oneXRouter);
  }

  /**
   * Resolves all seven providers on each call and always returns a new CrystalGameParams instance.
   * Shared state between instances depends on provider scope.
   */
  @Override
  public CrystalGameParams get() {
    return newInstance(gameInteractor.get(), crystalGameInteractor.get(), crystalStateHolder.get(),
            gameStateHolder.get(), routerProvider.get(), resourceManager.get(), oneXRouter.get());
  }
}
