/*
 * Builds GamesFavoritePresenter objects on demand from thirteen injected providers. The
 * constructor and the static create method only store the providers. Nothing is resolved until get
 * runs. get pulls one value from each provider and passes them to newInstance, which calls the
 * presenter constructor with the same thirteen arguments in the same order. newInstance can also
 * be called directly with values that are already resolved, which skips the providers entirely.
 * The only state kept between calls is the set of stored providers.
 */
package org.melvorix.slots.account.favorite.games;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Holds no presenter of its own, only providers that are consulted when get runs, so creating this
 * factory has no effect on any dependency.
 */
public final class GamesFavoritePresenter_Factory implements Provider<GamesFavoritePresenter> {
  /**
   * The thirteen provider fields are final and set once by the constructor. The factory keeps
   * nothing else, so one instance can answer any number of get calls without interference.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Takes the providers in the same order as newInstance takes its resolved values. A null
   * provider is not rejected here. It only fails, with a NullPointerException, when get tries to
   * call it.
   */
  public GamesFavoritePresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.torsaRiaFavoritesManagerProvider = torsaRiaFavoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  /**
   * Declared by javax.inject.Provider. The method keeps no reference to the presenter it returns,
   * so any caching of the result has to come from whatever wraps this factory.
   */
  @Override
  public GamesFavoritePresenter get() {
    // Each call resolves all thirteen providers in declaration order and builds a new presenter.
    // Whether a dependency is shared between presenters depends only on its provider's scoping. If
    // any provider throws, the presenter is never constructed.
    return newInstance(userInteractorProvider.get(), casinoRepositoryProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), testPrefsRepositoryProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), mainConfigRepositoryProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. It adds no
   * checks or wrapping, and each call returns a separate factory.
   */
  public static GamesFavoritePresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new GamesFavoritePresenter_Factory(userInteractorProvider, casinoRepositoryProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, mainConfigRepositoryProvider, oneXRouterProvider);
  }

  /**
   * Forwards its thirteen arguments unchanged to the GamesFavoritePresenter constructor and
   * performs no null checks of its own, so the presenter constructor decides what happens with a
   * null argument. get is one caller. A caller that already holds resolved dependencies, such as a
   * test, can use it to build a presenter without any providers.
   */
  public static GamesFavoritePresenter newInstance(UserInteractor userInteractor,
      CasinoRepository casinoRepository, WaitDialogManager waitDialogManager,
      TorsaRiaManager torsaRiaManager, TorsaRiaFavoritesManager torsaRiaFavoritesManager,
      UserManager userManager, AppSettingsManager appSettingsManager,
      CasinoUrlDataSource casinoUrlDataSource, TestPrefsRepository testPrefsRepository,
      FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager,
      MainConfigRepository mainConfigRepository, OneXRouter oneXRouter) {
    return new GamesFavoritePresenter(userInteractor, casinoRepository, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, casinoUrlDataSource, testPrefsRepository, featureGamesManager, slotsPrefsManager, mainConfigRepository, oneXRouter);
  }
}
