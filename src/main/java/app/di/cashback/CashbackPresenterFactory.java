package app.di.cashback;

import app.balance.BalanceInteractor;
import app.cashback2.CashBackInteractor;
import app.component.GamesImageLoader;
import app.config6.ConfigProvider;
import app.di.factory.TorsaRiaFilterInteractor;
import app.favorites.FavoritesRepository;
import app.prefs.TestPrefsRepository;
import casino.CasinoUrlDataSource;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.TokenManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.GameInfo;
import common.model.TestRepository;
import connection.ConnectionObserver;
import gv.a_2;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import shortcuts.GameShortcutCreator;

/**
 * Builds CashbackPresenter from nineteen held providers plus a router given per call, twenty
 * constructor arguments in all.
 */
public final class CashbackPresenterFactory {
    private final a_2<Logger2> schedulersProvider;
    private final a_2<BalanceInteractor> gamesManagerProvider;
    /**
     * routerProvider supplies CashBackInteractor, not a router. The NavigationRouter is never held
     * and only arrives through createPresenter.
     */
    private final a_2<CashBackInteractor> routerProvider;
    private final a_2<UserInteractor> userProvider;
    private final a_2<FavoritesRepository> currencyProvider;
    private final a_2<GameShortcutCreator> bonusProvider;
    private final a_2<ConfigProvider> resourceManagerProvider;
    private final a_2<TorsaRiaFilterInteractor> settingsProvider;
    private final a_2<TokenManager> userManagerProvider;
    /**
     * Holds GameInfo, not ConfigProvider. The ConfigProvider comes from resourceManagerProvider,
     * so the two must not be swapped.
     */
    private final a_2<GameInfo> configProvider;
    private final a_2<TestPrefsRepository> pushProvider;
    private final a_2<CasinoUrlDataSource> repositoryProvider;
    private final a_2<GamesImageLoader> notificationProvider;
    private final a_2<GameStorage> interactorProvider;
    private final a_2<FavoriteAnalytics> analyticsProvider;
    private final a_2<GamesAnalytics> analyticsTrackerProvider;
    private final a_2<ErrorHandler> errorHandlerProvider;
    private final a_2<TestRepository> networkProvider;
    private final a_2<ConnectionObserver> stringsProvider;

    /**
     * Binding is purely positional: daggerProvider through daggerProvider19 must line up with the
     * field types above. The field names do not describe what each one holds. Create must pass
     * them through in the same order.
     */
    public CashbackPresenterFactory(a_2<Logger2> daggerProvider, a_2<BalanceInteractor> daggerProvider2, a_2<CashBackInteractor> daggerProvider3, a_2<UserInteractor> daggerProvider4, a_2<FavoritesRepository> daggerProvider5, a_2<GameShortcutCreator> daggerProvider6, a_2<ConfigProvider> daggerProvider7, a_2<TorsaRiaFilterInteractor> daggerProvider8, a_2<TokenManager> daggerProvider9, a_2<GameInfo> daggerProvider10, a_2<TestPrefsRepository> daggerProvider11, a_2<CasinoUrlDataSource> daggerProvider12, a_2<GamesImageLoader> daggerProvider13, a_2<GameStorage> daggerProvider14, a_2<FavoriteAnalytics> daggerProvider15, a_2<GamesAnalytics> daggerProvider16, a_2<ErrorHandler> daggerProvider17, a_2<TestRepository> daggerProvider18, a_2<ConnectionObserver> daggerProvider19) {
        this.schedulersProvider = daggerProvider;
        this.gamesManagerProvider = daggerProvider2;
        this.routerProvider = daggerProvider3;
        this.userProvider = daggerProvider4;
        this.currencyProvider = daggerProvider5;
        this.bonusProvider = daggerProvider6;
        this.resourceManagerProvider = daggerProvider7;
        this.settingsProvider = daggerProvider8;
        this.userManagerProvider = daggerProvider9;
        this.configProvider = daggerProvider10;
        this.pushProvider = daggerProvider11;
        this.repositoryProvider = daggerProvider12;
        this.notificationProvider = daggerProvider13;
        this.interactorProvider = daggerProvider14;
        this.analyticsProvider = daggerProvider15;
        this.analyticsTrackerProvider = daggerProvider16;
        this.errorHandlerProvider = daggerProvider17;
        this.networkProvider = daggerProvider18;
        this.stringsProvider = daggerProvider19;
    }

    public static CashbackPresenterFactory create(a_2<Logger2> daggerProvider, a_2<BalanceInteractor> daggerProvider2, a_2<CashBackInteractor> daggerProvider3, a_2<UserInteractor> daggerProvider4, a_2<FavoritesRepository> daggerProvider5, a_2<GameShortcutCreator> daggerProvider6, a_2<ConfigProvider> daggerProvider7, a_2<TorsaRiaFilterInteractor> daggerProvider8, a_2<TokenManager> daggerProvider9, a_2<GameInfo> daggerProvider10, a_2<TestPrefsRepository> daggerProvider11, a_2<CasinoUrlDataSource> daggerProvider12, a_2<GamesImageLoader> daggerProvider13, a_2<GameStorage> daggerProvider14, a_2<FavoriteAnalytics> daggerProvider15, a_2<GamesAnalytics> daggerProvider16, a_2<ErrorHandler> daggerProvider17, a_2<TestRepository> daggerProvider18, a_2<ConnectionObserver> daggerProvider19) {
        return new CashbackPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7, daggerProvider8, daggerProvider9, daggerProvider10, daggerProvider11, daggerProvider12, daggerProvider13, daggerProvider14, daggerProvider15, daggerProvider16, daggerProvider17, daggerProvider18, daggerProvider19);
    }

    /**
     * The router is the seventeenth argument, between GamesAnalytics and ErrorHandler. Every other
     * argument keeps the order of the held providers, so inserting a dependency means shifting
     * both this signature and the call below.
     */
    public static CashbackPresenter newInstance(Logger2 logger2, BalanceInteractor balanceInteractor, CashBackInteractor cashBackInteractor, UserInteractor userInteractor, FavoritesRepository favoritesRepository, GameShortcutCreator gameShortcutCreator, ConfigProvider configProvider, TorsaRiaFilterInteractor torsaRiaFilterInteractor, TokenManager tokenManager, GameInfo gameInfo, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, GamesImageLoader gamesImageLoader, GameStorage gameStorage, FavoriteAnalytics favoriteAnalytics, GamesAnalytics gamesAnalytics, NavigationRouter navigationRouter, ErrorHandler errorHandler, TestRepository testRepository, ConnectionObserver connectionObserver) {
        return new CashbackPresenter(logger2, balanceInteractor, cashBackInteractor, userInteractor, favoritesRepository, gameShortcutCreator, configProvider, torsaRiaFilterInteractor, tokenManager, gameInfo, testPrefsRepository, casinoUrlDataSource, gamesImageLoader, gameStorage, favoriteAnalytics, gamesAnalytics, navigationRouter, errorHandler, testRepository, connectionObserver);
    }

    /**
     * Calls get() on all nineteen providers each time. Each call therefore yields a new presenter,
     * wired with whatever those providers return at that moment.
     */
    public CashbackPresenter createPresenter(NavigationRouter navigationRouter) {
        return newInstance(this.schedulersProvider.get(), this.gamesManagerProvider.get(), this.routerProvider.get(), this.userProvider.get(), this.currencyProvider.get(), this.bonusProvider.get(), this.resourceManagerProvider.get(), this.settingsProvider.get(), this.userManagerProvider.get(), this.configProvider.get(), this.pushProvider.get(), this.repositoryProvider.get(), this.notificationProvider.get(), this.interactorProvider.get(), this.analyticsProvider.get(), this.analyticsTrackerProvider.get(), navigationRouter, this.errorHandlerProvider.get(), this.networkProvider.get(), this.stringsProvider.get());
    }
}
