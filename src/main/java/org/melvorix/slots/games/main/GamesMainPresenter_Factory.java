/*
 * Builds GamesMainPresenter from thirteen dependencies: the same eleven that
 * CategoryGamesResultPresenter_Factory wires, with a BannersRepository and a BalanceInteractor
 * placed in front. The constructor and create() store one Provider per dependency, so only the
 * factory, not the presenter, exists after construction. get() pulls a value from each provider
 * and passes them to newInstance, which calls the presenter constructor with the parameters in the
 * order received. No value is cached here, so each get() produces a separate presenter, and which
 * dependencies are shared between presenters is decided by the providers passed in.
 */
package org.melvorix.slots.games.main;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexnews.repository.BannersRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Because every dependency is taken through a Provider, creating the factory does not touch the
 * banners repository, the balance interactor or any manager; they are only requested inside get().
 */
public final class GamesMainPresenter_Factory implements Provider<GamesMainPresenter> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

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

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  /**
   * The router comes last in every signature here, so it is the final provider queried in get().
   */
  private final Provider<OneXRouter> routerProvider;

  /**
   * Providers are assigned as passed, with no null checks; a missing provider only shows up as a
   * NullPointerException when get() reaches it.
   */
  public GamesMainPresenter_Factory(Provider<BannersRepository> bannersRepositoryProvider,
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
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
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
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GamesMainPresenter get() {
    // Thirteen provider calls are made per presenter, left to right from banners to router. If one
    // throws, for example the user manager at position six, the seven after it are never called
    // and no presenter is created.
    return newInstance(bannersRepositoryProvider.get(), balanceInteractorProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), testPrefsRepositoryProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Same as calling the constructor; it gives callers a static way to obtain the factory from the
   * same thirteen providers.
   */
  public static GamesMainPresenter_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider,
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
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new GamesMainPresenter_Factory(bannersRepositoryProvider, balanceInteractorProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Takes ready instances and skips all providers, which lets a presenter be built without any
   * Provider wiring.
   */
  public static GamesMainPresenter newInstance(BannersRepository bannersRepository,
      BalanceInteractor balanceInteractor, WaitDialogManager waitDialogManager,
      TorsaRiaManager torsaRiaManager, TorsaRiaFavoritesManager torsaRiaFavoritesManager,
      UserManager userManager, AppSettingsManager appSettingsManager,
      CasinoUrlDataSource casinoUrlDataSource, TestPrefsRepository testPrefsRepository,
      FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager,
      MainConfigRepository mainConfigRepository, OneXRouter router) {
    // Positional pass-through: the order of the thirteen arguments mirrors the GamesMainPresenter
    // constructor. Adding or moving a dependency therefore means changing the fields, the
    // constructor, create(), get() and this method together.
    return new GamesMainPresenter(bannersRepository, balanceInteractor, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, casinoUrlDataSource, testPrefsRepository, featureGamesManager, slotsPrefsManager, mainConfigRepository, router);
  }
}
