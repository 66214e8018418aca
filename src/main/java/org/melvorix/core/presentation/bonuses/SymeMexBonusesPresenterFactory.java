package org.melvorix.core.presentation.bonuses;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import app.bet2.GamesInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import provider.DaggerProvider;
import app.ixtebex.actions.SortedGameTypesProvider;

/**
 * Builds SymeMexBonusesPresenter from injected providers plus a NavigationRouter supplied on each
 * call.
 */
public final class SymeMexBonusesPresenterFactory {
  private final DaggerProvider<TorsaRiaType> balanceProvider;

  private final DaggerProvider<GamesInteractor> interactorProvider;

  private final DaggerProvider<SortedGameTypesProvider> bonusInteractorProvider;

  private final DaggerProvider<RouterApi> routerProvider;

  private final DaggerProvider<ErrorHandler> resourceManagerProvider;

  public SymeMexBonusesPresenterFactory(DaggerProvider<GamesInteractor> interactorProvider,
      DaggerProvider<SortedGameTypesProvider> bonusInteractorProvider,
      DaggerProvider<RouterApi> routerProvider, DaggerProvider<TorsaRiaType> balanceProvider,
      DaggerProvider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
    this.routerProvider = routerProvider;
    this.balanceProvider = balanceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static SymeMexBonusesPresenterFactory create(
      DaggerProvider<GamesInteractor> interactorProvider,
      DaggerProvider<SortedGameTypesProvider> bonusInteractorProvider,
      DaggerProvider<RouterApi> routerProvider, DaggerProvider<TorsaRiaType> balanceProvider,
      DaggerProvider<ErrorHandler> resourceManagerProvider) {
    return new SymeMexBonusesPresenterFactory(interactorProvider, bonusInteractorProvider, routerProvider, balanceProvider, resourceManagerProvider);
  }

  /**
   * Argument order must match the presenter constructor. The caller's router sits between
   * appScreensProvider and balance.
   */
  public static SymeMexBonusesPresenter newPresenter(GamesInteractor interactor,
      SortedGameTypesProvider bonusInteractor, RouterApi appScreensProvider,
      NavigationRouter router, TorsaRiaType balance, ErrorHandler errorHandler) {
    return new SymeMexBonusesPresenter(interactor, bonusInteractor, appScreensProvider, router, balance, errorHandler);
  }

  /**
   * Calls get() on all five providers every time. The value from routerProvider is passed as
   * appScreensProvider.
   */
  public SymeMexBonusesPresenter providePresenter(NavigationRouter router) {
    return newPresenter(interactorProvider.get(), bonusInteractorProvider.get(), routerProvider.get(), router, balanceProvider.get(), resourceManagerProvider.get());
  }
}
