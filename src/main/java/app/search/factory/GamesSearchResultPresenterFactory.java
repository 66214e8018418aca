/*
 * Assembles a GamesSearchResultPresenter from sixteen stored providers and a NavigationRouter
 * passed in by the caller. Nothing is resolved at construction. createPresenter pulls one value
 * from each provider, inserts the router fourteenth, and passes all seventeen values to
 * providePresenter, which invokes the presenter constructor in the same order. The wiring matches
 * the category factory except that GameShortcutCreator is passed eleventh instead of fourth. The
 * runtime router argument is why there is no Factory interface or get(), and every call returns a
 * new presenter.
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
import org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import connection.ConnectionObserver;

import shortcuts.GameShortcutCreator;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class GamesSearchResultPresenterFactory {
  /**
   * Names do not follow types here; go by each generic type. This field supplies the
   * UserInteractor, the first argument.
   */
  private final Provider<UserInteractor> userProvider;

  /**
   * Supplies the FavoritesRepository, the second argument.
   */
  private final Provider<FavoritesRepository> settingsProvider;

  /**
   * Supplies the TorsaRiaFilterInteractor, the third argument.
   */
  private final Provider<TorsaRiaFilterInteractor> prefsProvider;

  /**
   * Supplies the UserManager, the fourth argument.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies GameInfo, the fifth argument.
   */
  private final Provider<GameInfo> balanceProvider;

  /**
   * Supplies the CasinoUrlDataSource, the sixth argument.
   */
  private final Provider<CasinoUrlDataSource> gamesRepositoryProvider;

  /**
   * Supplies the TestPrefsRepository, the seventh argument.
   */
  private final Provider<TestPrefsRepository> favoritesProvider;

  /**
   * Supplies the GamesImageLoader, the eighth argument.
   */
  private final Provider<GamesImageLoader> imageLoaderProvider;

  /**
   * Supplies GameStorage, the ninth argument, not the navigation router.
   */
  private final Provider<GameStorage> routerProvider;

  /**
   * Supplies the ConfigProvider, the tenth argument.
   */
  private final Provider<ConfigProvider> stringsProvider;

  /**
   * Supplies the GameShortcutCreator, which this presenter takes eleventh, after the
   * ConfigProvider.
   */
  private final Provider<GameShortcutCreator> analyticsProvider;

  /**
   * Supplies FavoriteAnalytics, the twelfth argument.
   */
  private final Provider<FavoriteAnalytics> eventTrackerProvider;

  /**
   * Supplies GamesAnalytics, the thirteenth argument, just before the caller's router.
   */
  private final Provider<GamesAnalytics> analyticsTrackerProvider;

  /**
   * Supplies the TestRepository, the fifteenth argument.
   */
  private final Provider<TestRepository> sessionProvider;

  /**
   * Supplies the ErrorHandler, the sixteenth argument.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ConnectionObserver, the final argument.
   */
  private final Provider<ConnectionObserver> dispatchersProvider;

  public GamesSearchResultPresenterFactory(
      Provider<UserInteractor> userProvider,
      Provider<FavoritesRepository> settingsProvider,
      Provider<TorsaRiaFilterInteractor> prefsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GameInfo> balanceProvider,
      Provider<CasinoUrlDataSource> gamesRepositoryProvider,
      Provider<TestPrefsRepository> favoritesProvider,
      Provider<GamesImageLoader> imageLoaderProvider,
      Provider<GameStorage> routerProvider,
      Provider<ConfigProvider> stringsProvider,
      Provider<GameShortcutCreator> analyticsProvider,
      Provider<FavoriteAnalytics> eventTrackerProvider,
      Provider<GamesAnalytics> analyticsTrackerProvider,
      Provider<TestRepository> sessionProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectionObserver> dispatchersProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
    this.userManagerProvider = userManagerProvider;
    this.balanceProvider = balanceProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.favoritesProvider = favoritesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.routerProvider = routerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Equivalent to calling the constructor; the providers are stored untouched.
   */
  public static GamesSearchResultPresenterFactory create(
      Provider<UserInteractor> userProvider,
      Provider<FavoritesRepository> settingsProvider,
      Provider<TorsaRiaFilterInteractor> prefsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GameInfo> balanceProvider,
      Provider<CasinoUrlDataSource> gamesRepositoryProvider,
      Provider<TestPrefsRepository> favoritesProvider,
      Provider<GamesImageLoader> imageLoaderProvider,
      Provider<GameStorage> routerProvider,
      Provider<ConfigProvider> stringsProvider,
      Provider<GameShortcutCreator> analyticsProvider,
      Provider<FavoriteAnalytics> eventTrackerProvider,
      Provider<GamesAnalytics> analyticsTrackerProvider,
      Provider<TestRepository> sessionProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectionObserver> dispatchersProvider) {
    return new GamesSearchResultPresenterFactory(
        userProvider,
        settingsProvider,
        prefsProvider,
        userManagerProvider,
        balanceProvider,
        gamesRepositoryProvider,
        favoritesProvider,
        imageLoaderProvider,
        routerProvider,
        stringsProvider,
        analyticsProvider,
        eventTrackerProvider,
        analyticsTrackerProvider,
        sessionProvider,
        errorHandlerProvider,
        dispatchersProvider);
  }

  /**
   * Usable without providers when every dependency is already in hand. The order must match the
   * GamesSearchResultPresenter constructor; since all parameter types differ, a swap fails to
   * compile unless one type is assignable to another.
   */
  public static GamesSearchResultPresenter providePresenter(
      UserInteractor userInteractor,
      FavoritesRepository favoritesRepository,
      TorsaRiaFilterInteractor torsaRiaFilterInteractor,
      UserManager userManager,
      GameInfo gameInfo,
      CasinoUrlDataSource casinoUrlDataSource,
      TestPrefsRepository testPrefsRepository,
      GamesImageLoader gamesImageLoader,
      GameStorage gameStorage,
      ConfigProvider configProvider,
      GameShortcutCreator gameShortcutCreator,
      FavoriteAnalytics favoriteAnalytics,
      GamesAnalytics gamesAnalytics,
      NavigationRouter navigationRouter,
      TestRepository testRepository,
      ErrorHandler errorHandler,
      ConnectionObserver connectionObserver) {
    return new GamesSearchResultPresenter(
        userInteractor,
        favoritesRepository,
        torsaRiaFilterInteractor,
        userManager,
        gameInfo,
        casinoUrlDataSource,
        testPrefsRepository,
        gamesImageLoader,
        gameStorage,
        configProvider,
        gameShortcutCreator,
        favoriteAnalytics,
        gamesAnalytics,
        navigationRouter,
        testRepository,
        errorHandler,
        connectionObserver);
  }

  /**
   * Only router1 comes from the caller, and it is placed fourteenth. Each call resolves all
   * sixteen providers once more and builds a fresh presenter, so sharing between presenters
   * follows each provider's scope. A null router1 is passed along unchecked.
   */
  public GamesSearchResultPresenter createPresenter(NavigationRouter router1) {
    return providePresenter(
        userProvider.get(),
        settingsProvider.get(),
        prefsProvider.get(),
        userManagerProvider.get(),
        balanceProvider.get(),
        gamesRepositoryProvider.get(),
        favoritesProvider.get(),
        imageLoaderProvider.get(),
        routerProvider.get(),
        stringsProvider.get(),
        analyticsProvider.get(),
        eventTrackerProvider.get(),
        analyticsTrackerProvider.get(),
        router1,
        sessionProvider.get(),
        errorHandlerProvider.get(),
        dispatchersProvider.get());
  }
}
