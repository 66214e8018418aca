/*
 * Builds the games-package CashbackPresenter from thirteen injected providers. Construction only
 * stores the providers. get() resolves all thirteen in field order and hands the results to
 * newInstance(), which forwards them positionally to the presenter constructor. This
 * CashbackPresenter, in games.presenters, is a different class from the CashbackPresenter in
 * slots.presenter. That one has its own factory with two dependencies, so check the import before
 * wiring either one.
 */
package org.melvorix.slots.account.cashback.games.presenters;

import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Only a Provider of the presenter is exposed, so code holding this factory can create presenters
 * on demand without knowing any of the thirteen dependencies.
 */
public final class CashbackPresenter_Factory implements Provider<CashbackPresenter> {
  private final Provider<CashBackRepository> cashBackRepositoryProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<TorsaRiaManager> gamesManagerProvider;

  private final Provider<TorsaRiaFavoritesManager> gamesFavoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Stores the thirteen providers in final fields and does nothing else. A null provider is not
   * rejected here; it would fail only when get() calls get() on it.
   */
  public CashbackPresenter_Factory(Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<ILogManager> logManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> gamesManagerProvider,
      Provider<TorsaRiaFavoritesManager> gamesFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider) {
    this.cashBackRepositoryProvider = cashBackRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.gamesManagerProvider = gamesManagerProvider;
    this.gamesFavoritesManagerProvider = gamesFavoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CashbackPresenter get() {
    return newInstance(cashBackRepositoryProvider.get(), logManagerProvider.get(), mainConfigRepositoryProvider.get(), waitDialogManagerProvider.get(), gamesManagerProvider.get(), gamesFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Static twin of the constructor with the identical parameter order. create(a, b, ...) and new
   * CashbackPresenter_Factory(a, b, ...) produce factories that behave the same.
   */
  public static CashbackPresenter_Factory create(
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<ILogManager> logManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> gamesManagerProvider,
      Provider<TorsaRiaFavoritesManager> gamesFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<OneXRouter> routerProvider) {
    return new CashbackPresenter_Factory(cashBackRepositoryProvider, logManagerProvider, mainConfigRepositoryProvider, waitDialogManagerProvider, gamesManagerProvider, gamesFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, routerProvider);
  }

  /**
   * Takes already resolved objects and bypasses providers entirely. These thirteen parameters
   * follow the presenter constructor's order, so the two lists must be changed together.
   */
  public static CashbackPresenter newInstance(CashBackRepository cashBackRepository,
      ILogManager logManager, MainConfigRepository mainConfigRepository,
      WaitDialogManager waitDialogManager, TorsaRiaManager gamesManager,
      TorsaRiaFavoritesManager gamesFavoritesManager, UserManager userManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      CasinoUrlDataSource casinoUrlDataSource, FeatureGamesManager featureGamesManager,
      SlotsPrefsManager slotsPrefsManager, OneXRouter router) {
    return new CashbackPresenter(cashBackRepository, logManager, mainConfigRepository, waitDialogManager, gamesManager, gamesFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, router);
  }
}
