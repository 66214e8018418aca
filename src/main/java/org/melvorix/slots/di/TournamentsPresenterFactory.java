/*
 * Adapts a TournamentsPresenter-building object to DiComponent's injector interface. create wraps
 * one adapter in a Provider, and createPresenter forwards the router to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.tournament.presentation.TournamentsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class TournamentsPresenterFactory implements DiComponent.TournamentsPresenterInjector {
    /**
     * Assigned only through the package-private constructor and never reassigned.
     */
    private final org.melvorix.slots.feature.tournament.presentation.TournamentsPresenterFactory presenterDependency;

    TournamentsPresenterFactory(org.melvorix.slots.feature.tournament.presentation.TournamentsPresenterFactory tournamentsPresenterFactory) {
        presenterDependency = tournamentsPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.TournamentsPresenterInjector> create(org.melvorix.slots.feature.tournament.presentation.TournamentsPresenterFactory presenterDependency) {
        // The Provider returns this single adapter on every get.
        return dagger.internal.InstanceFactory.create(new TournamentsPresenterFactory(presenterDependency));
    }

    @Override
    public TournamentsPresenter createPresenter(NavigationRouter navigationRouter) {
        // The delegate's result is returned without a null check.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
