package org.melvorix.slots.feature.promoGames.presentation.bonus;

import app.bonuses2.BonusInteractor;
import app.component.GamesImageLoader;
import app.di.factory.TorsaRiaFilterInteractor;
import app.favorites.FavoritesRepository;
import app.prefs.TestPrefsRepository;
import common.model.GameInfo;
import common.model.TestRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import games.favorites.FavoriteGamesProvider;
import provider.DaggerProvider;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import connection.ConnectionObserver;
import shortcuts.GameShortcutCreator;
import casino.CasinoUrlDataSource;

/**
 * Builds BonusItemPresenter from seventeen injected providers plus a router that is passed in on
 * each call.
 */
public final class BonusItemPresenter_Factory {
    private final DaggerProvider<TestRepository> testRepository;
    private final DaggerProvider<GameShortcutCreator> gameShortcutCreator;
    private final DaggerProvider<GameInfo> gameInfo;
    private final DaggerProvider<GamesAnalytics> gamesAnalytics;
    private final DaggerProvider<GamesImageLoader> gamesImageLoader;
    private final DaggerProvider<UserInteractor> userInteractor;
    private final DaggerProvider<CasinoUrlDataSource> casinoUrlDataSource;
    private final DaggerProvider<ErrorHandler> errorHandler;
    private final DaggerProvider<BonusInteractor> bonusInteractor;
    private final DaggerProvider<TorsaRiaFilterInteractor> filterInteractor;
    private final DaggerProvider<FavoritesRepository> favoritesRepository;
    private final DaggerProvider<FavoriteGamesProvider> favoriteGamesProvider;
    private final DaggerProvider<GameStorage> gameStorage;
    private final DaggerProvider<TestPrefsRepository> testPrefsRepository;
    private final DaggerProvider<FavoriteAnalytics> favoriteAnalytics;
    private final DaggerProvider<ConnectionObserver> connectionObserver;
    private final DaggerProvider<UserManager> tokenManager;

    /**
     * This parameter order gives create's p0 to p16 their meaning, from p0, the bonus interactor,
     * to p16, the error handler. The fields are declared in another order, which has no effect
     * because each one is assigned by name. Here the connection observer is second, unlike in the
     * daily quest factory.
     */
    public BonusItemPresenter_Factory(DaggerProvider<BonusInteractor> bonusInteractor, DaggerProvider<ConnectionObserver> connectionObserver, DaggerProvider<UserInteractor> userInteractor, DaggerProvider<FavoritesRepository> favoritesRepository, DaggerProvider<TorsaRiaFilterInteractor> filterInteractor, DaggerProvider<FavoriteGamesProvider> favoriteGamesProvider, DaggerProvider<UserManager> tokenManager, DaggerProvider<GameInfo> gameInfo, DaggerProvider<TestPrefsRepository> testPrefsRepository, DaggerProvider<CasinoUrlDataSource> casinoUrlDataSource, DaggerProvider<GamesImageLoader> gamesImageLoader, DaggerProvider<GameStorage> gameStorage, DaggerProvider<GameShortcutCreator> gameShortcutCreator, DaggerProvider<FavoriteAnalytics> favoriteAnalytics, DaggerProvider<GamesAnalytics> gamesAnalytics, DaggerProvider<TestRepository> testRepository, DaggerProvider<ErrorHandler> errorHandler) {
        this.bonusInteractor = bonusInteractor;
        this.connectionObserver = connectionObserver;
        this.userInteractor = userInteractor;
        this.favoritesRepository = favoritesRepository;
        this.filterInteractor = filterInteractor;
        this.favoriteGamesProvider = favoriteGamesProvider;
        this.tokenManager = tokenManager;
        this.gameInfo = gameInfo;
        this.testPrefsRepository = testPrefsRepository;
        this.casinoUrlDataSource = casinoUrlDataSource;
        this.gamesImageLoader = gamesImageLoader;
        this.gameStorage = gameStorage;
        this.gameShortcutCreator = gameShortcutCreator;
        this.favoriteAnalytics = favoriteAnalytics;
        this.gamesAnalytics = gamesAnalytics;
        this.testRepository = testRepository;
        this.errorHandler = errorHandler;
    }

    /**
     * All seventeen provider types are distinct, so passing two of them in swapped positions is a
     * compile error rather than a silent mismatch.
     */
    public static BonusItemPresenter_Factory create(DaggerProvider<BonusInteractor> p0, DaggerProvider<ConnectionObserver> p1, DaggerProvider<UserInteractor> p2, DaggerProvider<FavoritesRepository> p3, DaggerProvider<TorsaRiaFilterInteractor> p4, DaggerProvider<FavoriteGamesProvider> p5, DaggerProvider<UserManager> p6, DaggerProvider<GameInfo> p7, DaggerProvider<TestPrefsRepository> p8, DaggerProvider<CasinoUrlDataSource> p9, DaggerProvider<GamesImageLoader> p10, DaggerProvider<GameStorage> p11, DaggerProvider<GameShortcutCreator> p12, DaggerProvider<FavoriteAnalytics> p13, DaggerProvider<GamesAnalytics> p14, DaggerProvider<TestRepository> p15, DaggerProvider<ErrorHandler> p16) {
        return new BonusItemPresenter_Factory(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    /**
     * Eighteen parameters in the presenter constructor's order. The router sits sixteenth, between
     * the games analytics and the test repository, and has no matching provider.
     */
    public static BonusItemPresenter newInstance(BonusInteractor bonusInteractor, ConnectionObserver connectionObserver, UserInteractor userInteractor, FavoritesRepository favoritesRepository, TorsaRiaFilterInteractor filterInteractor, FavoriteGamesProvider favoriteGamesProvider, UserManager tokenManager, GameInfo gameInfo, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, GamesImageLoader gamesImageLoader, GameStorage gameStorage, GameShortcutCreator gameShortcutCreator, FavoriteAnalytics favoriteAnalytics, GamesAnalytics gamesAnalytics, NavigationRouter router, TestRepository testRepository, ErrorHandler errorHandler) {
        return new BonusItemPresenter(bonusInteractor, connectionObserver, userInteractor, favoritesRepository, filterInteractor, favoriteGamesProvider, tokenManager, gameInfo, testPrefsRepository, casinoUrlDataSource, gamesImageLoader, gameStorage, gameShortcutCreator, favoriteAnalytics, gamesAnalytics, router, testRepository, errorHandler);
    }

    /**
     * Each call queries all seventeen providers again and builds a new presenter. Whether the
     * dependencies behind it are shared depends on how those providers are scoped.
     */
    public BonusItemPresenter get(NavigationRouter router) {
        return newInstance(bonusInteractor.get(), connectionObserver.get(), userInteractor.get(), favoritesRepository.get(), filterInteractor.get(), favoriteGamesProvider.get(), tokenManager.get(), gameInfo.get(), testPrefsRepository.get(), casinoUrlDataSource.get(), gamesImageLoader.get(), gameStorage.get(), gameShortcutCreator.get(), favoriteAnalytics.get(), gamesAnalytics.get(), router, testRepository.get(), errorHandler.get());
    }
}
