/*
 * Assembles DailyQuestPresenter objects from seventeen providers plus a router handed in for each
 * request. create forwards to the constructor, which stores the providers. get resolves each
 * provider once and inserts the router fifteenth among eighteen arguments, and newInstance passes
 * them to the presenter constructor. Compared with the bonus-item factory, it takes a
 * BalanceInteractor and a DailyQuestsUseCase where that one takes BonusInteractor and
 * FavoriteGamesProvider, and it puts ConnectionObserver last.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailyquest;

import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestPresenter;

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
import javax.inject.Provider;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import connection.ConnectionObserver;
import shortcuts.GameShortcutCreator;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class DailyQuestPresenter_Factory {
    /**
     * The declaration order differs from the constructor's; only the parameter order of the
     * constructor, create and newInstance has to agree.
     */
    private final Provider<TestRepository> testRepository;
    private final Provider<GameShortcutCreator> gameShortcutCreator;
    /**
     * Even the GameInfo comes from a provider, so its value is read anew on each get call.
     */
    private final Provider<GameInfo> gameInfo;
    private final Provider<GamesAnalytics> gamesAnalytics;
    private final Provider<GamesImageLoader> gamesImageLoader;
    private final Provider<UserInteractor> userInteractor;
    private final Provider<CasinoUrlDataSource> casinoUrlDataSource;
    /**
     * First constructor parameter, so create's p0 is stored here.
     */
    private final Provider<BalanceInteractor> balanceInteractor;
    private final Provider<ErrorHandler> errorHandler;
    /**
     * Last constructor parameter (p16) and also the last argument of newInstance, after the
     * ErrorHandler.
     */
    private final Provider<ConnectionObserver> connectionObserver;
    /**
     * Second constructor parameter, filled from create's p1.
     */
    private final Provider<DailyQuestsUseCase> dailyQuestsUseCase;
    private final Provider<FavoriteAnalytics> favoriteAnalytics;
    private final Provider<GameStorage> gameStorage;
    private final Provider<TestPrefsRepository> testPrefsRepository;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<TorsaRiaFilterInteractor> filterInteractor;
    /**
     * Supplies a UserManager, which newInstance receives as its sixth argument, tokenManager.
     */
    private final Provider<UserManager> tokenManager;

    /**
     * The parameter order here defines create's p0 to p16: BalanceInteractor first,
     * DailyQuestsUseCase second, ConnectionObserver last.
     */
    public DailyQuestPresenter_Factory(Provider<BalanceInteractor> balanceInteractor, Provider<DailyQuestsUseCase> dailyQuestsUseCase, Provider<UserInteractor> userInteractor, Provider<FavoritesRepository> favoritesRepository, Provider<TorsaRiaFilterInteractor> filterInteractor, Provider<UserManager> tokenManager, Provider<GameInfo> gameInfo, Provider<TestPrefsRepository> testPrefsRepository, Provider<CasinoUrlDataSource> casinoUrlDataSource, Provider<GamesImageLoader> gamesImageLoader, Provider<GameStorage> gameStorage, Provider<GameShortcutCreator> gameShortcutCreator, Provider<FavoriteAnalytics> favoriteAnalytics, Provider<GamesAnalytics> gamesAnalytics, Provider<TestRepository> testRepository, Provider<ErrorHandler> errorHandler, Provider<ConnectionObserver> connectionObserver) {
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
     * For example, p5 becomes the UserManager provider, p14 the TestRepository provider, p15 the
     * ErrorHandler provider and p16 the ConnectionObserver provider.
     */
    public static DailyQuestPresenter_Factory create(Provider<BalanceInteractor> p0, Provider<DailyQuestsUseCase> p1, Provider<UserInteractor> p2, Provider<FavoritesRepository> p3, Provider<TorsaRiaFilterInteractor> p4, Provider<UserManager> p5, Provider<GameInfo> p6, Provider<TestPrefsRepository> p7, Provider<CasinoUrlDataSource> p8, Provider<GamesImageLoader> p9, Provider<GameStorage> p10, Provider<GameShortcutCreator> p11, Provider<FavoriteAnalytics> p12, Provider<GamesAnalytics> p13, Provider<TestRepository> p14, Provider<ErrorHandler> p15, Provider<ConnectionObserver> p16) {
        return new DailyQuestPresenter_Factory(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    /**
     * The router comes fifteenth, after gamesAnalytics and before testRepository. All other
     * arguments follow constructor order, so from testRepository on each one sits one place later
     * than its provider's constructor position.
     */
    public static DailyQuestPresenter newInstance(BalanceInteractor balanceInteractor, DailyQuestsUseCase dailyQuestsUseCase, UserInteractor userInteractor, FavoritesRepository favoritesRepository, TorsaRiaFilterInteractor filterInteractor, UserManager tokenManager, GameInfo gameInfo, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, GamesImageLoader gamesImageLoader, GameStorage gameStorage, GameShortcutCreator gameShortcutCreator, FavoriteAnalytics favoriteAnalytics, GamesAnalytics gamesAnalytics, NavigationRouter router, TestRepository testRepository, ErrorHandler errorHandler, ConnectionObserver connectionObserver) {
        return new DailyQuestPresenter(balanceInteractor, dailyQuestsUseCase, userInteractor, favoritesRepository, filterInteractor, tokenManager, gameInfo, testPrefsRepository, casinoUrlDataSource, gamesImageLoader, gameStorage, gameShortcutCreator, favoriteAnalytics, gamesAnalytics, router, testRepository, errorHandler, connectionObserver);
    }

    /**
     * Arguments are evaluated left to right, so each provider is called once per request in this
     * order. If one throws, no presenter is built and later providers are not called.
     */
    public DailyQuestPresenter get(NavigationRouter router) {
        return newInstance(balanceInteractor.get(), dailyQuestsUseCase.get(), userInteractor.get(), favoritesRepository.get(), filterInteractor.get(), tokenManager.get(), gameInfo.get(), testPrefsRepository.get(), casinoUrlDataSource.get(), gamesImageLoader.get(), gameStorage.get(), gameShortcutCreator.get(), favoriteAnalytics.get(), gamesAnalytics.get(), router, testRepository.get(), errorHandler.get(), connectionObserver.get());
    }
}
