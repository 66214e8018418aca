/*
 * Creates CasinoPresenter objects from seventeen injected dependencies plus a NavigationRouter
 * that the caller gives at creation time. The constructor and create only store Providers.
 * createPresenter resolves every one of them on each call and hands the values, with the router,
 * to newPresenter, which forwards them by position to the CasinoPresenter constructor. Each call
 * therefore produces a new presenter, while whether its dependencies are shared is decided by
 * their own bindings. The class does not implement Dagger's Factory, so callers obtain presenters
 * through createPresenter, not get.
 */
package app.ui.casino;

import app.balance.BalanceInteractor;

import app.config6.ConfigProvider;

import app.di.factory.TorsaRiaFilterInteractor;

import app.presentation.info.PopupBannersUseCase;

import app.shortcut.ShortcutGameHolder;

import casino.favourites.CasinoFavouritesInteractor;

import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.TestRepository;

import geo.GeoLocation;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;

import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;

import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;

import org.melvorix.slots.feature.casino.maincasino.presentation.CasinoPresenter;

import org.melvorix.slots.navigation.BannerNavigator;

import org.melvorix.slots.presentation.account.AccountInteractor;

import org.melvorix.ui_common.router.NavigationRouter;

import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class CasinoPresenterFactory {
    /**
     * Field names do not follow their types. Each field is tied to its constructor argument and
     * its slot in newPresenter only by position, so the order here, in the constructor, create,
     * newPresenter and createPresenter must change together.
     */
    private final Provider<BalanceInteractor> casinoRepository;
    private final Provider<AccountInteractor> accountManager;
    private final Provider<PopupBannersUseCase> errorHandler;
    private final Provider<TorsaRiaFilterInteractor> dataSource;
    private final Provider<GeoLocation> imageLoader;
    private final Provider<ShortcutGameHolder> localeProvider;
    private final Provider<CasinoFilterDataSource> filterRepository;
    private final Provider<TestRepository> casinoConfig;
    private final Provider<BannerNavigator> appNavigator;
    private final Provider<UserInteractor> userInteractor;
    private final Provider<CasinoFavouritesInteractor> gamesProvider;
    /**
     * This is app.config6.ConfigProvider, a different class from the TorsaRiaType factory of the
     * same simple name in app.di.config3.
     */
    private final Provider<ConfigProvider> bannerRepository;
    private final Provider<GameCategory> promoRepository;
    private final Provider<GameShortcutCreator> tipsProvider;
    private final Provider<FavoriteAnalytics> casinoTracker;
    private final Provider<MainScreenAnalytics> screenTracker;
    private final Provider<ErrorHandler> resourceProvider;

    /**
     * Stores the Providers without calling them, so building the factory creates no dependency.
     * The router is not taken here because it is supplied per call.
     */
    public CasinoPresenterFactory(Provider<BalanceInteractor> casinoRepository2, Provider<AccountInteractor> accountManager2, Provider<PopupBannersUseCase> errorHandler2, Provider<TorsaRiaFilterInteractor> dataSource2, Provider<GeoLocation> imageLoader2, Provider<ShortcutGameHolder> localeProvider2, Provider<CasinoFilterDataSource> filterRepository2, Provider<TestRepository> casinoConfig2, Provider<BannerNavigator> appNavigator2, Provider<UserInteractor> userInteractor2, Provider<CasinoFavouritesInteractor> gamesProvider2, Provider<ConfigProvider> bannerRepository2, Provider<GameCategory> promoRepository2, Provider<GameShortcutCreator> tipsProvider2, Provider<FavoriteAnalytics> casinoTracker2, Provider<MainScreenAnalytics> screenTracker2, Provider<ErrorHandler> resourceProvider2) {
        this.casinoRepository = casinoRepository2;
        this.accountManager = accountManager2;
        this.errorHandler = errorHandler2;
        this.dataSource = dataSource2;
        this.imageLoader = imageLoader2;
        this.localeProvider = localeProvider2;
        this.filterRepository = filterRepository2;
        this.casinoConfig = casinoConfig2;
        this.appNavigator = appNavigator2;
        this.userInteractor = userInteractor2;
        this.gamesProvider = gamesProvider2;
        this.bannerRepository = bannerRepository2;
        this.promoRepository = promoRepository2;
        this.tipsProvider = tipsProvider2;
        this.casinoTracker = casinoTracker2;
        this.screenTracker = screenTracker2;
        this.resourceProvider = resourceProvider2;
    }

    /**
     * Static equivalent of the constructor, with the identical positional parameter list.
     */
    public static CasinoPresenterFactory create(Provider<BalanceInteractor> casinoRepository2, Provider<AccountInteractor> accountManager2, Provider<PopupBannersUseCase> errorHandler2, Provider<TorsaRiaFilterInteractor> dataSource2, Provider<GeoLocation> imageLoader2, Provider<ShortcutGameHolder> localeProvider2, Provider<CasinoFilterDataSource> filterRepository2, Provider<TestRepository> casinoConfig2, Provider<BannerNavigator> appNavigator2, Provider<UserInteractor> userInteractor2, Provider<CasinoFavouritesInteractor> gamesProvider2, Provider<ConfigProvider> bannerRepository2, Provider<GameCategory> promoRepository2, Provider<GameShortcutCreator> tipsProvider2, Provider<FavoriteAnalytics> casinoTracker2, Provider<MainScreenAnalytics> screenTracker2, Provider<ErrorHandler> resourceProvider2) {
        return new CasinoPresenterFactory(casinoRepository2, accountManager2, errorHandler2, dataSource2, imageLoader2, localeProvider2, filterRepository2, casinoConfig2, appNavigator2, userInteractor2, gamesProvider2, bannerRepository2, promoRepository2, tipsProvider2, casinoTracker2, screenTracker2, resourceProvider2);
    }

    /**
     * Takes eighteen resolved values. The router sits eighth, after CasinoFilterDataSource and
     * before TestRepository, matching the CasinoPresenter constructor.
     */
    public static CasinoPresenter newPresenter(BalanceInteractor casinoRepository2, AccountInteractor accountManager2, PopupBannersUseCase errorHandler2, TorsaRiaFilterInteractor dataSource2, GeoLocation imageLoader2, ShortcutGameHolder localeProvider2, CasinoFilterDataSource filterRepository2, NavigationRouter router, TestRepository casinoConfig2, BannerNavigator appNavigator2, UserInteractor userInteractor2, CasinoFavouritesInteractor gamesProvider2, ConfigProvider bannerRepository2, GameCategory promoRepository2, GameShortcutCreator tipsProvider2, FavoriteAnalytics casinoTracker2, MainScreenAnalytics screenTracker2, ErrorHandler resourceProvider2) {
        return new CasinoPresenter(casinoRepository2, accountManager2, errorHandler2, dataSource2, imageLoader2, localeProvider2, filterRepository2, router, casinoConfig2, appNavigator2, userInteractor2, gamesProvider2, bannerRepository2, promoRepository2, tipsProvider2, casinoTracker2, screenTracker2, resourceProvider2);
    }

    /**
     * Calls each Provider once, left to right, and slots the caller's router into the eighth
     * argument. If any Provider throws, no presenter is created and the later Providers are not
     * called.
     */
    public CasinoPresenter createPresenter(NavigationRouter params) {
        return newPresenter(casinoRepository.get(), accountManager.get(), errorHandler.get(), dataSource.get(), imageLoader.get(), localeProvider.get(), filterRepository.get(), params, casinoConfig.get(), appNavigator.get(), userInteractor.get(), gamesProvider.get(), bannerRepository.get(), promoRepository.get(), tipsProvider.get(), casinoTracker.get(), screenTracker.get(), resourceProvider.get());
    }
}
