package app.di.promo;

import app.component.GamesImageLoader;
import app.di.factory.TorsaRiaFilterInteractor;
import app.favorites.FavoritesRepository;
import app.prefs.TestPrefsRepository;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;
import common.model.TestRepository;

import connection.ConnectionObserver;

import feature.banners.di.PromoShopInteractor;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

/**
 * Model factory of the promo shop presenter, in the form of app.di.stocks.StocksPresenterFactory:
 * the sixteen dependencies are held as providers (in the order DaggerFeatureComponent passes them)
 * and the router, known only when the screen asks, is given to createPresenter.
 */
public final class PromoPresenterFactory {
    private final Provider<PromoShopInteractor> promoInteractor;
    private final Provider<TorsaRiaFilterInteractor> torsaRiaManager;
    private final Provider<UserInteractor> userInteractor;
    private final Provider<FavoritesRepository> favoriteInteractor;
    private final Provider<UserManager> userManager;
    private final Provider<GameInfo> appSettingsManager;
    private final Provider<CasinoUrlDataSource> casinoUrlDataSource;
    private final Provider<TestPrefsRepository> test;
    private final Provider<GamesImageLoader> featureGamesManager;
    private final Provider<GameStorage> slotsPrefsManager;
    private final Provider<GameShortcutCreator> shortcutManager;
    private final Provider<FavoriteAnalytics> favoriteLogger;
    private final Provider<GamesAnalytics> gamesLogger;
    private final Provider<TestRepository> testRepository;
    private final Provider<ConnectionObserver> connectionObserver;
    private final Provider<ErrorHandler> errorHandler;

    public PromoPresenterFactory(Provider<PromoShopInteractor> promoInteractor,
                                 Provider<TorsaRiaFilterInteractor> torsaRiaManager,
                                 Provider<UserInteractor> userInteractor,
                                 Provider<FavoritesRepository> favoriteInteractor,
                                 Provider<UserManager> userManager,
                                 Provider<GameInfo> appSettingsManager,
                                 Provider<CasinoUrlDataSource> casinoUrlDataSource,
                                 Provider<TestPrefsRepository> test,
                                 Provider<GamesImageLoader> featureGamesManager,
                                 Provider<GameStorage> slotsPrefsManager,
                                 Provider<GameShortcutCreator> shortcutManager,
                                 Provider<FavoriteAnalytics> favoriteLogger,
                                 Provider<GamesAnalytics> gamesLogger,
                                 Provider<TestRepository> testRepository,
                                 Provider<ConnectionObserver> connectionObserver,
                                 Provider<ErrorHandler> errorHandler) {
        this.promoInteractor = promoInteractor;
        this.torsaRiaManager = torsaRiaManager;
        this.userInteractor = userInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.userManager = userManager;
        this.appSettingsManager = appSettingsManager;
        this.casinoUrlDataSource = casinoUrlDataSource;
        this.test = test;
        this.featureGamesManager = featureGamesManager;
        this.slotsPrefsManager = slotsPrefsManager;
        this.shortcutManager = shortcutManager;
        this.favoriteLogger = favoriteLogger;
        this.gamesLogger = gamesLogger;
        this.testRepository = testRepository;
        this.connectionObserver = connectionObserver;
        this.errorHandler = errorHandler;
    }

    public static PromoPresenterFactory create(Provider<PromoShopInteractor> promoInteractor,
                                               Provider<TorsaRiaFilterInteractor> torsaRiaManager,
                                               Provider<UserInteractor> userInteractor,
                                               Provider<FavoritesRepository> favoriteInteractor,
                                               Provider<UserManager> userManager,
                                               Provider<GameInfo> appSettingsManager,
                                               Provider<CasinoUrlDataSource> casinoUrlDataSource,
                                               Provider<TestPrefsRepository> test,
                                               Provider<GamesImageLoader> featureGamesManager,
                                               Provider<GameStorage> slotsPrefsManager,
                                               Provider<GameShortcutCreator> shortcutManager,
                                               Provider<FavoriteAnalytics> favoriteLogger,
                                               Provider<GamesAnalytics> gamesLogger,
                                               Provider<TestRepository> testRepository,
                                               Provider<ConnectionObserver> connectionObserver,
                                               Provider<ErrorHandler> errorHandler) {
        return new PromoPresenterFactory(promoInteractor, torsaRiaManager, userInteractor,
                favoriteInteractor, userManager, appSettingsManager, casinoUrlDataSource, test,
                featureGamesManager, slotsPrefsManager, shortcutManager, favoriteLogger, gamesLogger,
                testRepository, connectionObserver, errorHandler);
    }

    /**
     * A new presenter on each call, with the router the screen's tab gives.
     */
    public PromoPresenter createPresenter(NavigationRouter router) {
        return new PromoPresenter(promoInteractor.get(), torsaRiaManager.get(), userInteractor.get(),
                favoriteInteractor.get(), userManager.get(), appSettingsManager.get(),
                casinoUrlDataSource.get(), test.get(), featureGamesManager.get(),
                slotsPrefsManager.get(), shortcutManager.get(), favoriteLogger.get(), gamesLogger.get(),
                testRepository.get(), connectionObserver.get(), errorHandler.get(), router);
    }
}
