/*
 * Builds RecentGamesPresenter objects from eleven providers. They cover the wait dialog, the
 * TorsaRia games and favourites managers, the user and app settings managers, the test and slots
 * preferences, the casino URL source, the feature games manager, the main config repository and
 * the router. create and the constructor only store the providers. get() resolves all eleven one
 * after another in field order and passes them to newInstance. newInstance calls the presenter
 * constructor with the same objects in a different order, so its parameter list and the
 * constructor's must be kept matched by hand when either changes.
 */
package org.melvorix.games.favourites.recent;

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

public final class RecentGamesPresenter_Factory implements Provider<RecentGamesPresenter> {
  /**
   * Held first here and resolved first in get(), even though the presenter constructor takes the
   * wait dialog manager near the end of its argument list.
   */
  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<TorsaRiaManager> gamesManagerProvider;

  private final Provider<TorsaRiaFavoritesManager> favoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  /**
   * Resolved last in get() and passed last to both newInstance and the presenter constructor, so
   * its position is the same in every list.
   */
  private final Provider<OneXRouter> routerProvider;

  /**
   * Each parameter is a Provider of a different type. Provider types with different type arguments
   * do not convert to each other, so swapping two arguments to this constructor or to create fails
   * to compile.
   */
  public RecentGamesPresenter_Factory(Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> gamesManagerProvider,
      Provider<TorsaRiaFavoritesManager> favoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.gamesManagerProvider = gamesManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RecentGamesPresenter get() {
    // All eleven dependencies are resolved before any presenter code runs. If one provider throws,
    // the providers after it are not called and no presenter is built.
    return newInstance(waitDialogManagerProvider.get(), gamesManagerProvider.get(), favoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  public static RecentGamesPresenter_Factory create(
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> gamesManagerProvider,
      Provider<TorsaRiaFavoritesManager> favoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    // Returns a new factory object on every call, with no sharing between callers.
    return new RecentGamesPresenter_Factory(waitDialogManagerProvider, gamesManagerProvider, favoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Lets a caller that already holds all eleven objects build a presenter without providers. Its
   * parameter order matches the fields and get(), not the presenter constructor.
   */
  public static RecentGamesPresenter newInstance(WaitDialogManager waitDialogManager,
      TorsaRiaManager gamesManager, TorsaRiaFavoritesManager favoritesManager,
      UserManager userManager, AppSettingsManager appSettingsManager,
      TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource,
      FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager,
      MainConfigRepository mainConfigRepository, OneXRouter router) {
    // The reorder works like this: waitDialogManager arrives here as argument one but goes to the
    // constructor as argument ten, after mainConfigRepository and before router. gamesManager
    // moves from second to first, and every argument between them shifts up one place.
    return new RecentGamesPresenter(gamesManager, favoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, mainConfigRepository, waitDialogManager, router);
  }
}
