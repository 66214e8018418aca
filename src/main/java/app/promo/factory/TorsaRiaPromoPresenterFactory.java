/*
 * Produces TorsaRiaPromoPresenter instances for a screen that hands in its own NavigationRouter at
 * creation time. The constructor and create only store providers. createPresenter resolves each
 * provider once and forwards the results, with the router, to newPresenter, which calls the
 * presenter constructor. Each createPresenter call therefore makes a new presenter.
 */
package app.promo.factory;

import com.drarorix.gamesui.features.promo.presenter.TorsaRiaPromoPresenter;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import app.ixtebex.actions.SortedGameTypesProvider;

import org.melvorix.ui_common.utils.ErrorHandler;

import app.balance.BalanceManager;

import games.favorites.FavoriteGamesProvider;

import app.payment.router.LockedPaymentRouter;

import app.analytics.GamesPromoAnalytics;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;

/**
 * Builds TorsaRiaPromoPresenter from eight held dependencies plus a NavigationRouter supplied on
 * each call. The router is never stored here.
 */
public final class TorsaRiaPromoPresenterFactory {
  /**
   * Field names do not match the held types: navigator holds LockedPaymentRouter and router holds
   * RouterApi. Neither is the NavigationRouter passed to createPresenter.
   */
  private final Provider<BalanceManager> balanceStore;
  private final Provider<FavoriteGamesProvider> gamesConfig;
  private final Provider<LockedPaymentRouter> navigator;
  private final Provider<GamesPromoAnalytics> promoRepository;
  private final Provider<RouterApi> router;
  private final Provider<ErrorHandler> sessionStore;
  private final Provider<UserInteractor> userStore;
  private final Provider<SortedGameTypesProvider> utils;

  /**
   * Stores the providers in the presenter's argument order without calling get(), so no dependency
   * is created until createPresenter. For example, paramDaggerProvider1 (RouterApi) lands in
   * router and paramDaggerProvider6 (LockedPaymentRouter) lands in navigator.
   */
  public TorsaRiaPromoPresenterFactory(
      Provider<GamesPromoAnalytics> paramDaggerProvider, Provider<RouterApi> paramDaggerProvider1, Provider<FavoriteGamesProvider> paramDaggerProvider2, Provider<SortedGameTypesProvider> paramDaggerProvider3, Provider<ErrorHandler> paramDaggerProvider4, Provider<BalanceManager> paramDaggerProvider5, Provider<LockedPaymentRouter> paramDaggerProvider6, Provider<UserInteractor> paramDaggerProvider7)
  {
    promoRepository = paramDaggerProvider;
    router = paramDaggerProvider1;
    gamesConfig = paramDaggerProvider2;
    utils = paramDaggerProvider3;
    sessionStore = paramDaggerProvider4;
    balanceStore = paramDaggerProvider5;
    navigator = paramDaggerProvider6;
    userStore = paramDaggerProvider7;
  }
  
  /**
   * Static entry point equivalent to the constructor.
   */
  public static TorsaRiaPromoPresenterFactory create(Provider<GamesPromoAnalytics> paramDaggerProvider, Provider<RouterApi> paramDaggerProvider1, Provider<FavoriteGamesProvider> paramDaggerProvider2, Provider<SortedGameTypesProvider> paramDaggerProvider3, Provider<ErrorHandler> paramDaggerProvider4, Provider<BalanceManager> paramDaggerProvider5, Provider<LockedPaymentRouter> paramDaggerProvider6, Provider<UserInteractor> paramDaggerProvider7)
  {
    return new TorsaRiaPromoPresenterFactory(paramDaggerProvider, paramDaggerProvider1, paramDaggerProvider2, paramDaggerProvider3, paramDaggerProvider4, paramDaggerProvider5, paramDaggerProvider6, paramDaggerProvider7);
  }
  
  /**
   * Argument order must match the TorsaRiaPromoPresenter constructor exactly. The
   * NavigationRouter goes fifth, between SortedGameTypesProvider and ErrorHandler.
   */
  public static TorsaRiaPromoPresenter newPresenter(GamesPromoAnalytics paramGamesPromoAnalytics, RouterApi paramRouterApi, FavoriteGamesProvider paramFavoriteGamesProvider, SortedGameTypesProvider paramSortedGameTypesProvider, NavigationRouter paramNavigationRouter, ErrorHandler paramErrorHandler, BalanceManager paramBalanceManager, LockedPaymentRouter paramLockedPaymentRouter, UserInteractor paramUserInteractor)
  {
    return new TorsaRiaPromoPresenter(paramGamesPromoAnalytics, paramRouterApi, paramFavoriteGamesProvider, paramSortedGameTypesProvider, paramNavigationRouter, paramErrorHandler, paramBalanceManager, paramLockedPaymentRouter, paramUserInteractor);
  }
  
  public TorsaRiaPromoPresenter createPresenter(NavigationRouter paramNavigationRouter)
  {
    // Each provider's get() runs once per call, left to right, and if any of them throws, no
    // presenter is built. paramNavigationRouter is slotted after utils (SortedGameTypesProvider)
    // and before sessionStore (ErrorHandler), so the presenter receives the caller's router and
    // the provider-supplied RouterApi side by side.
    return newPresenter(promoRepository.get(), router.get(), gamesConfig.get(), utils.get(), paramNavigationRouter, sessionStore.get(), balanceStore.get(), navigator.get(), userStore.get());
  }
}
