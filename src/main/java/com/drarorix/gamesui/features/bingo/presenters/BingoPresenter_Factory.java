/*
 * Builds BingoPresenter instances from ten javax.inject Providers held in final fields. The
 * constructor or create captures the providers without resolving any of them. Each get() then asks
 * every provider once, in constructor order, and passes the results to newInstance, which calls
 * the presenter constructor. newInstance can also be called on its own with objects already in
 * hand, skipping the providers. Argument position is the only link between a provider and a
 * presenter parameter, so the constructor, create and newInstance must keep the same order.
 */
package com.drarorix.gamesui.features.bingo.presenters;

import com.drarorix.gamesmodel.bingo.repositories.BingoRepository;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import app.balance.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class BingoPresenter_Factory implements Provider {
  /**
   * First of two FeatureGamesManager providers: this one feeds the presenter's first parameter,
   * while secondaryFeatureGamesManagerProvider feeds the seventh.
   */
  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<BingoRepository> bingoRepositoryProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  /**
   * Has the same type as featureGamesManagerProvider, so swapping the two anywhere still compiles
   * but gives the presenter its two managers in reverse.
   */
  private final Provider<FeatureGamesManager> secondaryFeatureGamesManagerProvider;

  private final Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Only stores the providers, calling get() on none of them, so nothing the presenter needs is
   * created until this factory's get() runs.
   */
  public BingoPresenter_Factory(Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<BingoRepository> bingoRepositoryProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> secondaryFeatureGamesManagerProvider,
      Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.bingoRepositoryProvider = bingoRepositoryProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.secondaryFeatureGamesManagerProvider = secondaryFeatureGamesManagerProvider;
    this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public BingoPresenter get() {
    // Each call builds a new BingoPresenter; whether its dependencies are shared between calls
    // depends on how each provider is bound, not on this class.
    return newInstance(featureGamesManagerProvider.get(), bingoRepositoryProvider.get(), torsaRiaManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), secondaryFeatureGamesManagerProvider.get(), torsaRiaAnalyticsProvider.get(), balanceInteractorProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static BingoPresenter_Factory create(
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<BingoRepository> bingoRepositoryProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> secondaryFeatureGamesManagerProvider,
      Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new BingoPresenter_Factory(featureGamesManagerProvider, bingoRepositoryProvider, torsaRiaManagerProvider, userManagerProvider, appSettingsManagerProvider, casinoUrlDataSourceProvider, secondaryFeatureGamesManagerProvider, torsaRiaAnalyticsProvider, balanceInteractorProvider, oneXRouterProvider);
  }

  /**
   * Builds the presenter from resolved objects and forwards them in the same positions; no
   * argument is checked for null here.
   */
  public static BingoPresenter newInstance(FeatureGamesManager featureGamesManager,
      BingoRepository bingoRepository, TorsaRiaManager torsaRiaManager, UserManager userManager,
      AppSettingsManager appSettingsManager, CasinoUrlDataSource casinoUrlDataSource,
      FeatureGamesManager secondaryFeatureGamesManager, TorsaRiaAnalytics torsaRiaAnalytics,
      BalanceInteractor balanceInteractor, OneXRouter oneXRouter) {
    return new BingoPresenter(featureGamesManager, bingoRepository, torsaRiaManager, userManager, appSettingsManager, casinoUrlDataSource, secondaryFeatureGamesManager, torsaRiaAnalytics, balanceInteractor, oneXRouter);
  }
}
