/*
 * Assembles a CategoryGamesResultPresenter from sixteen injected providers plus one
 * NavigationRouter that the caller supplies. The constructor and create only store the providers.
 * createPresenter resolves each provider once, places the caller's router fourteenth, and forwards
 * all seventeen values to the static providePresenter, which calls the presenter constructor in
 * that order. Because the router is not injected, this class does not implement Factory and has no
 * get(). Callers keep an instance and pass a router each time they need a presenter, and each call
 * yields a new presenter.
 */
package app.search.factory;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;
import common.model.TestRepository;

import app.component.GamesImageLoader;

import app.config6.ConfigProvider;

import app.di.factory.TorsaRiaFilterInteractor;

import app.favorites.FavoritesRepository;

import app.prefs.TestPrefsRepository;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import connection.ConnectionObserver;

import shortcuts.GameShortcutCreator;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class CategoryGamesResultPresenterFactory {
  /**
   * Field names here are loose, so the generic type, not the name, decides which presenter
   * argument each field feeds. This one yields the UserInteractor passed first.
   */
  private final Provider<UserInteractor> userProvider;

  /**
   * Yields the FavoritesRepository, the second argument.
   */
  private final Provider<FavoritesRepository> settingsProvider;

  /**
   * Yields the TorsaRiaFilterInteractor, the third argument.
   */
  private final Provider<TorsaRiaFilterInteractor> prefsProvider;

  /**
   * Yields the GameShortcutCreator, which this presenter takes fourth, directly after the filter
   * interactor.
   */
  private final Provider<GameShortcutCreator> analyticsProvider;

  /**
   * Yields the UserManager, the fifth argument.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Yields GameInfo, the sixth argument.
   */
  private final Provider<GameInfo> balanceProvider;

  /**
   * Yields the CasinoUrlDataSource, the seventh argument.
   */
  private final Provider<CasinoUrlDataSource> gamesRepositoryProvider;

  /**
   * Yields the TestPrefsRepository, the eighth argument.
   */
  private final Provider<TestPrefsRepository> favoritesProvider;

  /**
   * Yields the GamesImageLoader, the ninth argument.
   */
  private final Provider<GamesImageLoader> imageLoaderProvider;

  /**
   * Yields GameStorage, the tenth argument. The navigation router does not come from this field.
   */
  private final Provider<GameStorage> routerProvider;

  /**
   * Yields the ConfigProvider, the eleventh argument.
   */
  private final Provider<ConfigProvider> stringsProvider;

  /**
   * Yields FavoriteAnalytics, the twelfth argument.
   */
  private final Provider<FavoriteAnalytics> eventTrackerProvider;

  /**
   * Yields GamesAnalytics, the thirteenth argument; the caller's router comes right after it.
   */
  private final Provider<GamesAnalytics> analyticsTrackerProvider;

  /**
   * Yields the TestRepository, the fifteenth argument.
   */
  private final Provider<TestRepository> sessionProvider;

  /**
   * Yields the ErrorHandler, the sixteenth argument.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Yields the ConnectionObserver, the last argument.
   */
  private final Provider<ConnectionObserver> dispatchersProvider;

  public CategoryGamesResultPresenterFactory(
      Provider<UserInteractor> userProvider,
      Provider<FavoritesRepository> settingsProvider,
      Provider<TorsaRiaFilterInteractor> prefsProvider,
      Provider<GameShortcutCreator> analyticsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GameInfo> balanceProvider,
      Provider<CasinoUrlDataSource> gamesRepositoryProvider,
      Provider<TestPrefsRepository> favoritesProvider,
      Provider<GamesImageLoader> imageLoaderProvider,
      Provider<GameStorage> routerProvider,
      Provider<ConfigProvider> stringsProvider,
      Provider<FavoriteAnalytics> eventTrackerProvider,
      Provider<GamesAnalytics> analyticsTrackerProvider,
      Provider<TestRepository> sessionProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectionObserver> dispatchersProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.balanceProvider = balanceProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.favoritesProvider = favoritesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.routerProvider = routerProvider;
    this.stringsProvider = stringsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static counterpart of the constructor; no provider is resolved here.
   */
  public static CategoryGamesResultPresenterFactory create(
      Provider<UserInteractor> userProvider,
      Provider<FavoritesRepository> settingsProvider,
      Provider<TorsaRiaFilterInteractor> prefsProvider,
      Provider<GameShortcutCreator> analyticsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GameInfo> balanceProvider,
      Provider<CasinoUrlDataSource> gamesRepositoryProvider,
      Provider<TestPrefsRepository> favoritesProvider,
      Provider<GamesImageLoader> imageLoaderProvider,
      Provider<GameStorage> routerProvider,
      Provider<ConfigProvider> stringsProvider,
      Provider<FavoriteAnalytics> eventTrackerProvider,
      Provider<GamesAnalytics> analyticsTrackerProvider,
      Provider<TestRepository> sessionProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectionObserver> dispatchersProvider) {
    return new CategoryGamesResultPresenterFactory(
        userProvider,
        settingsProvider,
        prefsProvider,
        analyticsProvider,
        userManagerProvider,
        balanceProvider,
        gamesRepositoryProvider,
        favoritesProvider,
        imageLoaderProvider,
        routerProvider,
        stringsProvider,
        eventTrackerProvider,
        analyticsTrackerProvider,
        sessionProvider,
        errorHandlerProvider,
        dispatchersProvider);
  }

  /**
   * Can be called directly with objects that are already resolved. The parameter order mirrors the
   * presenter constructor. All seventeen types are distinct, so swapping two arguments fails to
   * compile unless one type is assignable to the other.
   */
  public static CategoryGamesResultPresenter providePresenter(
      UserInteractor userInteractor,
      FavoritesRepository favoritesRepository,
      TorsaRiaFilterInteractor torsaRiaFilterInteractor,
      GameShortcutCreator gameShortcutCreator,
      UserManager userManager,
      GameInfo gameInfo,
      CasinoUrlDataSource casinoUrlDataSource,
      TestPrefsRepository testPrefsRepository,
      GamesImageLoader gamesImageLoader,
      GameStorage gameStorage,
      ConfigProvider configProvider,
      FavoriteAnalytics favoriteAnalytics,
      GamesAnalytics gamesAnalytics,
      NavigationRouter navigationRouter,
      TestRepository testRepository,
      ErrorHandler errorHandler,
      ConnectionObserver connectionObserver) {
    return new CategoryGamesResultPresenter(
        userInteractor,
        favoritesRepository,
        torsaRiaFilterInteractor,
        gameShortcutCreator,
        userManager,
        gameInfo,
        casinoUrlDataSource,
        testPrefsRepository,
        gamesImageLoader,
        gameStorage,
        configProvider,
        favoriteAnalytics,
        gamesAnalytics,
        navigationRouter,
        testRepository,
        errorHandler,
        connectionObserver);
  }

  /**
   * router1 is the only argument not taken from a provider, and it goes fourteenth. Every call
   * resolves all sixteen providers again and builds a new presenter, so whether presenters share
   * dependencies depends on each provider's scoping. router1 is forwarded without a null check.
   */
  public CategoryGamesResultPresenter createPresenter(NavigationRouter router1) {
    return providePresenter(
        userProvider.get(),
        settingsProvider.get(),
        prefsProvider.get(),
        analyticsProvider.get(),
        userManagerProvider.get(),
        balanceProvider.get(),
        gamesRepositoryProvider.get(),
        favoritesProvider.get(),
        imageLoaderProvider.get(),
        routerProvider.get(),
        stringsProvider.get(),
        eventTrackerProvider.get(),
        analyticsTrackerProvider.get(),
        router1,
        sessionProvider.get(),
        errorHandlerProvider.get(),
        dispatchersProvider.get());
  }
}
