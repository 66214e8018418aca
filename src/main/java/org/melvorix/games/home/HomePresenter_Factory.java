/*
 * Creates HomePresenter objects from thirteen dependency providers. The constructor or the static
 * create stores one Provider per dependency. Each get call then asks every provider for its value
 * in a fixed order and hands the results to newInstance, which calls the HomePresenter
 * constructor. The factory holds no state besides those providers, so whether two presenters
 * share, say, the same UserManager depends only on how that Provider was bound, and newInstance
 * can also be called directly with objects already in hand.
 */
package org.melvorix.games.home;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Implementing Provider lets this factory be passed anywhere a Provider of HomePresenter is
 * expected, and get is the only way it produces a presenter.
 */
public final class HomePresenter_Factory implements Provider<HomePresenter> {
  /**
   * Each field holds a Provider for one HomePresenter constructor argument; all are final, set
   * once in the constructor and read only in get.
   */
  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Stores the thirteen providers as given, with no null checks, so a null provider goes unnoticed
   * here and throws a NullPointerException only when get dereferences it.
   */
  public HomePresenter_Factory(Provider<BannersManager> bannersManagerProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.bannersManagerProvider = bannersManagerProvider;
    this.pushSlotIntentDataStoreProvider = pushSlotIntentDataStoreProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.torsaRiaFavoritesManagerProvider = torsaRiaFavoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Every call resolves all thirteen providers again, from bannersManager through router, then
   * builds a new presenter; nothing is cached, so two calls give two distinct HomePresenter
   * objects. If one provider throws, the providers after it are never asked and no presenter is
   * made.
   */
  @Override
  public HomePresenter get() {
    return newInstance(bannersManagerProvider.get(), pushSlotIntentDataStoreProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, unlike
   * PromoCodeConditionMapper_Factory.create, which hands out one shared instance.
   */
  public static HomePresenter_Factory create(Provider<BannersManager> bannersManagerProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new HomePresenter_Factory(bannersManagerProvider, pushSlotIntentDataStoreProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Kept apart from get so code holding ready-made objects can build a presenter without wrapping
   * them in providers; the arguments go straight to the HomePresenter constructor in the order
   * they arrive, with no checks or changes.
   */
  public static HomePresenter newInstance(BannersManager bannersManager,
      PushSlotIntentDataStore pushSlotIntentDataStore, WaitDialogManager waitDialogManager,
      TorsaRiaManager torsaRiaManager, TorsaRiaFavoritesManager torsaRiaFavoritesManager,
      UserManager userManager, AppSettingsManager appSettingsManager,
      TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource,
      FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager,
      MainConfigRepository mainConfigRepository, OneXRouter router) {
    return new HomePresenter(bannersManager, pushSlotIntentDataStore, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, mainConfigRepository, router);
  }
}
