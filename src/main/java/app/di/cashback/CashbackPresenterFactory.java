/*
 * Assembles CashbackPresenter objects from nineteen injected dependencies and one NavigationRouter
 * given by the caller. The constructor, or its create() wrapper, only stores the nineteen
 * providers, and nothing is resolved until createPresenter is called. createPresenter then
 * resolves every provider in turn and passes the values, with the router, to newInstance, which
 * forwards all twenty arguments unchanged to the presenter constructor. Many field names do not
 * describe the type they hold, so the generic types, not the names, show which argument each
 * provider fills.
 */
package app.di.cashback;

import app.balance.BalanceInteractor;
import app.cashback2.CashBackInteractor;
import app.component.GamesImageLoader;
import app.config6.ConfigProvider;
import app.di.factory.TorsaRiaFilterInteractor;
import app.favorites.FavoritesRepository;
import app.prefs.TestPrefsRepository;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.GameInfo;
import common.model.TestRepository;
import connection.ConnectionObserver;
import javax.inject.Provider;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import shortcuts.GameShortcutCreator;

public final class CashbackPresenterFactory {
    /**
     * Supplies the Logger2, the first presenter argument, whatever the field name suggests.
     */
    private final Provider<Logger2> schedulersProvider;
    /**
     * Supplies the BalanceInteractor, the second argument.
     */
    private final Provider<BalanceInteractor> gamesManagerProvider;
    /**
     * Supplies the CashBackInteractor, not a router; the NavigationRouter never comes from a
     * provider here.
     */
    private final Provider<CashBackInteractor> routerProvider;
    private final Provider<UserInteractor> userProvider;
    /**
     * Supplies the FavoritesRepository, the fifth argument.
     */
    private final Provider<FavoritesRepository> currencyProvider;
    /**
     * Supplies the GameShortcutCreator, the sixth argument.
     */
    private final Provider<GameShortcutCreator> bonusProvider;
    /**
     * Supplies the ConfigProvider, the seventh argument.
     */
    private final Provider<ConfigProvider> resourceManagerProvider;
    /**
     * Supplies the TorsaRiaFilterInteractor, the eighth argument.
     */
    private final Provider<TorsaRiaFilterInteractor> settingsProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * Supplies the GameInfo, the tenth argument; the ConfigProvider comes from
     * resourceManagerProvider instead.
     */
    private final Provider<GameInfo> configProvider;
    /**
     * Supplies the TestPrefsRepository, the eleventh argument.
     */
    private final Provider<TestPrefsRepository> pushProvider;
    /**
     * Supplies the CasinoUrlDataSource, the twelfth argument.
     */
    private final Provider<CasinoUrlDataSource> repositoryProvider;
    /**
     * Supplies the GamesImageLoader, the thirteenth argument.
     */
    private final Provider<GamesImageLoader> notificationProvider;
    /**
     * Supplies the GameStorage, the fourteenth argument.
     */
    private final Provider<GameStorage> interactorProvider;
    /**
     * analyticsProvider holds the FavoriteAnalytics and analyticsTrackerProvider holds the
     * GamesAnalytics. Swapping their positions in createPresenter would not compile, because the
     * types differ.
     */
    private final Provider<FavoriteAnalytics> analyticsProvider;
    private final Provider<GamesAnalytics> analyticsTrackerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Supplies the TestRepository, the nineteenth argument, placed after the ErrorHandler.
     */
    private final Provider<TestRepository> networkProvider;
    /**
     * Supplies the ConnectionObserver, the last of the twenty presenter arguments.
     */
    private final Provider<ConnectionObserver> stringsProvider;

    /**
     * Each daggerProviderN fills the Nth field, so the suffixes match argument positions up to
     * sixteen. Because the router takes slot seventeen, providers 17 to 19 land in argument slots
     * 18 to 20.
     */
    public CashbackPresenterFactory(Provider<Logger2> daggerProvider, Provider<BalanceInteractor> daggerProvider2, Provider<CashBackInteractor> daggerProvider3, Provider<UserInteractor> daggerProvider4, Provider<FavoritesRepository> daggerProvider5, Provider<GameShortcutCreator> daggerProvider6, Provider<ConfigProvider> daggerProvider7, Provider<TorsaRiaFilterInteractor> daggerProvider8, Provider<UserManager> daggerProvider9, Provider<GameInfo> daggerProvider10, Provider<TestPrefsRepository> daggerProvider11, Provider<CasinoUrlDataSource> daggerProvider12, Provider<GamesImageLoader> daggerProvider13, Provider<GameStorage> daggerProvider14, Provider<FavoriteAnalytics> daggerProvider15, Provider<GamesAnalytics> daggerProvider16, Provider<ErrorHandler> daggerProvider17, Provider<TestRepository> daggerProvider18, Provider<ConnectionObserver> daggerProvider19) {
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

    public static CashbackPresenterFactory create(Provider<Logger2> daggerProvider, Provider<BalanceInteractor> daggerProvider2, Provider<CashBackInteractor> daggerProvider3, Provider<UserInteractor> daggerProvider4, Provider<FavoritesRepository> daggerProvider5, Provider<GameShortcutCreator> daggerProvider6, Provider<ConfigProvider> daggerProvider7, Provider<TorsaRiaFilterInteractor> daggerProvider8, Provider<UserManager> daggerProvider9, Provider<GameInfo> daggerProvider10, Provider<TestPrefsRepository> daggerProvider11, Provider<CasinoUrlDataSource> daggerProvider12, Provider<GamesImageLoader> daggerProvider13, Provider<GameStorage> daggerProvider14, Provider<FavoriteAnalytics> daggerProvider15, Provider<GamesAnalytics> daggerProvider16, Provider<ErrorHandler> daggerProvider17, Provider<TestRepository> daggerProvider18, Provider<ConnectionObserver> daggerProvider19) {
        return new CashbackPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7, daggerProvider8, daggerProvider9, daggerProvider10, daggerProvider11, daggerProvider12, daggerProvider13, daggerProvider14, daggerProvider15, daggerProvider16, daggerProvider17, daggerProvider18, daggerProvider19);
    }

    /**
     * Works without providers by taking already-resolved values; its parameter order mirrors the
     * presenter constructor exactly.
     */
    public static CashbackPresenter newInstance(Logger2 logger2, BalanceInteractor balanceInteractor, CashBackInteractor cashBackInteractor, UserInteractor userInteractor, FavoritesRepository favoritesRepository, GameShortcutCreator gameShortcutCreator, ConfigProvider configProvider, TorsaRiaFilterInteractor torsaRiaFilterInteractor, UserManager tokenManager, GameInfo gameInfo, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, GamesImageLoader gamesImageLoader, GameStorage gameStorage, FavoriteAnalytics favoriteAnalytics, GamesAnalytics gamesAnalytics, NavigationRouter navigationRouter, ErrorHandler errorHandler, TestRepository testRepository, ConnectionObserver connectionObserver) {
        return new CashbackPresenter(logger2, balanceInteractor, cashBackInteractor, userInteractor, favoritesRepository, gameShortcutCreator, configProvider, torsaRiaFilterInteractor, tokenManager, gameInfo, testPrefsRepository, casinoUrlDataSource, gamesImageLoader, gameStorage, favoriteAnalytics, gamesAnalytics, navigationRouter, errorHandler, testRepository, connectionObserver);
    }

    public CashbackPresenter createPresenter(NavigationRouter navigationRouter) {
        // Java evaluates these left to right, so providers are resolved in field order, and the
        // router is spliced in seventeenth, between the GamesAnalytics and the ErrorHandler. Each
        // call constructs a new presenter.
        return newInstance(this.schedulersProvider.get(), this.gamesManagerProvider.get(), this.routerProvider.get(), this.userProvider.get(), this.currencyProvider.get(), this.bonusProvider.get(), this.resourceManagerProvider.get(), this.settingsProvider.get(), this.userManagerProvider.get(), this.configProvider.get(), this.pushProvider.get(), this.repositoryProvider.get(), this.notificationProvider.get(), this.interactorProvider.get(), this.analyticsProvider.get(), this.analyticsTrackerProvider.get(), navigationRouter, this.errorHandlerProvider.get(), this.networkProvider.get(), this.stringsProvider.get());
    }
}
