package org.melvorix.slots.feature.games.presentation.games;

import com.garretia.domain.info.banners.BannersInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.favorites.FavoritesRepository;

import profile.interactor.ProfileInteractor;

import providers.DaggerProvider;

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

import casino.CasinoUrlDataSource;

import app.prefs.TestPrefsRepository;

import app.component.GamesImageLoader;

import app.config6.ConfigProvider;

import app.di.factory.TorsaRiaFilterInteractor;

/**
 * Builds GamesMainPresenter from twenty injected providers plus a NavigationRouter that the caller
 * passes on each call.
 */
public final class GamesMainPresenterFactory {
    private final DaggerProvider<FavoriteAnalytics> analyticsProvider;
    private final DaggerProvider<BannersInteractor> bannersInteractorProvider;
    private final DaggerProvider<ProfileInteractor> profileInteractorProvider;
    private final DaggerProvider<FavoritesRepository> favoritesRepositoryProvider;
    private final DaggerProvider<GamesAnalytics> gamesAnalyticsProvider;
    private final DaggerProvider<GameShortcutCreator> gameShortcutCreatorProvider;
    private final DaggerProvider<TorsaRiaFilterInteractor> gamesFilterInteractorProvider;
    private final DaggerProvider<UserManager> userManagerProvider;
    private final DaggerProvider<GameInfo> gameInfoProvider;
    private final DaggerProvider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
    private final DaggerProvider<TestPrefsRepository> testPrefsRepositoryProvider;
    private final DaggerProvider<GamesImageLoader> gamesImageLoaderProvider;
    private final DaggerProvider<GameStorage> gameStorageProvider;
    private final DaggerProvider<ConfigProvider> configProviderProvider;
    private final DaggerProvider<ErrorHandler> errorHandlerProvider;
    private final DaggerProvider<TestRepository> testRepositoryProvider;
    private final DaggerProvider<ConnectionObserver> connectionObserverProvider;
    private final DaggerProvider<ShortcutGameHolder> shortcutGameHolderProvider;
    private final DaggerProvider<BannerNavigator> bannerNavigatorProvider;
    private final DaggerProvider<UserInteractor> userInteractorProvider;

    /**
     * Parameters are in a different order from the field declarations. Each provider has its own
     * type argument, so passing one in the wrong position fails to compile.
     */
    public GamesMainPresenterFactory(DaggerProvider<BannersInteractor> bannersInteractorProvider, DaggerProvider<ProfileInteractor> profileInteractorProvider, DaggerProvider<ShortcutGameHolder> shortcutGameHolderProvider, DaggerProvider<BannerNavigator> bannerNavigatorProvider, DaggerProvider<UserInteractor> userInteractorProvider, DaggerProvider<FavoritesRepository> favoritesRepositoryProvider, DaggerProvider<GamesAnalytics> gamesAnalyticsProvider, DaggerProvider<GameShortcutCreator> gameShortcutCreatorProvider, DaggerProvider<TorsaRiaFilterInteractor> gamesFilterInteractorProvider, DaggerProvider<UserManager> userManagerProvider, DaggerProvider<GameInfo> gameInfoProvider, DaggerProvider<CasinoUrlDataSource> casinoUrlDataSourceProvider, DaggerProvider<TestPrefsRepository> testPrefsRepositoryProvider, DaggerProvider<GamesImageLoader> gamesImageLoaderProvider, DaggerProvider<GameStorage> gameStorageProvider, DaggerProvider<ConfigProvider> configProviderProvider, DaggerProvider<FavoriteAnalytics> analyticsProvider, DaggerProvider<ErrorHandler> errorHandlerProvider, DaggerProvider<TestRepository> testRepositoryProvider, DaggerProvider<ConnectionObserver> connectionObserverProvider) {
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
        // This holds FavoriteAnalytics, which is separate from gamesAnalyticsProvider. It reaches
        // the presenter as favoriteAnalytics.
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.testRepositoryProvider = testRepositoryProvider;
        this.connectionObserverProvider = connectionObserverProvider;
    }

    /**
     * Static entry point that takes the same argument order as the constructor.
     */
    public static GamesMainPresenterFactory create(DaggerProvider<BannersInteractor> bannersInteractorProvider, DaggerProvider<ProfileInteractor> profileInteractorProvider, DaggerProvider<ShortcutGameHolder> shortcutGameHolderProvider, DaggerProvider<BannerNavigator> bannerNavigatorProvider, DaggerProvider<UserInteractor> userInteractorProvider, DaggerProvider<FavoritesRepository> favoritesRepositoryProvider, DaggerProvider<GamesAnalytics> gamesAnalyticsProvider, DaggerProvider<GameShortcutCreator> gameShortcutCreatorProvider, DaggerProvider<TorsaRiaFilterInteractor> gamesFilterInteractorProvider, DaggerProvider<UserManager> userManagerProvider, DaggerProvider<GameInfo> gameInfoProvider, DaggerProvider<CasinoUrlDataSource> casinoUrlDataSourceProvider, DaggerProvider<TestPrefsRepository> testPrefsRepositoryProvider, DaggerProvider<GamesImageLoader> gamesImageLoaderProvider, DaggerProvider<GameStorage> gameStorageProvider, DaggerProvider<ConfigProvider> configProviderProvider, DaggerProvider<FavoriteAnalytics> analyticsProvider, DaggerProvider<ErrorHandler> errorHandlerProvider, DaggerProvider<TestRepository> testRepositoryProvider, DaggerProvider<ConnectionObserver> connectionObserverProvider) {
        return new GamesMainPresenterFactory(bannersInteractorProvider, profileInteractorProvider, shortcutGameHolderProvider, bannerNavigatorProvider, userInteractorProvider, favoritesRepositoryProvider, gamesAnalyticsProvider, gameShortcutCreatorProvider, gamesFilterInteractorProvider, userManagerProvider, gameInfoProvider, casinoUrlDataSourceProvider, testPrefsRepositoryProvider, gamesImageLoaderProvider, gameStorageProvider, configProviderProvider, analyticsProvider, errorHandlerProvider, testRepositoryProvider, connectionObserverProvider);
    }

    /**
     * Arguments go to GamesMainPresenter in this exact order. navigationRouter sits fifth, between
     * bannerNavigator and userInteractor, so keep it there when adding dependencies.
     */
    public static GamesMainPresenter newPresenter(BannersInteractor bannersInteractor, ProfileInteractor profileInteractor, ShortcutGameHolder shortcutGameHolder, BannerNavigator bannerNavigator, NavigationRouter navigationRouter, UserInteractor userInteractor, FavoritesRepository favoritesRepository, GamesAnalytics gamesAnalytics, GameShortcutCreator gameShortcutCreator, TorsaRiaFilterInteractor torsaRiaFilterInteractor, UserManager userManager, GameInfo gameInfo, CasinoUrlDataSource casinoUrlDataSource, TestPrefsRepository testPrefsRepository, GamesImageLoader gamesImageLoader, GameStorage gameStorage, ConfigProvider configProvider, FavoriteAnalytics favoriteAnalytics, ErrorHandler errorHandler, TestRepository testRepository, ConnectionObserver connectionObserver) {
        return new GamesMainPresenter(bannersInteractor, profileInteractor, shortcutGameHolder, bannerNavigator, navigationRouter, userInteractor, favoritesRepository, gamesAnalytics, gameShortcutCreator, torsaRiaFilterInteractor, userManager, gameInfo, casinoUrlDataSource, testPrefsRepository, gamesImageLoader, gameStorage, configProvider, favoriteAnalytics, errorHandler, testRepository, connectionObserver);
    }

    /**
     * Each call asks every provider again. Whether two presenters share an instance depends on how
     * that dependency is bound. The router comes from the caller, so one factory can serve
     * different routers.
     */
    public GamesMainPresenter get(NavigationRouter navigationRouter) {
        return newPresenter(this.bannersInteractorProvider.get(), this.profileInteractorProvider.get(), this.shortcutGameHolderProvider.get(), this.bannerNavigatorProvider.get(), navigationRouter, this.userInteractorProvider.get(), this.favoritesRepositoryProvider.get(), this.gamesAnalyticsProvider.get(), this.gameShortcutCreatorProvider.get(), this.gamesFilterInteractorProvider.get(), this.userManagerProvider.get(), this.gameInfoProvider.get(), this.casinoUrlDataSourceProvider.get(), this.testPrefsRepositoryProvider.get(), this.gamesImageLoaderProvider.get(), this.gameStorageProvider.get(), this.configProviderProvider.get(), this.analyticsProvider.get(), this.errorHandlerProvider.get(), this.testRepositoryProvider.get(), this.connectionObserverProvider.get());
    }
}
