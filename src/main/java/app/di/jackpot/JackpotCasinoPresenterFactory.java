package app.di.jackpot;

import app.balance.BalanceInteractor;

import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import gv.a_2;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

/**
 * Holds nine suppliers and builds one JackpotCasinoPresenter per createPresenter call. The router
 * comes from the caller and is not kept on the factory.
 */
public final class JackpotCasinoPresenterFactory {
    private final a_2<CasinoFilterDataSource> filterRepository;
    private final a_2<UserInteractor> userManager;
    private final a_2<CasinoFavouritesInteractor> jackpotInteractor;
    private final a_2<BalanceInteractor> balanceInteractor;
    private final a_2<GameCategory> resourceManager;
    private final a_2<GameShortcutCreator> connectionObserver;
    private final a_2<FavoriteAnalytics> analyticsTracker;
    private final a_2<MainScreenAnalytics> analyticsEvents;
    private final a_2<ErrorHandler> errorHandler;

    public JackpotCasinoPresenterFactory(
        a_2<CasinoFilterDataSource> filterRepository,
        a_2<UserInteractor> userManager,
        a_2<CasinoFavouritesInteractor> jackpotInteractor,
        a_2<BalanceInteractor> balanceInteractor,
        a_2<GameCategory> resourceManager,
        a_2<GameShortcutCreator> connectionObserver,
        a_2<FavoriteAnalytics> analyticsTracker,
        a_2<MainScreenAnalytics> analyticsEvents,
        a_2<ErrorHandler> errorHandler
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

    public static JackpotCasinoPresenterFactory create(
        a_2<CasinoFilterDataSource> filterRepository,
        a_2<UserInteractor> userManager,
        a_2<CasinoFavouritesInteractor> jackpotInteractor,
        a_2<BalanceInteractor> balanceInteractor,
        a_2<GameCategory> resourceManager,
        a_2<GameShortcutCreator> connectionObserver,
        a_2<FavoriteAnalytics> analyticsTracker,
        a_2<MainScreenAnalytics> analyticsEvents,
        a_2<ErrorHandler> errorHandler
    ) {
        // Forwards the suppliers in constructor order. Adding a dependency means changing the
        // constructor, this call, newPresenter and createPresenter together.
        return new JackpotCasinoPresenterFactory(filterRepository, userManager, jackpotInteractor, balanceInteractor, resourceManager, connectionObserver, analyticsTracker, analyticsEvents, errorHandler);
    }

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
        // The router is the first presenter argument here. The other nine follow in the same order
        // as the fields.
        return new JackpotCasinoPresenter(router, filterRepository, userManager, jackpotInteractor, balanceInteractor, resourceManager, connectionObserver, analyticsTracker, analyticsEvents, errorHandler);
    }

    public JackpotCasinoPresenter createPresenter(NavigationRouter router) {
        // All nine suppliers are read on every call. Two presenters from this factory can
        // therefore receive different instances if a supplier hands out new ones each time.
        return newPresenter(router, filterRepository.get(), userManager.get(), jackpotInteractor.get(), balanceInteractor.get(), resourceManager.get(), connectionObserver.get(), analyticsTracker.get(), analyticsEvents.get(), errorHandler.get());
    }
}
