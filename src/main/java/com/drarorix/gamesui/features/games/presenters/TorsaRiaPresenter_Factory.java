/*
 * Creates TorsaRiaPresenter objects from seven dependency providers: the user interactor,
 * analytics, the special-action checker, sorted game types, the games info cache, navigation and
 * error handling. The constructor or create sets these final fields once. Each get() resolves all
 * seven and hands them to newInstance, which calls the presenter constructor, and no instance is
 * kept between calls.
 */
package com.drarorix.gamesui.features.games.presenters;

import app.games.state.GamesInfoCache;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SpecialActionChecker;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * get() returns TorsaRiaPresenter rather than Object, which the raw Provider type allows as a
 * covariant override.
 */
public final class TorsaRiaPresenter_Factory implements Provider {
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<TorsaRiaAnalytics> analyticsProvider;
    private final Provider<SpecialActionChecker> specialActionCheckerProvider;
    /**
     * Holds a Provider of SortedGameTypesProvider, so calling get() on it yields the
     * SortedGameTypesProvider object that the presenter receives, not a list of game types.
     */
    private final Provider<SortedGameTypesProvider> sortedGameTypesProvider;
    private final Provider<GamesInfoCache> gamesInfoCacheProvider;
    private final Provider<NavigationRouter> routerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Stores each provider without checks. A null argument surfaces as a NullPointerException when
     * get() reaches it.
     */
    public TorsaRiaPresenter_Factory(Provider<UserInteractor> userInteractorProvider, Provider<TorsaRiaAnalytics> analyticsProvider, Provider<SpecialActionChecker> specialActionCheckerProvider, Provider<SortedGameTypesProvider> sortedGameTypesProvider, Provider<GamesInfoCache> gamesInfoCacheProvider, Provider<NavigationRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.specialActionCheckerProvider = specialActionCheckerProvider;
        this.sortedGameTypesProvider = sortedGameTypesProvider;
        this.gamesInfoCacheProvider = gamesInfoCacheProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static TorsaRiaPresenter_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<TorsaRiaAnalytics> analyticsProvider, Provider<SpecialActionChecker> specialActionCheckerProvider, Provider<SortedGameTypesProvider> sortedGameTypesProvider, Provider<GamesInfoCache> gamesInfoCacheProvider, Provider<NavigationRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new TorsaRiaPresenter_Factory(userInteractorProvider, analyticsProvider, specialActionCheckerProvider, sortedGameTypesProvider, gamesInfoCacheProvider, routerProvider, errorHandlerProvider);
    }

    /**
     * Parameter order must match the TorsaRiaPresenter constructor. All seven types differ, so a
     * swapped argument fails to compile rather than wiring in the wrong object.
     */
    public static TorsaRiaPresenter newInstance(UserInteractor userInteractor, TorsaRiaAnalytics torsaRiaAnalytics, SpecialActionChecker specialActionChecker, SortedGameTypesProvider sortedGameTypesProvider, GamesInfoCache gamesInfoCache, NavigationRouter router, ErrorHandler errorHandler) {
        return new TorsaRiaPresenter(userInteractor, torsaRiaAnalytics, specialActionChecker, sortedGameTypesProvider, gamesInfoCache, router, errorHandler);
    }

    @Override
    public TorsaRiaPresenter get() {
        // Providers are resolved in the presenter's constructor order.
        return newInstance(this.userInteractorProvider.get(), this.analyticsProvider.get(), this.specialActionCheckerProvider.get(), this.sortedGameTypesProvider.get(), this.gamesInfoCacheProvider.get(), this.routerProvider.get(), this.errorHandlerProvider.get());
    }
}
