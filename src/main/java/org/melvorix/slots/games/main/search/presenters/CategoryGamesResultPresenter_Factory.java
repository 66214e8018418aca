/*
 * Builds CategoryGamesResultPresenter from eleven dependencies held as Providers. The constructor
 * and create() only store them. get() resolves each provider in field order and passes the values
 * to newInstance, which calls the presenter constructor. Each get() returns a new presenter, and
 * the dependencies are as shared or as fresh as their providers make them. The same eleven types,
 * plus Prefs, feed GamesSearchResultPresenter_Factory, though the two presenter constructors take
 * them in different orders.
 */
package org.melvorix.slots.games.main.search.presenters;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * CategoryGamesResultFragment receives this presenter type through the Lazy set by its members
 * injector.
 */
public final class CategoryGamesResultPresenter_Factory implements Provider<CategoryGamesResultPresenter> {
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
   * Router is the last field and the last constructor argument, so it is resolved last.
   */
  private final Provider<OneXRouter> routerProvider;

  /**
   * No null checks: each provider is stored as given, and a null one fails only when get() calls
   * it.
   */
  public CategoryGamesResultPresenter_Factory(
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
  public CategoryGamesResultPresenter get() {
    // Providers are called left to right, from the wait dialog manager to the router; an exception
    // from any of them ends get() before the rest are queried.
    return newInstance(waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), testPrefsRepositoryProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters and order.
   */
  public static CategoryGamesResultPresenter_Factory create(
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
    return new CategoryGamesResultPresenter_Factory(waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Parameters follow the factory's order, wait dialog manager first, which is not the
   * constructor's order.
   */
  public static CategoryGamesResultPresenter newInstance(WaitDialogManager waitDialogManager,
      TorsaRiaManager torsaRiaManager, TorsaRiaFavoritesManager torsaRiaFavoritesManager,
      UserManager userManager, AppSettingsManager appSettingsManager,
      CasinoUrlDataSource casinoUrlDataSource, TestPrefsRepository testPrefsRepository,
      FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager,
      MainConfigRepository mainConfigRepository, OneXRouter router) {
    // The first two arguments are swapped on the way in: newInstance(w, t, f, ...) calls new
    // CategoryGamesResultPresenter(t, w, f, ...), because the constructor takes TorsaRiaManager
    // before WaitDialogManager. The remaining nine keep their positions, and any change to either
    // signature has to keep this mapping in step.
    return new CategoryGamesResultPresenter(torsaRiaManager, waitDialogManager, torsaRiaFavoritesManager, userManager, appSettingsManager, casinoUrlDataSource, testPrefsRepository, featureGamesManager, slotsPrefsManager, mainConfigRepository, router);
  }
}
