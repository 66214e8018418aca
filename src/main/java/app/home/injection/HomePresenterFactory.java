/*
 * Builds HomePresenter instances for a caller that supplies a NavigationRouter on each call, while
 * the other twenty-one dependencies come from providers held since construction. createPresenter
 * pulls one value from every provider and passes them, with the router, to newPresenter, which
 * calls the HomePresenter constructor directly. The static create and newPresenter let callers use
 * the same argument order without holding an instance. Nothing is cached here, so each
 * createPresenter call yields a new HomePresenter; whether the fetched dependencies are new or
 * shared depends on how each provider was bound.
 */
package app.home.injection;

import com.garretia.domain.info.banners.BannersInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.balance.BalanceInteractor;
import app.banner.service.CategoryLoader;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import app.component.GamesImageLoader;
import app.config6.ConfigProvider;
import connection.ConnectionObserver;
import app.di.factory.TorsaRiaFilterInteractor;
import app.favorites.FavoritesRepository;
import geo.GeoLocation;
import app.prefs.TestPrefsRepository;
import app.shortcut.ShortcutGameHolder;

import common.model.GameInfo;
import common.model.TestRepository;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.homeGames.HomePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class HomePresenterFactory
{
  /**
   * Field names do not follow the held types: bannersRepository holds the BalanceInteractor
   * provider, settingsStore the GameInfo provider and simLockManager the TestRepository provider.
   * The pairing is fixed only by the constructor's assignments, so match by type when editing.
   */
  private final Provider<BalanceInteractor> bannersRepository;
  private final Provider<TorsaRiaFilterInteractor> balanceStore;
  private final Provider<GeoLocation> cashbackStore;
  private final Provider<FavoritesRepository> configStore;
  private final Provider<TestPrefsRepository> eventStore;
  private final Provider<BannersInteractor> gamesRepository;
  private final Provider<UserInteractor> networkStateManager;
  private final Provider<ConfigProvider> permissionRequester;
  private final Provider<CasinoUrlDataSource> profileStore;
  private final Provider<GamesImageLoader> promoRepository;
  private final Provider<FavoriteAnalytics> pushStore;
  private final Provider<ConnectionObserver> rulesStore;
  private final Provider<UserManager> sessionStore;
  private final Provider<GameInfo> settingsStore;
  private final Provider<GameShortcutCreator> shortcutCreator;
  private final Provider<TestRepository> simLockManager;
  private final Provider<CategoryLoader> sportsRepository;
  private final Provider<GamesAnalytics> stateStore;
  /**
   * userManager holds the ErrorHandler provider, while the UserManager provider sits in
   * sessionStore; createPresenter relies on this exact pairing.
   */
  private final Provider<ErrorHandler> userManager;
  private final Provider<ShortcutGameHolder> userRepository;
  private final Provider<GameStorage> utils;
  
  /**
   * Parameters follow HomePresenter's constructor order with the NavigationRouter left out. Each
   * provider is only stored, not queried, so nothing is resolved until createPresenter runs.
   * Because all twenty-one provider types differ, passing them out of order fails to compile.
   */
  public HomePresenterFactory(Provider<BannersInteractor> paramDaggerProvider, Provider<GeoLocation> paramDaggerProvider1, Provider<BalanceInteractor> paramDaggerProvider2, Provider<ShortcutGameHolder> paramDaggerProvider3, Provider<CategoryLoader> paramDaggerProvider4, Provider<UserInteractor> paramDaggerProvider5, Provider<FavoritesRepository> paramDaggerProvider6, Provider<GameShortcutCreator> paramDaggerProvider7, Provider<TorsaRiaFilterInteractor> paramDaggerProvider8, Provider<UserManager> paramDaggerProvider9, Provider<GameInfo> paramDaggerProvider10, Provider<TestPrefsRepository> paramDaggerProvider11, Provider<CasinoUrlDataSource> paramDaggerProvider12, Provider<GamesImageLoader> paramDaggerProvider13, Provider<GameStorage> paramDaggerProvider14, Provider<ConfigProvider> paramDaggerProvider15, Provider<FavoriteAnalytics> paramDaggerProvider16, Provider<GamesAnalytics> paramDaggerProvider17, Provider<ErrorHandler> paramDaggerProvider18, Provider<TestRepository> paramDaggerProvider19, Provider<ConnectionObserver> paramDaggerProvider20)
  {
    // Assignments go by parameter, not by field declaration order: paramDaggerProvider
    // (BannersInteractor) goes to gamesRepository, and paramDaggerProvider20 (ConnectionObserver)
    // goes to rulesStore.
    gamesRepository = paramDaggerProvider;
    cashbackStore = paramDaggerProvider1;
    bannersRepository = paramDaggerProvider2;
    userRepository = paramDaggerProvider3;
    sportsRepository = paramDaggerProvider4;
    networkStateManager = paramDaggerProvider5;
    configStore = paramDaggerProvider6;
    shortcutCreator = paramDaggerProvider7;
    balanceStore = paramDaggerProvider8;
    sessionStore = paramDaggerProvider9;
    settingsStore = paramDaggerProvider10;
    eventStore = paramDaggerProvider11;
    profileStore = paramDaggerProvider12;
    promoRepository = paramDaggerProvider13;
    utils = paramDaggerProvider14;
    permissionRequester = paramDaggerProvider15;
    pushStore = paramDaggerProvider16;
    stateStore = paramDaggerProvider17;
    userManager = paramDaggerProvider18;
    simLockManager = paramDaggerProvider19;
    rulesStore = paramDaggerProvider20;
  }
  
  /**
   * Static twin of the constructor, passing all twenty-one providers through unchanged.
   */
  public static HomePresenterFactory create(Provider<BannersInteractor> paramDaggerProvider, Provider<GeoLocation> paramDaggerProvider1, Provider<BalanceInteractor> paramDaggerProvider2, Provider<ShortcutGameHolder> paramDaggerProvider3, Provider<CategoryLoader> paramDaggerProvider4, Provider<UserInteractor> paramDaggerProvider5, Provider<FavoritesRepository> paramDaggerProvider6, Provider<GameShortcutCreator> paramDaggerProvider7, Provider<TorsaRiaFilterInteractor> paramDaggerProvider8, Provider<UserManager> paramDaggerProvider9, Provider<GameInfo> paramDaggerProvider10, Provider<TestPrefsRepository> paramDaggerProvider11, Provider<CasinoUrlDataSource> paramDaggerProvider12, Provider<GamesImageLoader> paramDaggerProvider13, Provider<GameStorage> paramDaggerProvider14, Provider<ConfigProvider> paramDaggerProvider15, Provider<FavoriteAnalytics> paramDaggerProvider16, Provider<GamesAnalytics> paramDaggerProvider17, Provider<ErrorHandler> paramDaggerProvider18, Provider<TestRepository> paramDaggerProvider19, Provider<ConnectionObserver> paramDaggerProvider20)
  {
    return new HomePresenterFactory(paramDaggerProvider, paramDaggerProvider1, paramDaggerProvider2, paramDaggerProvider3, paramDaggerProvider4, paramDaggerProvider5, paramDaggerProvider6, paramDaggerProvider7, paramDaggerProvider8, paramDaggerProvider9, paramDaggerProvider10, paramDaggerProvider11, paramDaggerProvider12, paramDaggerProvider13, paramDaggerProvider14, paramDaggerProvider15, paramDaggerProvider16, paramDaggerProvider17, paramDaggerProvider18, paramDaggerProvider19, paramDaggerProvider20);
  }
  
  /**
   * Forwards its twenty-two arguments to HomePresenter in the same order. The NavigationRouter is
   * nineteenth, after GamesAnalytics and before ErrorHandler. Adding a dependency means updating
   * this signature, the call in createPresenter and the constructor list together.
   */
  public static HomePresenter newPresenter(BannersInteractor paramBannersInteractor, GeoLocation paramGeoLocation, BalanceInteractor paramBalanceInteractor, ShortcutGameHolder paramShortcutGameHolder, CategoryLoader paramCategoryLoader, UserInteractor paramUserInteractor, FavoritesRepository paramFavoritesRepository, GameShortcutCreator paramGameShortcutCreator, TorsaRiaFilterInteractor paramTorsaRiaFilterInteractor, UserManager paramTokenManager, GameInfo paramGameInfo, TestPrefsRepository paramTestPrefsRepository, CasinoUrlDataSource paramCasinoUrlDataSource, GamesImageLoader paramGamesImageLoader, GameStorage paramGameStorage, ConfigProvider paramConfigProvider, FavoriteAnalytics paramFavoriteAnalytics, GamesAnalytics paramGamesAnalytics, NavigationRouter paramNavigationRouter, ErrorHandler paramErrorHandler, TestRepository paramTestRepository, ConnectionObserver paramConnectionObserver)
  {
    return new HomePresenter(paramBannersInteractor, paramGeoLocation, paramBalanceInteractor, paramShortcutGameHolder, paramCategoryLoader, paramUserInteractor, paramFavoritesRepository, paramGameShortcutCreator, paramTorsaRiaFilterInteractor, paramTokenManager, paramGameInfo, paramTestPrefsRepository, paramCasinoUrlDataSource, paramGamesImageLoader, paramGameStorage, paramConfigProvider, paramFavoriteAnalytics, paramGamesAnalytics, paramNavigationRouter, paramErrorHandler, paramTestRepository, paramConnectionObserver);
  }
  
  /**
   * Takes the router as an argument instead of from a held provider, so the class offers no
   * no-argument get().
   */
  public HomePresenter createPresenter(NavigationRouter paramNavigationRouter)
  {
    // Calls get() on each of the twenty-one providers exactly once, left to right in Java's
    // argument order, and slots paramNavigationRouter between stateStore and userManager. A
    // provider that throws stops the call before any HomePresenter is created.
    return newPresenter(gamesRepository.get(), cashbackStore.get(), bannersRepository.get(), userRepository.get(), sportsRepository.get(), networkStateManager.get(), configStore.get(), shortcutCreator.get(), balanceStore.get(), sessionStore.get(), settingsStore.get(), eventStore.get(), profileStore.get(), promoRepository.get(), utils.get(), permissionRequester.get(), pushStore.get(), stateStore.get(), paramNavigationRouter, userManager.get(), simLockManager.get(), rulesStore.get());
  }
}
