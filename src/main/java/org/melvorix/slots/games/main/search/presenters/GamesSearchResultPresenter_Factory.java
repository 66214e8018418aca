/*
 * Builds GamesSearchResultPresenter from twelve dependencies held as Providers: a Prefs instance
 * followed by the eleven that CategoryGamesResultPresenter_Factory also uses. The constructor and
 * create() only store the providers. get() resolves them in field order and passes the values to
 * newInstance, which rearranges them into the order the presenter constructor expects. Each get()
 * gives a new presenter, and sharing of the dependencies is left to the providers themselves.
 */
package org.melvorix.slots.games.main.search.presenters;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * GamesSearchResultFragment receives this presenter type through the Lazy set by its members
 * injector.
 */
public final class GamesSearchResultPresenter_Factory implements Provider<GamesSearchResultPresenter> {
  /**
   * Prefs is the only dependency here that the category result factory does not have, and it is
   * resolved first.
   */
  private final Provider<Prefs> prefsProvider;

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

  /**
   * Router stays last in both the factory order and the constructor order.
   */
  private final Provider<OneXRouter> routerProvider;

  /**
   * Providers are kept as passed without null checks; a null provider surfaces as a
   * NullPointerException only inside get().
   */
  public GamesSearchResultPresenter_Factory(Provider<Prefs> prefsProvider,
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
      Provider<OneXRouter> routerProvider) {
    this.prefsProvider = prefsProvider;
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
    this.routerProvider = routerProvider;
  }

  @Override
  public GamesSearchResultPresenter get() {
    // Twelve provider calls are made per presenter, left to right from prefs to router. If, for
    // example, the fourth one (the favorites manager) throws, the remaining eight are never
    // called.
    return newInstance(prefsProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), testPrefsRepositoryProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same twelve providers in the same order.
   */
  public static GamesSearchResultPresenter_Factory create(
      Provider<Prefs> prefsProvider,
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
      Provider<OneXRouter> routerProvider) {
    return new GamesSearchResultPresenter_Factory(prefsProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Accepts ready instances in factory order, with the wait dialog manager second.
   */
  public static GamesSearchResultPresenter newInstance(Prefs prefs,
      WaitDialogManager waitDialogManager, TorsaRiaManager torsaRiaManager,
      TorsaRiaFavoritesManager torsaRiaFavoritesManager, UserManager userManager,
      AppSettingsManager appSettingsManager, CasinoUrlDataSource casinoUrlDataSource,
      TestPrefsRepository testPrefsRepository, FeatureGamesManager featureGamesManager,
      SlotsPrefsManager slotsPrefsManager, MainConfigRepository mainConfigRepository,
      OneXRouter router) {
    // The wait dialog manager moves from second place to eleventh: newInstance(p, w, t, f, ..., m,
    // r) calls new GamesSearchResultPresenter(p, t, f, ..., m, w, r), and every argument between
    // them shifts one place left. Editing either signature means updating this mapping by hand.
    return new GamesSearchResultPresenter(prefs, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, casinoUrlDataSource, testPrefsRepository, featureGamesManager, slotsPrefsManager, mainConfigRepository, waitDialogManager, router);
  }
}
