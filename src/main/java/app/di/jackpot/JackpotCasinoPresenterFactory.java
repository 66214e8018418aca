/*
 * Builds JackpotCasinoPresenter instances from nine injected suppliers plus a NavigationRouter
 * given on each call. The constructor and create only keep the suppliers. createPresenter resolves
 * each one with get() and passes the values to the static newPresenter, which calls the presenter
 * constructor with the router first. Each call returns a new presenter.
 */
package app.di.jackpot;

import app.balance.BalanceInteractor;

import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class JackpotCasinoPresenterFactory {
    /**
     * Field names do not follow the types they supply: resourceManager yields the GameCategory,
     * connectionObserver the GameShortcutCreator and analyticsTracker the FavoriteAnalytics, so
     * match suppliers by type parameter.
     */
    private final Provider<CasinoFilterDataSource> filterRepository;
    private final Provider<UserInteractor> userManager;
    private final Provider<CasinoFavouritesInteractor> jackpotInteractor;
    private final Provider<BalanceInteractor> balanceInteractor;
    private final Provider<GameCategory> resourceManager;
    private final Provider<GameShortcutCreator> connectionObserver;
    private final Provider<FavoriteAnalytics> analyticsTracker;
    private final Provider<MainScreenAnalytics> analyticsEvents;
    private final Provider<ErrorHandler> errorHandler;

    /**
     * Stores the suppliers without resolving any. All nine type arguments differ and Provider is
     * invariant in its type parameter, so swapped arguments fail to compile.
     */
    public JackpotCasinoPresenterFactory(
        Provider<CasinoFilterDataSource> filterRepository,
        Provider<UserInteractor> userManager,
        Provider<CasinoFavouritesInteractor> jackpotInteractor,
        Provider<BalanceInteractor> balanceInteractor,
        Provider<GameCategory> resourceManager,
        Provider<GameShortcutCreator> connectionObserver,
        Provider<FavoriteAnalytics> analyticsTracker,
        Provider<MainScreenAnalytics> analyticsEvents,
        Provider<ErrorHandler> errorHandler
    ) {
        this.filterRepository = filterRepository;
        this.userManager = userManager;
        this.jackpotInteractor = jackpotInteractor;
        this.balanceInteractor = balanceInteractor;
        this.resourceManager = resourceManager;
        this.connectionObserver = connectionObserver;
        this.analyticsTracker = analyticsTracker;
        this.analyticsEvents = analyticsEvents;
        this.errorHandler = errorHandler;
    }

    /**
     * Forwards the suppliers to the constructor unchanged and in the same order, adding no checks
     * or caching.
     */
    public static JackpotCasinoPresenterFactory create(
        Provider<CasinoFilterDataSource> filterRepository,
        Provider<UserInteractor> userManager,
        Provider<CasinoFavouritesInteractor> jackpotInteractor,
        Provider<BalanceInteractor> balanceInteractor,
        Provider<GameCategory> resourceManager,
        Provider<GameShortcutCreator> connectionObserver,
        Provider<FavoriteAnalytics> analyticsTracker,
        Provider<MainScreenAnalytics> analyticsEvents,
        Provider<ErrorHandler> errorHandler
    ) {
        return new JackpotCasinoPresenterFactory(filterRepository, userManager, jackpotInteractor, balanceInteractor, resourceManager, connectionObserver, analyticsTracker, analyticsEvents, errorHandler);
    }

    /**
     * Here the router is the first parameter, both in this signature and in the presenter
     * constructor call; the other nine keep the field order, so a new dependency goes in the same
     * slot in all four lists.
     */
    public static JackpotCasinoPresenter newPresenter(
        NavigationRouter router,
        CasinoFilterDataSource filterRepository,
        UserInteractor userManager,
        CasinoFavouritesInteractor jackpotInteractor,
        BalanceInteractor balanceInteractor,
        GameCategory resourceManager,
        GameShortcutCreator connectionObserver,
        FavoriteAnalytics analyticsTracker,
        MainScreenAnalytics analyticsEvents,
        ErrorHandler errorHandler
    ) {
        return new JackpotCasinoPresenter(router, filterRepository, userManager, jackpotInteractor, balanceInteractor, resourceManager, connectionObserver, analyticsTracker, analyticsEvents, errorHandler);
    }

    /**
     * Suppliers are resolved left to right in field order, and a get() that throws stops the call
     * before any presenter is built. The router is not cached on the factory, so each caller's
     * instance goes only to its own presenter.
     */
    public JackpotCasinoPresenter createPresenter(NavigationRouter router) {
        return newPresenter(router, filterRepository.get(), userManager.get(), jackpotInteractor.get(), balanceInteractor.get(), resourceManager.get(), connectionObserver.get(), analyticsTracker.get(), analyticsEvents.get(), errorHandler.get());
    }
}
