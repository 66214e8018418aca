/*
 * Assembles BonusItemPresenter objects from seventeen providers and a router that the caller
 * passes for each request. The constructor, reached through create, stores the providers. get
 * resolves every provider once, places the router sixteenth among the eighteen arguments, and
 * hands them to newInstance, which calls the presenter constructor. Apart from the stored
 * providers, no state carries over between calls, so each presenter receives whatever the
 * providers return at that moment.
 */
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
import javax.inject.Provider;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import connection.ConnectionObserver;
import shortcuts.GameShortcutCreator;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class BonusItemPresenter_Factory {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * parameter order of the constructor, create and newInstance has to line up.
     */
    private final Provider<TestRepository> testRepository;
    private final Provider<GameShortcutCreator> gameShortcutCreator;
    /**
     * Even the GameInfo comes from a provider, so each presenter gets the value the provider
     * returns when get runs.
     */
    private final Provider<GameInfo> gameInfo;
    private final Provider<GamesAnalytics> gamesAnalytics;
    private final Provider<GamesImageLoader> gamesImageLoader;
    private final Provider<UserInteractor> userInteractor;
    private final Provider<CasinoUrlDataSource> casinoUrlDataSource;
    private final Provider<ErrorHandler> errorHandler;
    private final Provider<BonusInteractor> bonusInteractor;
    private final Provider<TorsaRiaFilterInteractor> filterInteractor;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<FavoriteGamesProvider> favoriteGamesProvider;
    private final Provider<GameStorage> gameStorage;
    private final Provider<TestPrefsRepository> testPrefsRepository;
    private final Provider<FavoriteAnalytics> favoriteAnalytics;
    /**
     * Second in the constructor but declared near the end here; create's p1 lands in this field.
     */
    private final Provider<ConnectionObserver> connectionObserver;
    /**
     * Supplies a UserManager, which newInstance receives as its seventh argument, tokenManager.
     */
    private final Provider<UserManager> tokenManager;

    /**
     * The parameter order here fixes what create's p0 to p16 mean, from BonusInteractor first to
     * ErrorHandler last.
     */
    public BonusItemPresenter_Factory(Provider<BonusInteractor> bonusInteractor, Provider<ConnectionObserver> connectionObserver, Provider<UserInteractor> userInteractor, Provider<FavoritesRepository> favoritesRepository, Provider<TorsaRiaFilterInteractor> filterInteractor, Provider<FavoriteGamesProvider> favoriteGamesProvider, Provider<UserManager> tokenManager, Provider<GameInfo> gameInfo, Provider<TestPrefsRepository> testPrefsRepository, Provider<CasinoUrlDataSource> casinoUrlDataSource, Provider<GamesImageLoader> gamesImageLoader, Provider<GameStorage> gameStorage, Provider<GameShortcutCreator> gameShortcutCreator, Provider<FavoriteAnalytics> favoriteAnalytics, Provider<GamesAnalytics> gamesAnalytics, Provider<TestRepository> testRepository, Provider<ErrorHandler> errorHandler) {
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
     * For example, p6 becomes the UserManager provider stored as tokenManager, p15 the
     * TestRepository provider and p16 the ErrorHandler provider.
     */
    public static BonusItemPresenter_Factory create(Provider<BonusInteractor> p0, Provider<ConnectionObserver> p1, Provider<UserInteractor> p2, Provider<FavoritesRepository> p3, Provider<TorsaRiaFilterInteractor> p4, Provider<FavoriteGamesProvider> p5, Provider<UserManager> p6, Provider<GameInfo> p7, Provider<TestPrefsRepository> p8, Provider<CasinoUrlDataSource> p9, Provider<GamesImageLoader> p10, Provider<GameStorage> p11, Provider<GameShortcutCreator> p12, Provider<FavoriteAnalytics> p13, Provider<GamesAnalytics> p14, Provider<TestRepository> p15, Provider<ErrorHandler> p16) {
        return new BonusItemPresenter_Factory(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    /**
     * Takes the seventeen values in constructor order, with the router inserted sixteenth, right
     * after gamesAnalytics and before testRepository, matching the presenter constructor's order.
     */
    public static BonusItemPresenter newInstance(BonusInteractor bonusInteractor, ConnectionObserver connectionObserver, UserInteractor userInteractor, FavoritesRepository favoritesRepository, TorsaRiaFilterInteractor filterInteractor, FavoriteGamesProvider favoriteGamesProvider, UserManager tokenManager, GameInfo gameInfo, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, GamesImageLoader gamesImageLoader, GameStorage gameStorage, GameShortcutCreator gameShortcutCreator, FavoriteAnalytics favoriteAnalytics, GamesAnalytics gamesAnalytics, NavigationRouter router, TestRepository testRepository, ErrorHandler errorHandler) {
        return new BonusItemPresenter(bonusInteractor, connectionObserver, userInteractor, favoritesRepository, filterInteractor, favoriteGamesProvider, tokenManager, gameInfo, testPrefsRepository, casinoUrlDataSource, gamesImageLoader, gameStorage, gameShortcutCreator, favoriteAnalytics, gamesAnalytics, router, testRepository, errorHandler);
    }

    /**
     * Java evaluates these arguments left to right, so the providers are called in the order
     * shown, once each. An exception from any provider stops creation before the presenter
     * constructor runs, and later providers are not called.
     */
    public BonusItemPresenter get(NavigationRouter router) {
        return newInstance(bonusInteractor.get(), connectionObserver.get(), userInteractor.get(), favoritesRepository.get(), filterInteractor.get(), favoriteGamesProvider.get(), tokenManager.get(), gameInfo.get(), testPrefsRepository.get(), casinoUrlDataSource.get(), gamesImageLoader.get(), gameStorage.get(), gameShortcutCreator.get(), favoriteAnalytics.get(), gamesAnalytics.get(), router, testRepository.get(), errorHandler.get());
    }
}
