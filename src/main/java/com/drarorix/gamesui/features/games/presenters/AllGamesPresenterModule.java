package com.drarorix.gamesui.features.games.presenters;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.component.GamesImageLoader;
import app.di.factory.TorsaRiaFilterInteractor;
import app.gameactions.ActionIntentProvider;
import app.payment.router.LockedPaymentRouter;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.TestRepository;
import games.favorites.FavoriteGamesProvider;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the all-games presenter. Every dependency but the router comes from a provider read at
 * createPresenter time; the router is the screen's own, handed in per call.
 */
public final class AllGamesPresenterModule {
  private final Provider<TorsaRiaFilterInteractor> torsaRiaManagerProvider;
  private final Provider<FavoriteGamesProvider> favoritesProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<ActionIntentProvider> shortcutsNavigationProvider;
  private final Provider<TestRepository> testRepositoryProvider;
  private final Provider<BalanceInteractor> balanceInteractorProvider;
  private final Provider<BalanceManager> screenBalanceInteractorProvider;
  private final Provider<GamesImageLoader> featureGamesManagerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<LockedPaymentRouter> paymentActivityNavigatorProvider;

  public AllGamesPresenterModule(Provider<TorsaRiaFilterInteractor> torsaRiaManagerProvider,
      Provider<FavoriteGamesProvider> favoritesProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ActionIntentProvider> shortcutsNavigationProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceManager> screenBalanceInteractorProvider,
      Provider<GamesImageLoader> featureGamesManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LockedPaymentRouter> paymentActivityNavigatorProvider) {
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.favoritesProvider = favoritesProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.shortcutsNavigationProvider = shortcutsNavigationProvider;
    this.testRepositoryProvider = testRepositoryProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.screenBalanceInteractorProvider = screenBalanceInteractorProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.paymentActivityNavigatorProvider = paymentActivityNavigatorProvider;
  }

  public static AllGamesPresenterModule create(
      Provider<TorsaRiaFilterInteractor> torsaRiaManagerProvider,
      Provider<FavoriteGamesProvider> favoritesProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ActionIntentProvider> shortcutsNavigationProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceManager> screenBalanceInteractorProvider,
      Provider<GamesImageLoader> featureGamesManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LockedPaymentRouter> paymentActivityNavigatorProvider) {
    return new AllGamesPresenterModule(torsaRiaManagerProvider, favoritesProvider,
        userManagerProvider, userInteractorProvider, shortcutsNavigationProvider,
        testRepositoryProvider, balanceInteractorProvider, screenBalanceInteractorProvider,
        featureGamesManagerProvider, errorHandlerProvider, paymentActivityNavigatorProvider);
  }

  public TorsaRiaAllGamesWithFavoritesPresenter createPresenter(NavigationRouter router) {
    return new TorsaRiaAllGamesWithFavoritesPresenter(torsaRiaManagerProvider.get(),
        favoritesProvider.get(), userManagerProvider.get(), userInteractorProvider.get(),
        shortcutsNavigationProvider.get(), testRepositoryProvider.get(),
        balanceInteractorProvider.get(), screenBalanceInteractorProvider.get(),
        featureGamesManagerProvider.get(), router, errorHandlerProvider.get(),
        paymentActivityNavigatorProvider.get());
  }
}
