/*
 * Builds CasinoProductsPresenter instances from nine injected providers plus a NavigationRouter
 * given on each call. create is a static form of the constructor. createPresenter asks every
 * provider for a value and hands the values, with the router, to newInstance, which calls the
 * presenter constructor with the router in second place. The factory does not hold the router, so
 * each caller decides which router its presenter gets.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products;

import app.balance.BalanceInteractor;

import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import casino.favourites.CasinoFavouritesInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class CasinoProductsPresenterFactory {

    /**
     * Providers are held unresolved and get() runs on them only inside createPresenter, so
     * building the factory fetches nothing.
     */
    private final Provider<org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource> filterRepository;
    private final Provider<com.melvorix.onexuser.domain.user.UserInteractor> userManager;
    private final Provider<GameCategory> casinoInteractor;
    private final Provider<CasinoFavouritesInteractor> balanceInteractor;
    private final Provider<BalanceInteractor> bonusInteractor;
    private final Provider<GameShortcutCreator> sessionInteractor;
    private final Provider<FavoriteAnalytics> analyticsTracker;
    private final Provider<MainScreenAnalytics> analyticsLogger;
    private final Provider<ErrorHandler> appRouter;

    /**
     * Stores the providers as given with no checks; a null provider fails only later, when
     * createPresenter calls get() on it.
     */
    public CasinoProductsPresenterFactory(
            final Provider<org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource> filterRepository, final Provider<com.melvorix.onexuser.domain.user.UserInteractor> userManager, final Provider<GameCategory> casinoInteractor, final Provider<CasinoFavouritesInteractor> balanceInteractor, final Provider<BalanceInteractor> bonusInteractor, final Provider<GameShortcutCreator> sessionInteractor, final Provider<FavoriteAnalytics> analyticsTracker, final Provider<MainScreenAnalytics> analyticsLogger, final Provider<ErrorHandler> appRouter) {
        this.filterRepository = filterRepository;
        this.userManager = userManager;
        this.casinoInteractor = casinoInteractor;
        this.balanceInteractor = balanceInteractor;
        this.bonusInteractor = bonusInteractor;
        this.sessionInteractor = sessionInteractor;
        this.analyticsTracker = analyticsTracker;
        this.analyticsLogger = analyticsLogger;
        this.appRouter = appRouter;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static CasinoProductsPresenterFactory create(
            final Provider<org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource> filterRepository, final Provider<com.melvorix.onexuser.domain.user.UserInteractor> userManager, final Provider<GameCategory> casinoInteractor, final Provider<CasinoFavouritesInteractor> balanceInteractor, final Provider<BalanceInteractor> bonusInteractor, final Provider<GameShortcutCreator> sessionInteractor, final Provider<FavoriteAnalytics> analyticsTracker, final Provider<MainScreenAnalytics> analyticsLogger, final Provider<ErrorHandler> appRouter) {
        return new CasinoProductsPresenterFactory(filterRepository, userManager, casinoInteractor, balanceInteractor, bonusInteractor, sessionInteractor, analyticsTracker, analyticsLogger, appRouter);
    }

    /**
     * Builds a presenter from values that are already resolved and passes them straight through,
     * so the parameter order here must stay in step with CasinoProductsPresenter's constructor.
     */
    public static CasinoProductsPresenter newInstance(
            final CasinoFilterDataSource filterRepository,
            final NavigationRouter router,
            final UserInteractor userManager,
            final GameCategory casinoInteractor,
            final CasinoFavouritesInteractor balanceInteractor,
            final BalanceInteractor bonusInteractor,
            final GameShortcutCreator sessionInteractor,
            final FavoriteAnalytics analyticsTracker,
            final MainScreenAnalytics analyticsLogger,
            final ErrorHandler appRouter) {
        return new CasinoProductsPresenter(filterRepository, router, userManager, casinoInteractor, balanceInteractor, bonusInteractor, sessionInteractor, analyticsTracker, analyticsLogger, appRouter);
    }

    /**
     * Calls get() on each provider once per call, in field order, so whether two presenters share
     * a dependency depends on that provider's scope. For example, two calls give two presenters,
     * each with the router passed to its own call.
     */
    public CasinoProductsPresenter createPresenter(final NavigationRouter router) {
        return newInstance(
                filterRepository.get(),
                router,
                userManager.get(),
                casinoInteractor.get(),
                balanceInteractor.get(),
                bonusInteractor.get(),
                sessionInteractor.get(),
                analyticsTracker.get(),
                analyticsLogger.get(),
                appRouter.get()
        );
    }
}
