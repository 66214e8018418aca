/*
 * Builds GamesMainPresenter instances for the games screen from twenty injected
 * javax.inject.Provider fields, plus a NavigationRouter that the caller hands in at build time. A
 * caller creates the factory once through create or the constructor. It then calls get(router)
 * whenever a presenter is needed. get pulls one value from each provider and forwards them,
 * together with the router, to newPresenter, which calls the presenter constructor. The final
 * provider fields are the factory's only state and are never reassigned after construction.
 */
package org.melvorix.slots.feature.games.presentation.games;

import com.garretia.domain.info.banners.BannersInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.favorites.FavoritesRepository;

import profile.interactor.ProfileInteractor;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.shortcut.ShortcutGameHolder;

import shortcuts.GameShortcutCreator;

import common.model.GameInfo;

import common.model.TestRepository;

import connection.ConnectionObserver;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import app.prefs.TestPrefsRepository;

import app.component.GamesImageLoader;

import app.config6.ConfigProvider;

import app.di.factory.TorsaRiaFilterInteractor;

public final class GamesMainPresenterFactory {
    /**
     * Fields are declared in a different order from the constructor parameters. analyticsProvider,
     * the FavoriteAnalytics source, comes first here but is the seventeenth constructor argument,
     * so match fields by name and type when editing.
     */
    private final Provider<FavoriteAnalytics> analyticsProvider;
    private final Provider<BannersInteractor> bannersInteractorProvider;
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<FavoritesRepository> favoritesRepositoryProvider;
    private final Provider<GamesAnalytics> gamesAnalyticsProvider;
    private final Provider<GameShortcutCreator> gameShortcutCreatorProvider;
    /**
     * Holds a TorsaRiaFilterInteractor despite the games filter name; get passes its value as the
     * presenter's tenth argument.
     */
    private final Provider<TorsaRiaFilterInteractor> gamesFilterInteractorProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<GameInfo> gameInfoProvider;
    private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
    private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;
    private final Provider<GamesImageLoader> gamesImageLoaderProvider;
    private final Provider<GameStorage> gameStorageProvider;
    private final Provider<ConfigProvider> configProviderProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<TestRepository> testRepositoryProvider;
    private final Provider<ConnectionObserver> connectionObserverProvider;
    private final Provider<ShortcutGameHolder> shortcutGameHolderProvider;
    private final Provider<BannerNavigator> bannerNavigatorProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * Only stores each provider, and no provider's get is called here, so dependencies are
     * resolved on each get call instead. No null checks are made, so a null provider fails with a
     * NullPointerException only when get runs.
     */
    public GamesMainPresenterFactory(Provider<BannersInteractor> bannersInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<ShortcutGameHolder> shortcutGameHolderProvider, Provider<BannerNavigator> bannerNavigatorProvider, Provider<UserInteractor> userInteractorProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<GamesAnalytics> gamesAnalyticsProvider, Provider<GameShortcutCreator> gameShortcutCreatorProvider, Provider<TorsaRiaFilterInteractor> gamesFilterInteractorProvider, Provider<UserManager> userManagerProvider, Provider<GameInfo> gameInfoProvider, Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider, Provider<TestPrefsRepository> testPrefsRepositoryProvider, Provider<GamesImageLoader> gamesImageLoaderProvider, Provider<GameStorage> gameStorageProvider, Provider<ConfigProvider> configProviderProvider, Provider<FavoriteAnalytics> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<TestRepository> testRepositoryProvider, Provider<ConnectionObserver> connectionObserverProvider) {
        this.bannersInteractorProvider = bannersInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.shortcutGameHolderProvider = shortcutGameHolderProvider;
        this.bannerNavigatorProvider = bannerNavigatorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.gamesAnalyticsProvider = gamesAnalyticsProvider;
        this.gameShortcutCreatorProvider = gameShortcutCreatorProvider;
        this.gamesFilterInteractorProvider = gamesFilterInteractorProvider;
        this.userManagerProvider = userManagerProvider;
        this.gameInfoProvider = gameInfoProvider;
        this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
        this.gamesImageLoaderProvider = gamesImageLoaderProvider;
        this.gameStorageProvider = gameStorageProvider;
        this.configProviderProvider = configProviderProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.testRepositoryProvider = testRepositoryProvider;
        this.connectionObserverProvider = connectionObserverProvider;
    }

    /**
     * Static entry point that takes the same twenty parameters in the same order as the
     * constructor and forwards them unchanged; it returns a new factory on every call.
     */
    public static GamesMainPresenterFactory create(Provider<BannersInteractor> bannersInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<ShortcutGameHolder> shortcutGameHolderProvider, Provider<BannerNavigator> bannerNavigatorProvider, Provider<UserInteractor> userInteractorProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<GamesAnalytics> gamesAnalyticsProvider, Provider<GameShortcutCreator> gameShortcutCreatorProvider, Provider<TorsaRiaFilterInteractor> gamesFilterInteractorProvider, Provider<UserManager> userManagerProvider, Provider<GameInfo> gameInfoProvider, Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider, Provider<TestPrefsRepository> testPrefsRepositoryProvider, Provider<GamesImageLoader> gamesImageLoaderProvider, Provider<GameStorage> gameStorageProvider, Provider<ConfigProvider> configProviderProvider, Provider<FavoriteAnalytics> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<TestRepository> testRepositoryProvider, Provider<ConnectionObserver> connectionObserverProvider) {
        return new GamesMainPresenterFactory(bannersInteractorProvider, profileInteractorProvider, shortcutGameHolderProvider, bannerNavigatorProvider, userInteractorProvider, favoritesRepositoryProvider, gamesAnalyticsProvider, gameShortcutCreatorProvider, gamesFilterInteractorProvider, userManagerProvider, gameInfoProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, gamesImageLoaderProvider, gameStorageProvider, configProviderProvider, analyticsProvider, errorHandlerProvider, testRepositoryProvider, connectionObserverProvider);
    }

    /**
     * Builds a presenter directly from already-resolved values, bypassing the providers. The
     * parameter order must mirror the GamesMainPresenter constructor exactly, with the router in
     * fifth place between bannerNavigator and userInteractor. Keep get aligned with this order
     * whenever a dependency is added or moved.
     */
    public static GamesMainPresenter newPresenter(BannersInteractor bannersInteractor, ProfileInteractor profileInteractor, ShortcutGameHolder shortcutGameHolder, BannerNavigator bannerNavigator, NavigationRouter navigationRouter, UserInteractor userInteractor, FavoritesRepository favoritesRepository, GamesAnalytics gamesAnalytics, GameShortcutCreator gameShortcutCreator, TorsaRiaFilterInteractor torsaRiaFilterInteractor, UserManager userManager, GameInfo gameInfo, CasinoUrlDataSource casinoUrlDataSource, TestPrefsRepository testPrefsRepository, GamesImageLoader gamesImageLoader, GameStorage gameStorage, ConfigProvider configProvider, FavoriteAnalytics favoriteAnalytics, ErrorHandler errorHandler, TestRepository testRepository, ConnectionObserver connectionObserver) {
        return new GamesMainPresenter(bannersInteractor, profileInteractor, shortcutGameHolder, bannerNavigator, navigationRouter, userInteractor, favoritesRepository, gamesAnalytics, gameShortcutCreator, torsaRiaFilterInteractor, userManager, gameInfo, casinoUrlDataSource, testPrefsRepository, gamesImageLoader, gameStorage, configProvider, favoriteAnalytics, errorHandler, testRepository, connectionObserver);
    }

    /**
     * Each call invokes get once on every provider, in argument order, and builds a new presenter,
     * so whether dependencies are shared between presenters depends on how each provider is bound.
     * The factory does not keep the router. For example, get(routerA) followed by get(routerB)
     * yields two distinct presenters, each wired to its own router.
     */
    public GamesMainPresenter get(NavigationRouter navigationRouter) {
        // Slot mapping: provider values fill slots 1 to 4, the caller's router fills slot 5, and
        // the remaining sixteen providers fill slots 6 to 21, with analyticsProvider supplying the
        // FavoriteAnalytics in slot 18.
        return newPresenter(this.bannersInteractorProvider.get(), this.profileInteractorProvider.get(), this.shortcutGameHolderProvider.get(), this.bannerNavigatorProvider.get(), navigationRouter, this.userInteractorProvider.get(), this.favoritesRepositoryProvider.get(), this.gamesAnalyticsProvider.get(), this.gameShortcutCreatorProvider.get(), this.gamesFilterInteractorProvider.get(), this.userManagerProvider.get(), this.gameInfoProvider.get(), this.casinoUrlDataSourceProvider.get(), this.testPrefsRepositoryProvider.get(), this.gamesImageLoaderProvider.get(), this.gameStorageProvider.get(), this.configProviderProvider.get(), this.analyticsProvider.get(), this.errorHandlerProvider.get(), this.testRepositoryProvider.get(), this.connectionObserverProvider.get());
    }
}
