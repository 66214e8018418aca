/*
 * Builds StocksPresenter objects from seventeen stored providers plus one NavigationRouter that
 * the caller supplies per call. The constructor and create only keep the providers.
 * createPresenter resolves each provider once and, together with the router, passes eighteen
 * values to newInstance, which forwards them in the same order to the presenter constructor.
 * Unlike the factories that implement Dagger's Factory, this class has no get method. A presenter
 * can therefore only be obtained by calling createPresenter with a router, or newInstance with
 * every value already in hand.
 */
package app.di.stocks;

import com.garretia.domain.info.banners.BannersInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.favorites.FavoritesRepository;

import app.prefs.TestPrefsRepository;

import common.model.GameInfo;
import common.model.TestRepository;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksPresenter;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.di.factory.TorsaRiaFilterInteractor;

import app.component.GamesImageLoader;

import org.melvorix.slots.domain.GameStorage;

import connection.ConnectionObserver;

import shortcuts.GameShortcutCreator;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class StocksPresenterFactory {

    /**
     * Several field names differ from their types: errorHandler holds FavoritesRepository,
     * uiResources holds ErrorHandler, and balanceInteractor holds TorsaRiaFilterInteractor. Every
     * dependency type here is distinct, so a swapped argument fails to compile rather than wiring
     * the wrong object.
     */
    private final Provider<BannersInteractor> bannersRepository;
    /**
     * appRouter yields a BannerNavigator, a different type from the NavigationRouter passed to
     * createPresenter. The two reach the presenter as separate arguments.
     */
    private final Provider<BannerNavigator> appRouter;
    private final Provider<UserInteractor> userInteractor;
    private final Provider<FavoritesRepository> errorHandler;
    private final Provider<GameShortcutCreator> resourceManager;
    private final Provider<TorsaRiaFilterInteractor> balanceInteractor;
    /**
     * sessionManager yields the UserManager, which is passed alongside the separate UserInteractor
     * coming from userInteractor.
     */
    private final Provider<UserManager> sessionManager;
    private final Provider<GameInfo> appSettings;
    /**
     * gamesRepository yields the TestPrefsRepository, while configRepository further down yields
     * the separate TestRepository type.
     */
    private final Provider<TestPrefsRepository> gamesRepository;
    /**
     * promoRepository supplies a CasinoUrlDataSource, and screenProvider below supplies a
     * GamesImageLoader.
     */
    private final Provider<CasinoUrlDataSource> promoRepository;
    private final Provider<GamesImageLoader> screenProvider;
    private final Provider<GameStorage> gameStateManager;
    /**
     * The two analytics providers differ in type: analyticsTracker gives FavoriteAnalytics and
     * analyticsRouter gives GamesAnalytics.
     */
    private final Provider<FavoriteAnalytics> analyticsTracker;
    private final Provider<GamesAnalytics> analyticsRouter;
    private final Provider<TestRepository> configRepository;
    /**
     * connectionObserver supplies the ConnectionObserver, which is the second-to-last presenter
     * argument.
     */
    private final Provider<ConnectionObserver> connectionObserver;
    /**
     * uiResources is both the last provider and the last presenter argument, so the constructor,
     * create, newInstance and createPresenter all end with it.
     */
    private final Provider<ErrorHandler> uiResources;

    /**
     * The constructor only stores the providers. No provider is queried until createPresenter
     * runs.
     */
    public StocksPresenterFactory(Provider<BannersInteractor> bannersRepository,
                                  Provider<BannerNavigator> appRouter,
                                  Provider<UserInteractor> userInteractor,
                                  Provider<FavoritesRepository> errorHandler,
                                  Provider<GameShortcutCreator> resourceManager,
                                  Provider<TorsaRiaFilterInteractor> balanceInteractor,
                                  Provider<UserManager> sessionManager,
                                  Provider<GameInfo> appSettings,
                                  Provider<TestPrefsRepository> gamesRepository,
                                  Provider<CasinoUrlDataSource> promoRepository,
                                  Provider<GamesImageLoader> screenProvider,
                                  Provider<GameStorage> gameStateManager,
                                  Provider<FavoriteAnalytics> analyticsTracker,
                                  Provider<GamesAnalytics> analyticsRouter,
                                  Provider<TestRepository> configRepository,
                                  Provider<ConnectionObserver> connectionObserver,
                                  Provider<ErrorHandler> uiResources) {
        this.bannersRepository = bannersRepository;
        this.appRouter = appRouter;
        this.userInteractor = userInteractor;
        this.errorHandler = errorHandler;
        this.resourceManager = resourceManager;
        this.balanceInteractor = balanceInteractor;
        this.sessionManager = sessionManager;
        this.appSettings = appSettings;
        this.gamesRepository = gamesRepository;
        this.promoRepository = promoRepository;
        this.screenProvider = screenProvider;
        this.gameStateManager = gameStateManager;
        this.analyticsTracker = analyticsTracker;
        this.analyticsRouter = analyticsRouter;
        this.configRepository = configRepository;
        this.connectionObserver = connectionObserver;
        this.uiResources = uiResources;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same seventeen providers in the
     * same order.
     */
    public static StocksPresenterFactory create(Provider<BannersInteractor> bannersRepository,
                                                Provider<BannerNavigator> appRouter,
                                                Provider<UserInteractor> userInteractor,
                                                Provider<FavoritesRepository> errorHandler,
                                                Provider<GameShortcutCreator> resourceManager,
                                                Provider<TorsaRiaFilterInteractor> balanceInteractor,
                                                Provider<UserManager> sessionManager,
                                                Provider<GameInfo> appSettings,
                                                Provider<TestPrefsRepository> gamesRepository,
                                                Provider<CasinoUrlDataSource> promoRepository,
                                                Provider<GamesImageLoader> screenProvider,
                                                Provider<GameStorage> gameStateManager,
                                                Provider<FavoriteAnalytics> analyticsTracker,
                                                Provider<GamesAnalytics> analyticsRouter,
                                                Provider<TestRepository> configRepository,
                                                Provider<ConnectionObserver> connectionObserver,
                                                Provider<ErrorHandler> uiResources) {
        return new StocksPresenterFactory(bannersRepository, appRouter, userInteractor, errorHandler,
                resourceManager, balanceInteractor, sessionManager, appSettings, gamesRepository,
                promoRepository, screenProvider, gameStateManager, analyticsTracker, analyticsRouter,
                configRepository, connectionObserver, uiResources);
    }

    /**
     * newInstance takes plain values rather than providers, so it can build a presenter from
     * dependencies the caller already holds. navigationRouter is the fifteenth of its eighteen
     * parameters, between analyticsRouter and configRepository. Every other parameter keeps the
     * order of the constructor's providers.
     */
    public static StocksPresenter newInstance(BannersInteractor bannersRepository,
                                              BannerNavigator appRouter,
                                              UserInteractor userInteractor,
                                              FavoritesRepository errorHandler,
                                              GameShortcutCreator resourceManager,
                                              TorsaRiaFilterInteractor balanceInteractor,
                                              UserManager sessionManager, GameInfo appSettings,
                                              TestPrefsRepository gamesRepository,
                                              CasinoUrlDataSource promoRepository,
                                              GamesImageLoader screenProvider,
                                              GameStorage gameStateManager,
                                              FavoriteAnalytics analyticsTracker,
                                              GamesAnalytics analyticsRouter,
                                              NavigationRouter navigationRouter,
                                              TestRepository configRepository,
                                              ConnectionObserver connectionObserver,
                                              ErrorHandler uiResources) {
        // The arguments go to the StocksPresenter constructor unchanged and in parameter order;
        // nothing is checked or transformed on the way.
        return new StocksPresenter(bannersRepository, appRouter, userInteractor, errorHandler,
                resourceManager, balanceInteractor, sessionManager, appSettings, gamesRepository,
                promoRepository, screenProvider, gameStateManager, analyticsTracker, analyticsRouter,
                navigationRouter, configRepository, connectionObserver, uiResources);
    }

    /**
     * Each call resolves all seventeen providers again and returns a new presenter, so two calls
     * with the same router still give two distinct presenters. Whether the dependencies inside
     * them are shared depends on how each provider is bound.
     */
    public StocksPresenter createPresenter(NavigationRouter navigationRouter) {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order, with navigationRouter placed after analyticsRouter. If any get throws, the
        // providers after it are not queried and no presenter is returned. The router itself is
        // passed through unchecked, so a null reaches the presenter constructor as is.
        return newInstance(bannersRepository.get(), appRouter.get(), userInteractor.get(),
                errorHandler.get(), resourceManager.get(), balanceInteractor.get(), sessionManager.get(),
                appSettings.get(), gamesRepository.get(), promoRepository.get(), screenProvider.get(),
                gameStateManager.get(), analyticsTracker.get(), analyticsRouter.get(), navigationRouter,
                configRepository.get(), connectionObserver.get(), uiResources.get());
    }
}
