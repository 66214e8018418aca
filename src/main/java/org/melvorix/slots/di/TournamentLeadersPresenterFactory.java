/*
 * Adapts a TournamentLeadersPresenter-building object to DiComponent's injector interface. create
 * wraps one adapter in a Provider, and createPresenter hands the router to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class TournamentLeadersPresenterFactory implements DiComponent.TournamentLeadersPresenterInjector {
    private final app.promo.view2.TournamentLeadersPresenterFactory presenterDependency;

    TournamentLeadersPresenterFactory(app.promo.view2.TournamentLeadersPresenterFactory tournamentLeadersPresenterFactory) {
        presenterDependency = tournamentLeadersPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.TournamentLeadersPresenterInjector> create(app.promo.view2.TournamentLeadersPresenterFactory presenterDependency) {
        // Each get on this Provider returns the same adapter, so all requests share one delegate.
        return dagger.internal.InstanceFactory.create(new TournamentLeadersPresenterFactory(presenterDependency));
    }

    @Override
    public TournamentLeadersPresenter createPresenter(NavigationRouter navigationRouter) {
        // The presenter passes through unchecked.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
