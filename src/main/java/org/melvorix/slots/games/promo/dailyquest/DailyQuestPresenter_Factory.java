/*
 * Produces DailyQuestPresenter objects from twelve collaborators, each held as a Provider in a
 * final field. The constructor and create only capture providers. get resolves them and hands the
 * values to newInstance, which calls the presenter constructor. Compared with the bingo and bonus
 * factories, it adds a balance interactor, kept last among the fields but passed second to the
 * presenter. The factory holds no other state, so each get yields a separate presenter.
 */
package org.melvorix.slots.games.promo.dailyquest;

import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

public final class DailyQuestPresenter_Factory implements Provider<DailyQuestPresenter> {
  /**
   * The daily-quest repository takes the first slot, where the other promo factories hold a bingo
   * repository or a lucky-wheel interactor.
   */
  private final Provider<DailyQuestRepository> dailyQuestRepositoryProvider;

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
   * Declared after the router, so the first eleven providers match the bingo factory's in type and
   * order; the presenter itself receives this value second.
   */
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  /**
   * Capturing the providers calls none of them, so building the factory creates no dependencies;
   * parameter order mirrors the field order.
   */
  public DailyQuestPresenter_Factory(
      Provider<DailyQuestRepository> dailyQuestRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider) {
    this.dailyQuestRepositoryProvider = dailyQuestRepositoryProvider;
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
    this.balanceInteractorProvider = balanceInteractorProvider;
  }

  /**
   * Each call resolves all twelve dependencies again, in constructor order. Whether those are
   * shared instances is decided by each provider.
   */
  @Override
  public DailyQuestPresenter get() {
    // If any provider throws, the later ones in this list are not called and no presenter is
    // returned. The balance interactor is resolved last, so it is skipped whenever an earlier
    // provider fails.
    return newInstance(dailyQuestRepositoryProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), routerProvider.get(), balanceInteractorProvider.get());
  }

  /**
   * Same outcome as calling the constructor with these twelve providers in the same order.
   */
  public static DailyQuestPresenter_Factory create(
      Provider<DailyQuestRepository> dailyQuestRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<SlotsPrefsManager> slotsPrefsManagerProvider, Provider<OneXRouter> routerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider) {
    return new DailyQuestPresenter_Factory(dailyQuestRepositoryProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, routerProvider, balanceInteractorProvider);
  }

  /**
   * Parameter order follows the fields, with the balance interactor last and the router just
   * before it.
   */
  public static DailyQuestPresenter newInstance(DailyQuestRepository dailyQuestRepository,
      WaitDialogManager waitDialogManager, TorsaRiaManager torsaRiaManager,
      TorsaRiaFavoritesManager torsaRiaFavoritesManager, UserManager userManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      CasinoUrlDataSource casinoUrlDataSource, FeatureGamesManager featureGamesManager,
      SlotsPrefsManager slotsPrefsManager, OneXRouter router, BalanceInteractor balanceInteractor) {
    // In the call to the presenter constructor, the balance interactor moves from twelfth to
    // second place. The wait-dialog manager moves from second to eleventh, directly before the
    // router. The other ten keep their relative order, so a change to either signature needs this
    // line checked position by position.
    return new DailyQuestPresenter(dailyQuestRepository, balanceInteractor, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, waitDialogManager, router);
  }
}
