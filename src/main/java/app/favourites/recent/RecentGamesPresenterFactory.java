/*
 * Assembles a RecentGamesPresenter from sixteen injected providers plus a NavigationRouter
 * supplied at call time. The constructor and create only store the providers. createPresenter
 * calls get() on each provider, adds the router, and passes all seventeen values to newInstance,
 * which forwards them unchanged to the presenter constructor. Fields are declared in one order,
 * while the constructor and newInstance use another. Several field names do not describe the type
 * they hold, so match wiring by declared type and position, not by name.
 */
package app.favourites.recent;

import app.component.GamesImageLoader;

import app.config6.ConfigProvider;

import app.di.factory.TorsaRiaFilterInteractor;

import app.favorites.FavoritesRepository;

import app.prefs.TestPrefsRepository;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;
import common.model.TestRepository;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import connection.ConnectionObserver;

import shortcuts.GameShortcutCreator;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class RecentGamesPresenterFactory {

    /**
     * Yields the UserManager, fifth presenter argument.
     */
    private final Provider<UserManager> managerSource;

    /**
     * Yields the CasinoUrlDataSource, eighth presenter argument.
     */
    private final Provider<CasinoUrlDataSource> cacheSource;

    /**
     * Yields the GamesImageLoader, ninth presenter argument.
     */
    private final Provider<GamesImageLoader> imageSource;

    /**
     * Yields the GameStorage, tenth presenter argument.
     */
    private final Provider<GameStorage> settingsSource;

    /**
     * Yields the TestPrefsRepository, seventh presenter argument.
     */
    private final Provider<TestPrefsRepository> analyticsSource;

    /**
     * Yields the GameInfo, sixth presenter argument.
     */
    private final Provider<GameInfo> repositorySource;

    /**
     * Yields the UserInteractor, second presenter argument.
     */
    private final Provider<UserInteractor> userSource;

    /**
     * Yields the FavoritesRepository, third presenter argument.
     */
    private final Provider<FavoritesRepository> gamesSource;


    /**
     * Yields the ErrorHandler, sixteenth presenter argument, placed right after the caller's
     * router.
     */
    private final Provider<ErrorHandler> utilsSource;

    /**
     * Yields the ConfigProvider, eleventh presenter argument; the ErrorHandler comes from
     * utilsSource instead.
     */
    private final Provider<ConfigProvider> errorSource;

    /**
     * Yields the ConnectionObserver, the last (seventeenth) presenter argument.
     */
    private final Provider<ConnectionObserver> bonusSource;

    /**
     * Yields the FavoriteAnalytics, thirteenth presenter argument.
     */
    private final Provider<FavoriteAnalytics> navigatorSource;

    /**
     * Yields the GamesAnalytics, fourteenth presenter argument.
     */
    private final Provider<GamesAnalytics> eventSource;

    /**
     * Yields the GameShortcutCreator, twelfth presenter argument; the NavigationRouter never comes
     * from a field, only from createPresenter's parameter.
     */
    private final Provider<GameShortcutCreator> routerSource;

    /**
     * Yields the TestRepository, first presenter argument.
     */
    private final Provider<TestRepository> favouritesSource;

    /**
     * Yields the TorsaRiaFilterInteractor, fourth presenter argument.
     */
    private final Provider<TorsaRiaFilterInteractor> balanceSource;

    /**
     * Parameters follow newInstance's argument order with the router removed. Every provider has a
     * distinct type, so passing two out of order fails to compile rather than silently miswiring.
     * No provider is checked for null here, so a null only surfaces when createPresenter calls
     * get().
     */
    public RecentGamesPresenterFactory(Provider<TestRepository> favouritesSource,
                                       Provider<UserInteractor> userSource,
                                       Provider<FavoritesRepository> gamesSource,
                                       Provider<TorsaRiaFilterInteractor> balanceSource,
                                       Provider<UserManager> managerSource,
                                       Provider<GameInfo> repositorySource,
                                       Provider<TestPrefsRepository> analyticsSource,
                                       Provider<CasinoUrlDataSource> cacheSource,
                                       Provider<GamesImageLoader> imageSource,
                                       Provider<GameStorage> settingsSource,
                                       Provider<ConfigProvider> errorSource,
                                       Provider<GameShortcutCreator> routerSource,
                                       Provider<FavoriteAnalytics> navigatorSource,
                                       Provider<GamesAnalytics> eventSource,
                                       Provider<ErrorHandler> utilsSource,
                                       Provider<ConnectionObserver> bonusSource) {
        this.favouritesSource = favouritesSource;
        this.userSource = userSource;
        this.gamesSource = gamesSource;
        this.balanceSource = balanceSource;
        this.managerSource = managerSource;
        this.repositorySource = repositorySource;
        this.analyticsSource = analyticsSource;
        this.cacheSource = cacheSource;
        this.imageSource = imageSource;
        this.settingsSource = settingsSource;
        this.errorSource = errorSource;
        this.routerSource = routerSource;
        this.navigatorSource = navigatorSource;
        this.eventSource = eventSource;
        this.utilsSource = utilsSource;
        this.bonusSource = bonusSource;
    }

    /**
     * Equivalent to the constructor; forwards the sixteen providers unchanged and in the same
     * order.
     */
    public static RecentGamesPresenterFactory create(Provider<TestRepository> favouritesSource,
                                           Provider<UserInteractor> userSource,
                                           Provider<FavoritesRepository> gamesSource,
                                           Provider<TorsaRiaFilterInteractor> balanceSource,
                                           Provider<UserManager> managerSource,
                                           Provider<GameInfo> repositorySource,
                                           Provider<TestPrefsRepository> analyticsSource,
                                           Provider<CasinoUrlDataSource> cacheSource,
                                           Provider<GamesImageLoader> imageSource,
                                           Provider<GameStorage> settingsSource,
                                           Provider<ConfigProvider> errorSource,
                                           Provider<GameShortcutCreator> routerSource,
                                           Provider<FavoriteAnalytics> navigatorSource,
                                           Provider<GamesAnalytics> eventSource,
                                           Provider<ErrorHandler> utilsSource,
                                           Provider<ConnectionObserver> bonusSource ) {
        return new RecentGamesPresenterFactory(favouritesSource, userSource,gamesSource,balanceSource,managerSource,repositorySource,
        analyticsSource,cacheSource, imageSource, settingsSource, errorSource, routerSource,navigatorSource,eventSource,utilsSource,bonusSource);
    }

    /**
     * Builds the presenter from already resolved values without touching any provider. The router
     * sits fifteenth, between GamesAnalytics and ErrorHandler. The parameter named errorHandler
     * receives the ConfigProvider, and errorHandler1 receives the ErrorHandler.
     */
    public static RecentGamesPresenter newInstance(TestRepository favouritesInteractor,
                                                   UserInteractor userInteractor,
                                                   FavoritesRepository gamesRepository,
                                                   TorsaRiaFilterInteractor filterInteractor,
                                                   UserManager userManager,
                                                   GameInfo gameInfoRepository,
                                                   TestPrefsRepository analytics,
                                                   CasinoUrlDataSource cacheDataSource,
                                                   GamesImageLoader imageLoader,
                                                   GameStorage gameStorage,
                                                   ConfigProvider errorHandler,
                                                   GameShortcutCreator gameShortcutCreator,
                                                   FavoriteAnalytics favoriteAppsFlyerLogger,
                                                   GamesAnalytics loggerAppsFlyerLogger,
                                                   NavigationRouter router,
                                                   ErrorHandler errorHandler1,
                                                   ConnectionObserver connectionObserver) {
        return new RecentGamesPresenter(favouritesInteractor,userInteractor, gamesRepository, filterInteractor, userManager, gameInfoRepository, analytics,  cacheDataSource,  imageLoader, gameStorage,  errorHandler, gameShortcutCreator,  favoriteAppsFlyerLogger,  loggerAppsFlyerLogger, router, errorHandler1, connectionObserver);
    }

    /**
     * Returns a new presenter on each call; the router is the only argument the caller supplies.
     */
    public RecentGamesPresenter createPresenter(NavigationRouter router) {
        // Resolves every provider afresh in newInstance's order and slots the router in fifteenth
        // place, so each presenter gets whatever the providers hand out at that moment.
        return newInstance(favouritesSource.get(), userSource.get(), gamesSource.get(), balanceSource.get(), managerSource.get(),
                repositorySource.get(), analyticsSource.get(), cacheSource.get(), imageSource.get(), settingsSource.get(),
                errorSource.get(), routerSource.get(), navigatorSource.get(), eventSource.get(), router, utilsSource.get(), bonusSource.get());
    }

}
