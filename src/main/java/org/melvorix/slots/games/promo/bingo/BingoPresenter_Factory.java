/*
 * Assembles BingoPresenter objects from eleven injected collaborators, each reached through its
 * own Provider. The static create method matches the constructor, and both only capture the
 * providers. get then resolves every provider and passes the values to newInstance, which calls
 * the presenter constructor with the arguments in the order they are held here. newInstance can
 * also be called directly when the collaborators are already at hand, which skips the providers.
 * The class keeps no state besides the final provider references, so one factory can serve any
 * number of get calls.
 */
package org.melvorix.slots.games.promo.bingo;

import com.drarorix.gamesmodel.bingo.repositories.BingoRepository;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

public final class BingoPresenter_Factory implements Provider<BingoPresenter> {
  /**
   * The bingo repository is what sets this factory apart from the bonus and daily-quest factories,
   * which put a lucky-wheel interactor or a daily-quest repository in this first slot.
   */
  private final Provider<BingoRepository> bingoRepositoryProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependency; the eleven parameters line up one to one with the eleven fields.
   */
  public BingoPresenter_Factory(Provider<BingoRepository> bingoRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider) {
    this.bingoRepositoryProvider = bingoRepositoryProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.torsaRiaFavoritesManagerProvider = torsaRiaFavoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BingoPresenter get() {
    // Providers are resolved left to right in declaration order; if one throws, the ones after it
    // are never called and no presenter is built. Each successful call yields a new
    // BingoPresenter, since newInstance always uses new.
    return newInstance(bingoRepositoryProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same eleven providers in the same order.
   */
  public static BingoPresenter_Factory create(Provider<BingoRepository> bingoRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider) {
    return new BingoPresenter_Factory(bingoRepositoryProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, routerProvider);
  }

  public static BingoPresenter newInstance(BingoRepository bingoRepository,
      WaitDialogManager waitDialogManager, TorsaRiaManager torsaRiaManager,
      TorsaRiaFavoritesManager torsaRiaFavoritesManager, UserManager userManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      CasinoUrlDataSource casinoUrlDataSource, FeatureGamesManager featureGamesManager,
      SlotsPrefsManager slotsPrefsManager, OneXRouter router) {
    // Arguments reach the BingoPresenter constructor in exactly this method's parameter order, so
    // reordering either signature requires matching this call.
    return new BingoPresenter(bingoRepository, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, router);
  }
}
