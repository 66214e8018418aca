/*
 * Builds BingoPresenter objects from seventeen graph providers plus a NavigationRouter given by
 * the caller, which makes eighteen presenter arguments. The constructor and create only store the
 * providers. createPresenter resolves every provider at call time, then newPresenter passes the
 * values to the presenter constructor by position. The fields, the constructor, create and
 * newPresenter all share one argument order, and that order has to follow the BingoPresenter
 * constructor.
 */
package app.injection.fragments;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.favorites.FavoritesRepository;
import app.balance.BalanceInteractor;
import app.bingo.BingoInteractor;
import app.component.GamesImageLoader;
import app.prefs.TestPrefsRepository;

import common.model.GameInfo;
import common.model.TestRepository;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.games.promo.bingo.BingoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.di.factory.TorsaRiaFilterInteractor;

import connection.ConnectionObserver;

import shortcuts.GameShortcutCreator;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class BingoPresenterFactory {
    /**
     * Fields are declared in presenter argument order. Field n feeds argument n up to
     * analyticsInteractor, the 14th, and argument n+1 after it, because the router sits at
     * position 15.
     */
    private final Provider<BingoInteractor> gameRepository;
    private final Provider<BalanceInteractor> balanceRepository;
    private final Provider<UserInteractor> userManager;
    private final Provider<FavoritesRepository> settingsProvider;
    private final Provider<TorsaRiaFilterInteractor> walletInteractor;
    private final Provider<UserManager> tokenManager;
    private final Provider<GameInfo> preferencesManager;
    private final Provider<TestPrefsRepository> connectionManager;
    private final Provider<CasinoUrlDataSource> networkStatus;
    private final Provider<GamesImageLoader> currencyFormatter;
    private final Provider<GameStorage> bingoInteractor;
    private final Provider<GameShortcutCreator> errorHandler;
    private final Provider<FavoriteAnalytics> analyticsTracker;
    private final Provider<GamesAnalytics> analyticsInteractor;
    /**
     * This is the first field after the router: it is the 15th field and becomes the 16th
     * presenter argument.
     */
    private final Provider<TestRepository> bonusInteractor;
    /**
     * resourceManager holds the ErrorHandler provider, which becomes argument 17.
     */
    private final Provider<ErrorHandler> resourceManager;
    /**
     * This is the last of the seventeen providers; its ConnectionObserver becomes the 18th and
     * final presenter argument.
     */
    private final Provider<ConnectionObserver> navigationProvider;

    /**
     * The constructor only stores the providers and resolves none of them, so building this
     * factory builds none of its dependencies.
     */
    public BingoPresenterFactory(Provider<BingoInteractor> gameRepository, Provider<BalanceInteractor> balanceRepository, Provider<UserInteractor> userManager, Provider<FavoritesRepository> settingsProvider, Provider<TorsaRiaFilterInteractor> walletInteractor, Provider<UserManager> tokenManager, Provider<GameInfo> preferencesManager, Provider<TestPrefsRepository> connectionManager, Provider<CasinoUrlDataSource> networkStatus, Provider<GamesImageLoader> currencyFormatter, Provider<GameStorage> bingoInteractor, Provider<GameShortcutCreator> errorHandler, Provider<FavoriteAnalytics> analyticsTracker, Provider<GamesAnalytics> analyticsInteractor, Provider<TestRepository> bonusInteractor, Provider<ErrorHandler> resourceManager, Provider<ConnectionObserver> navigationProvider) {
        this.gameRepository = gameRepository;
        this.balanceRepository = balanceRepository;
        this.userManager = userManager;
        this.settingsProvider = settingsProvider;
        this.walletInteractor = walletInteractor;
        this.tokenManager = tokenManager;
        this.preferencesManager = preferencesManager;
        this.connectionManager = connectionManager;
        this.networkStatus = networkStatus;
        this.currencyFormatter = currencyFormatter;
        this.bingoInteractor = bingoInteractor;
        this.errorHandler = errorHandler;
        this.analyticsTracker = analyticsTracker;
        this.analyticsInteractor = analyticsInteractor;
        this.bonusInteractor = bonusInteractor;
        this.resourceManager = resourceManager;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it takes the same seventeen providers in
     * the same order.
     */
    public static BingoPresenterFactory create(Provider<BingoInteractor> gameRepository, Provider<BalanceInteractor> balanceRepository, Provider<UserInteractor> userManager, Provider<FavoritesRepository> settingsProvider, Provider<TorsaRiaFilterInteractor> walletInteractor, Provider<UserManager> tokenManager, Provider<GameInfo> preferencesManager, Provider<TestPrefsRepository> connectionManager, Provider<CasinoUrlDataSource> networkStatus, Provider<GamesImageLoader> currencyFormatter, Provider<GameStorage> bingoInteractor, Provider<GameShortcutCreator> errorHandler, Provider<FavoriteAnalytics> analyticsTracker, Provider<GamesAnalytics> analyticsInteractor, Provider<TestRepository> bonusInteractor, Provider<ErrorHandler> resourceManager, Provider<ConnectionObserver> navigationProvider) {
        return new BingoPresenterFactory(gameRepository, balanceRepository, userManager, settingsProvider, walletInteractor, tokenManager, preferencesManager, connectionManager, networkStatus, currencyFormatter, bingoInteractor, errorHandler, analyticsTracker, analyticsInteractor, bonusInteractor, resourceManager, navigationProvider);
    }

    /**
     * Passes its eighteen arguments through unchanged, so it also serves callers that already hold
     * every value. The router goes between analyticsInteractor and bonusInteractor because the
     * BingoPresenter constructor takes it in that position.
     */
    public static BingoPresenter newPresenter(BingoInteractor gameRepository, BalanceInteractor balanceRepository, UserInteractor userManager, FavoritesRepository settingsProvider, TorsaRiaFilterInteractor walletInteractor, UserManager tokenManager, GameInfo preferencesManager, TestPrefsRepository connectionManager, CasinoUrlDataSource networkStatus, GamesImageLoader currencyFormatter, GameStorage bingoInteractor, GameShortcutCreator errorHandler, FavoriteAnalytics analyticsTracker, GamesAnalytics analyticsInteractor, NavigationRouter router, TestRepository bonusInteractor, ErrorHandler resourceManager, ConnectionObserver navigationProvider) {
        return new BingoPresenter(gameRepository, balanceRepository, userManager, settingsProvider, walletInteractor, tokenManager, preferencesManager, connectionManager, networkStatus, currencyFormatter, bingoInteractor, errorHandler, analyticsTracker, analyticsInteractor, router, bonusInteractor, resourceManager, navigationProvider);
    }

    /**
     * Each run calls get() on all seventeen providers, left to right, and returns a new
     * BingoPresenter. Whether two presenters share a dependency depends on how each provider is
     * scoped, not on this class. If a get() throws, the call ends before the presenter is built.
     */
    public BingoPresenter createPresenter(NavigationRouter router) {
        // The router is forwarded exactly as given, in the 15th slot, with no null check.
        return newPresenter(gameRepository.get(), balanceRepository.get(), userManager.get(), settingsProvider.get(), walletInteractor.get(), tokenManager.get(), preferencesManager.get(), connectionManager.get(), networkStatus.get(), currencyFormatter.get(), bingoInteractor.get(), errorHandler.get(), analyticsTracker.get(), analyticsInteractor.get(), router, bonusInteractor.get(), resourceManager.get(), navigationProvider.get());
    }
}
