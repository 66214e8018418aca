package org.melvorix.slots.feature.promoGames.presentation.dailyquest;

import app.balance.BalanceInteractor;
import app.component.GamesImageLoader;
import app.di.factory.TorsaRiaFilterInteractor;
import app.favorites.FavoritesRepository;
import app.prefs.TestPrefsRepository;
import common.model.GameInfo;
import common.model.TestRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import dailyquest.DailyQuestsUseCase;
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
 * Builds DailyQuestPresenter from seventeen injected providers plus a router that is passed in on
 * each call.
 */
public final class DailyQuestPresenter_Factory {
    private final DaggerProvider<TestRepository> testRepository;
    private final DaggerProvider<GameShortcutCreator> gameShortcutCreator;
    private final DaggerProvider<GameInfo> gameInfo;
    private final DaggerProvider<GamesAnalytics> gamesAnalytics;
    private final DaggerProvider<GamesImageLoader> gamesImageLoader;
    private final DaggerProvider<UserInteractor> userInteractor;
    private final DaggerProvider<CasinoUrlDataSource> casinoUrlDataSource;
    private final DaggerProvider<BalanceInteractor> balanceInteractor;
    private final DaggerProvider<ErrorHandler> errorHandler;
    private final DaggerProvider<ConnectionObserver> connectionObserver;
    private final DaggerProvider<DailyQuestsUseCase> dailyQuestsUseCase;
    private final DaggerProvider<FavoriteAnalytics> favoriteAnalytics;
    private final DaggerProvider<GameStorage> gameStorage;
    private final DaggerProvider<TestPrefsRepository> testPrefsRepository;
    private final DaggerProvider<FavoritesRepository> favoritesRepository;
    private final DaggerProvider<TorsaRiaFilterInteractor> filterInteractor;
    private final DaggerProvider<UserManager> tokenManager;

    /**
     * This parameter order gives create's p0 to p16 their meaning, from p0, the balance
     * interactor, to p16, the connection observer. The fields are declared in another order, which
     * has no effect because each one is assigned by name. Here the connection observer comes last,
     * unlike in the bonus item factory.
     */
    public DailyQuestPresenter_Factory(DaggerProvider<BalanceInteractor> balanceInteractor, DaggerProvider<DailyQuestsUseCase> dailyQuestsUseCase, DaggerProvider<UserInteractor> userInteractor, DaggerProvider<FavoritesRepository> favoritesRepository, DaggerProvider<TorsaRiaFilterInteractor> filterInteractor, DaggerProvider<UserManager> tokenManager, DaggerProvider<GameInfo> gameInfo, DaggerProvider<TestPrefsRepository> testPrefsRepository, DaggerProvider<CasinoUrlDataSource> casinoUrlDataSource, DaggerProvider<GamesImageLoader> gamesImageLoader, DaggerProvider<GameStorage> gameStorage, DaggerProvider<GameShortcutCreator> gameShortcutCreator, DaggerProvider<FavoriteAnalytics> favoriteAnalytics, DaggerProvider<GamesAnalytics> gamesAnalytics, DaggerProvider<TestRepository> testRepository, DaggerProvider<ErrorHandler> errorHandler, DaggerProvider<ConnectionObserver> connectionObserver) {
        this.balanceInteractor = balanceInteractor;
        this.dailyQuestsUseCase = dailyQuestsUseCase;
        this.userInteractor = userInteractor;
        this.favoritesRepository = favoritesRepository;
        this.filterInteractor = filterInteractor;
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
        this.connectionObserver = connectionObserver;
    }

    /**
     * All seventeen provider types are distinct, so passing two of them in swapped positions is a
     * compile error rather than a silent mismatch.
     */
    public static DailyQuestPresenter_Factory create(DaggerProvider<BalanceInteractor> p0, DaggerProvider<DailyQuestsUseCase> p1, DaggerProvider<UserInteractor> p2, DaggerProvider<FavoritesRepository> p3, DaggerProvider<TorsaRiaFilterInteractor> p4, DaggerProvider<UserManager> p5, DaggerProvider<GameInfo> p6, DaggerProvider<TestPrefsRepository> p7, DaggerProvider<CasinoUrlDataSource> p8, DaggerProvider<GamesImageLoader> p9, DaggerProvider<GameStorage> p10, DaggerProvider<GameShortcutCreator> p11, DaggerProvider<FavoriteAnalytics> p12, DaggerProvider<GamesAnalytics> p13, DaggerProvider<TestRepository> p14, DaggerProvider<ErrorHandler> p15, DaggerProvider<ConnectionObserver> p16) {
        return new DailyQuestPresenter_Factory(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    /**
     * Eighteen parameters in the presenter constructor's order. The router sits fifteenth, between
     * the games analytics and the test repository, and the connection observer comes after the
     * error handler.
     */
    public static DailyQuestPresenter newInstance(BalanceInteractor balanceInteractor, DailyQuestsUseCase dailyQuestsUseCase, UserInteractor userInteractor, FavoritesRepository favoritesRepository, TorsaRiaFilterInteractor filterInteractor, UserManager tokenManager, GameInfo gameInfo, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, GamesImageLoader gamesImageLoader, GameStorage gameStorage, GameShortcutCreator gameShortcutCreator, FavoriteAnalytics favoriteAnalytics, GamesAnalytics gamesAnalytics, NavigationRouter router, TestRepository testRepository, ErrorHandler errorHandler, ConnectionObserver connectionObserver) {
        return new DailyQuestPresenter(balanceInteractor, dailyQuestsUseCase, userInteractor, favoritesRepository, filterInteractor, tokenManager, gameInfo, testPrefsRepository, casinoUrlDataSource, gamesImageLoader, gameStorage, gameShortcutCreator, favoriteAnalytics, gamesAnalytics, router, testRepository, errorHandler, connectionObserver);
    }

    /**
     * Each call queries all seventeen providers again and builds a new presenter. Whether the
     * dependencies behind it are shared depends on how those providers are scoped.
     */
    public DailyQuestPresenter get(NavigationRouter router) {
        return newInstance(balanceInteractor.get(), dailyQuestsUseCase.get(), userInteractor.get(), favoritesRepository.get(), filterInteractor.get(), tokenManager.get(), gameInfo.get(), testPrefsRepository.get(), casinoUrlDataSource.get(), gamesImageLoader.get(), gameStorage.get(), gameShortcutCreator.get(), favoriteAnalytics.get(), gamesAnalytics.get(), router, testRepository.get(), errorHandler.get(), connectionObserver.get());
    }
}
