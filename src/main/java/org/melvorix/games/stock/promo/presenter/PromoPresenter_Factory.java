/*
 * Creates PromoPresenter objects from fifteen dependency providers. Each get call pulls a value
 * from every provider and hands all fifteen to newInstance. That method first combines
 * promoRepository, promoTorsaRiaRepository and balanceInteractor into a new PromoInteractor, then
 * calls the PromoPresenter constructor with that interactor and the remaining dependencies it
 * takes. Because the PromoInteractor is built inside newInstance, it never comes from a provider
 * and no two presenters share one. The providers are the only state the factory holds.
 */
package org.melvorix.games.stock.promo.presenter;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import promodomain.PromoInteractor;

import org.melvorix.games.stock.promo.repository.PromoRepository;
import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Being a Provider of PromoPresenter, the factory can be used wherever presenters must be obtained
 * on demand, and get is its single way to produce one.
 */
public final class PromoPresenter_Factory implements Provider<PromoPresenter> {
  /**
   * One final Provider per newInstance argument, in newInstance's parameter order, which differs
   * from the order of the PromoPresenter constructor.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

  private final Provider<PromoTorsaRiaRepository> promoTorsaRiaRepositoryProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Stores all fifteen providers unchanged; none is checked or called here, so a null provider
   * goes unnoticed until get dereferences it.
   */
  public PromoPresenter_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<PromoTorsaRiaRepository> promoTorsaRiaRepositoryProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<OneXRouter> routerProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
    this.promoTorsaRiaRepositoryProvider = promoTorsaRiaRepositoryProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.torsaRiaFavoritesManagerProvider = torsaRiaFavoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Resolves all fifteen providers from left to right on every call and returns a new presenter
   * each time. If any provider throws, the ones after it are not asked and nothing is built; for
   * example, an exception from balanceInteractorProvider leaves waitDialogManagerProvider through
   * routerProvider unqueried.
   */
  @Override
  public PromoPresenter get() {
    return newInstance(promoRepositoryProvider.get(), luckyWheelInteractorProvider.get(), promoTorsaRiaRepositoryProvider.get(), bannersManagerProvider.get(), balanceInteractorProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), testPrefsRepositoryProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Returns a new factory on every call, the same as invoking the constructor with these
   * providers.
   */
  public static PromoPresenter_Factory create(Provider<PromoRepository> promoRepositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<PromoTorsaRiaRepository> promoTorsaRiaRepositoryProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
      Provider<OneXRouter> routerProvider) {
    return new PromoPresenter_Factory(promoRepositoryProvider, luckyWheelInteractorProvider, promoTorsaRiaRepositoryProvider, bannersManagerProvider, balanceInteractorProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, routerProvider);
  }

  /**
   * Builds a presenter straight from resolved objects, with no providers involved. Its parameters
   * follow the factory's field order rather than the PromoPresenter constructor's, so the call
   * below rearranges them and wraps three of them in an interactor before construction.
   */
  public static PromoPresenter newInstance(PromoRepository promoRepository,
      LuckyWheelInteractor luckyWheelInteractor,
      PromoTorsaRiaRepository promoTorsaRiaRepository, BannersManager bannersManager,
      BalanceInteractor balanceInteractor, WaitDialogManager waitDialogManager,
      TorsaRiaManager torsaRiaManager, TorsaRiaFavoritesManager torsaRiaFavoritesManager,
      UserManager userManager, AppSettingsManager appSettingsManager,
      CasinoUrlDataSource casinoUrlDataSource, TestPrefsRepository testPrefsRepository,
      FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager,
      OneXRouter router) {
    // The three objects given to PromoInteractor go in the order promoRepository,
    // promoTorsaRiaRepository, balanceInteractor, and each presenter gets its own new interactor.
    // In the PromoPresenter call, waitDialogManager moves from sixth parameter position to just
    // before router, after slotsPrefsManager.
    return new PromoPresenter(new PromoInteractor(promoRepository, promoTorsaRiaRepository, balanceInteractor), torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, casinoUrlDataSource, testPrefsRepository, featureGamesManager, slotsPrefsManager, waitDialogManager, router);
  }
}
