/*
 * Builds OneXWebGameBonusesPresenter instances from seven injected providers plus a
 * NavigationRouter supplied on each call. providePresenter reads every provider and forwards the
 * values, together with the router, to the static newPresenter, which calls the presenter
 * constructor directly. The static create method mirrors the constructor and keeps the same
 * parameter order.
 */
package org.melvorix.core.presentation.bonuses;

import coroutines.dispatchers.DispatcherProvider;
import app.bet2.GamesInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import app.ixtebex.actions.SortedGameTypesProvider;
import webgame.ObserveWebGameStateScenario;
import webgame.WebGameUpdateScenario;

public final class OneXWebGameBonusesPresenterFactory {
  /**
   * Supplies the WebGameUpdateScenario, which goes to the presenter in its analytics position.
   */
  private final Provider<WebGameUpdateScenario> analyticsProvider;

  /**
   * Supplies the ObserveWebGameStateScenario, which goes to the presenter in its balance position.
   */
  private final Provider<ObserveWebGameStateScenario> balanceProvider;

  /**
   * Supplies the SortedGameTypesProvider, which is passed as bonusInteractor.
   */
  private final Provider<SortedGameTypesProvider> bonusInteractorProvider;

  private final Provider<GamesInteractor> interactorProvider;

  /**
   * Supplies the RouterApi. This is a different object from the NavigationRouter that each caller
   * passes to providePresenter.
   */
  private final Provider<RouterApi> routerProvider;

  /**
   * Supplies the DispatcherProvider, which goes to the presenter in its statistics position.
   */
  private final Provider<DispatcherProvider> statisticsProvider;

  private final Provider<ErrorHandler> resourceManagerProvider;

  public OneXWebGameBonusesPresenterFactory(Provider<GamesInteractor> interactorProvider,
      Provider<RouterApi> routerProvider,
      Provider<WebGameUpdateScenario> analyticsProvider,
      Provider<ObserveWebGameStateScenario> balanceProvider,
      Provider<SortedGameTypesProvider> bonusInteractorProvider,
      Provider<DispatcherProvider> statisticsProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.balanceProvider = balanceProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
    this.statisticsProvider = statisticsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static OneXWebGameBonusesPresenterFactory create(
      Provider<GamesInteractor> interactorProvider,
      Provider<RouterApi> routerProvider,
      Provider<WebGameUpdateScenario> analyticsProvider,
      Provider<ObserveWebGameStateScenario> balanceProvider,
      Provider<SortedGameTypesProvider> bonusInteractorProvider,
      Provider<DispatcherProvider> statisticsProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new OneXWebGameBonusesPresenterFactory(interactorProvider, routerProvider, analyticsProvider, balanceProvider, bonusInteractorProvider, statisticsProvider, resourceManagerProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor: RouterApi is second, the caller's
   * NavigationRouter is sixth, and ErrorHandler is last.
   */
  public static OneXWebGameBonusesPresenter newPresenter(GamesInteractor interactor,
      RouterApi appScreensProvider, WebGameUpdateScenario analytics,
      ObserveWebGameStateScenario balance, SortedGameTypesProvider bonusInteractor,
      NavigationRouter router, DispatcherProvider statistics, ErrorHandler resourceManager) {
    return new OneXWebGameBonusesPresenter(interactor, appScreensProvider, analytics, balance, bonusInteractor, router, statistics, resourceManager);
  }

  public OneXWebGameBonusesPresenter providePresenter(NavigationRouter router) {
    // Each call invokes get once on all seven providers. The router is the only argument that does
    // not come from a provider.
    return newPresenter(interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), balanceProvider.get(), bonusInteractorProvider.get(), router, statisticsProvider.get(), resourceManagerProvider.get());
  }
}
