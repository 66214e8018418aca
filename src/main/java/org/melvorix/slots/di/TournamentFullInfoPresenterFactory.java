/*
 * Adapts a TournamentFullInfoPresenter-building object to DiComponent's injector interface. create
 * wraps a single adapter in a Provider, and createPresenter forwards the router to the delegate.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class TournamentFullInfoPresenterFactory implements DiComponent.TournamentFullInfoPresenterInjector {
    /**
     * Set once in the package-private constructor, so outside code obtains an adapter only through
     * create.
     */
    private final org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoPresenterFactory presenterDependency;

    TournamentFullInfoPresenterFactory(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoPresenterFactory tournamentFullInfoPresenterFactory) {
        presenterDependency = tournamentFullInfoPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.TournamentFullInfoPresenterInjector> create(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoPresenterFactory presenterDependency) {
        // The resulting Provider hands out this one adapter on every get.
        return dagger.internal.InstanceFactory.create(new TournamentFullInfoPresenterFactory(presenterDependency));
    }

    @Override
    public TournamentFullInfoPresenter createPresenter(NavigationRouter navigationRouter) {
        // No null check is applied to the delegate's presenter.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
