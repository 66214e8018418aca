/*
 * Builds TournamentsPresenter instances from five dependencies held as providers, plus a
 * NavigationRouter supplied at call time. The constructor and create only store the providers.
 * createPresenter resolves each provider with get() and passes the results, with the router, to
 * newInstance, which calls the presenter constructor. The router is the one argument not held
 * here, so each caller chooses the router the new presenter will use.
 */
package org.melvorix.slots.feature.tournament.presentation;

import app.country.choice.CalsaRoInteractor;

import com.melvorix.onexuser.domain.user.UserInteractor;

import tournaments.CurrencyPresenter;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class TournamentsPresenterFactory {
    /**
     * Providers are resolved only when createPresenter runs, not at construction, so building this
     * factory builds none of the dependencies.
     */
    private final Provider<CurrencyPresenter> interactor;
    private final Provider<CalsaRoInteractor> profileInteractor;
    private final Provider<PromoAnalytics> analyticsInteractor;
    private final Provider<UserInteractor> userManager;
    private final Provider<ErrorHandler> errorHandler;

    public TournamentsPresenterFactory(Provider<CurrencyPresenter> interactor,
                                       Provider<CalsaRoInteractor> profileInteractor,
                                       Provider<PromoAnalytics> analyticsInteractor,
                                       Provider<UserInteractor> userManager,
                                       Provider<ErrorHandler> errorHandler) {
        this.interactor = interactor;
        this.profileInteractor = profileInteractor;
        this.analyticsInteractor = analyticsInteractor;
        this.userManager = userManager;
        this.errorHandler = errorHandler;
    }

    public static TournamentsPresenterFactory create(Provider<CurrencyPresenter> interactor,
                                                     Provider<CalsaRoInteractor> profileInteractor,
                                                     Provider<PromoAnalytics> analyticsInteractor,
                                                     Provider<UserInteractor> userManager,
                                                     Provider<ErrorHandler> errorHandler) {
        return new TournamentsPresenterFactory(interactor, profileInteractor, analyticsInteractor, userManager, errorHandler);
    }

    /**
     * Argument order must match the TournamentsPresenter constructor: the router goes fifth,
     * between the user interactor and the error handler.
     */
    public static TournamentsPresenter newInstance(CurrencyPresenter interactor, CalsaRoInteractor profileInteractor,
                                                   PromoAnalytics analyticsInteractor, UserInteractor userManager, NavigationRouter appRouter,
                                                   ErrorHandler errorHandler) {
        return new TournamentsPresenter(interactor, profileInteractor, analyticsInteractor, userManager, appRouter, errorHandler);
    }

    /**
     * Calls get() on every provider on each call and builds a new presenter each time, so repeated
     * calls receive whatever the providers return at that moment.
     */
    public TournamentsPresenter createPresenter(NavigationRouter appRouter) {
        return newInstance(interactor.get(), profileInteractor.get(), analyticsInteractor.get(), userManager.get(), appRouter, errorHandler.get());
    }
}
