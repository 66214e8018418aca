/*
 * providePresenter pulls one value from each of the five providers and inserts the caller's
 * NavigationRouter into the argument list. It then hands the values to the static newPresenter,
 * which calls the presenter constructor. The static create method mirrors the constructor and
 * keeps the same parameter order.
 */
package org.melvorix.core.presentation.bonuses;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import app.bet2.GamesInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import app.ixtebex.actions.SortedGameTypesProvider;

/**
 * Builds SymeMexBonusesPresenter from injected providers plus a NavigationRouter supplied on each
 * call.
 */
public final class SymeMexBonusesPresenterFactory {
  /**
   * Supplies a TorsaRiaType value, which the presenter receives in its balance position.
   */
  private final Provider<TorsaRiaType> balanceProvider;

  private final Provider<GamesInteractor> interactorProvider;

  private final Provider<SortedGameTypesProvider> bonusInteractorProvider;

  /**
   * Supplies the RouterApi, which is passed as appScreensProvider. It is separate from the
   * NavigationRouter given on each call.
   */
  private final Provider<RouterApi> routerProvider;

  /**
   * Supplies the ErrorHandler, which is the presenter's last argument.
   */
  private final Provider<ErrorHandler> resourceManagerProvider;

  public SymeMexBonusesPresenterFactory(Provider<GamesInteractor> interactorProvider,
      Provider<SortedGameTypesProvider> bonusInteractorProvider,
      Provider<RouterApi> routerProvider, Provider<TorsaRiaType> balanceProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
    this.routerProvider = routerProvider;
    this.balanceProvider = balanceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static SymeMexBonusesPresenterFactory create(
      Provider<GamesInteractor> interactorProvider,
      Provider<SortedGameTypesProvider> bonusInteractorProvider,
      Provider<RouterApi> routerProvider, Provider<TorsaRiaType> balanceProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new SymeMexBonusesPresenterFactory(interactorProvider, bonusInteractorProvider, routerProvider, balanceProvider, resourceManagerProvider);
  }

  /**
   * The order matches the presenter constructor: interactor, bonusInteractor, RouterApi,
   * NavigationRouter, TorsaRiaType, ErrorHandler. The NavigationRouter sits fourth, before the
   * TorsaRiaType, even though the factory constructor lists the TorsaRiaType provider fourth.
   */
  public static SymeMexBonusesPresenter newPresenter(GamesInteractor interactor,
      SortedGameTypesProvider bonusInteractor, RouterApi appScreensProvider,
      NavigationRouter router, TorsaRiaType balance, ErrorHandler errorHandler) {
    return new SymeMexBonusesPresenter(interactor, bonusInteractor, appScreensProvider, router, balance, errorHandler);
  }

  public SymeMexBonusesPresenter providePresenter(NavigationRouter router) {
    // Every call reads all five providers once. The TorsaRiaType is fetched per presenter rather
    // than held in a field.
    return newPresenter(interactorProvider.get(), bonusInteractorProvider.get(), routerProvider.get(), router, balanceProvider.get(), resourceManagerProvider.get());
  }
}
