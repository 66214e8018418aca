/*
 * Builds BonusItemPresenter objects from eleven collaborators, each obtained from a Provider kept
 * in a final field. create and the constructor only capture the providers. get resolves all of
 * them and forwards the values to newInstance, which invokes the presenter constructor. Unlike the
 * bingo factory, newInstance does not keep its parameter order when calling the constructor: the
 * wait-dialog manager moves from second place to tenth. No other state is held, so get can be
 * called repeatedly, each time producing a new presenter.
 */
package org.melvorix.slots.games.promo.bonus;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

public final class BonusItemPresenter_Factory implements Provider<BonusItemPresenter> {
  /**
   * The lucky-wheel interactor fills the slot that the bingo factory gives to its repository; the
   * remaining ten provider types and their order match that factory's.
   */
  private final Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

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
   * Only stores references, and no provider is queried until get runs; parameter order matches the
   * field order.
   */
  public BonusItemPresenter_Factory(Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider) {
    this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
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
  public BonusItemPresenter get() {
    // Resolution happens in field order, with the wait-dialog manager second even though the
    // presenter receives it later. A provider that throws stops the remaining ones from being
    // called, and no presenter is returned.
    return newInstance(luckyWheelInteractorProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Same effect as the constructor, taking the eleven providers in identical order.
   */
  public static BonusItemPresenter_Factory create(
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider) {
    return new BonusItemPresenter_Factory(luckyWheelInteractorProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, routerProvider);
  }

  /**
   * Parameter order here follows the factory fields, not the presenter constructor.
   */
  public static BonusItemPresenter newInstance(LuckyWheelInteractor luckyWheelInteractor,
      WaitDialogManager waitDialogManager, TorsaRiaManager torsaRiaManager,
      TorsaRiaFavoritesManager torsaRiaFavoritesManager, UserManager userManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      CasinoUrlDataSource casinoUrlDataSource, FeatureGamesManager featureGamesManager,
      SlotsPrefsManager slotsPrefsManager, OneXRouter router) {
    // The presenter constructor takes the wait-dialog manager tenth, after the slots prefs manager
    // and before the router. This call therefore moves it from its second position among the
    // parameters, while the other ten keep their relative order. Editing either signature means
    // rechecking this mapping position by position.
    return new BonusItemPresenter(luckyWheelInteractor, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, waitDialogManager, router);
  }
}
