/*
 * Adapts a DailyWinnerPresenter-building object to DiComponent's injector interface. create wraps
 * a single adapter in a Provider, and createPresenter forwards the router to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class DailyWinnerPresenterFactory implements DiComponent.DailyWinnerPresenterInjector {
    /**
     * Set once by the package-private constructor, so code outside this package builds the adapter
     * only through create.
     */
    private final org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner.DailyWinnerPresenterFactory presenterDependency;

    DailyWinnerPresenterFactory(org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner.DailyWinnerPresenterFactory dailyWinnerPresenterFactory) {
        presenterDependency = dailyWinnerPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.DailyWinnerPresenterInjector> create(org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner.DailyWinnerPresenterFactory presenterDependency) {
        // The Provider returns this same adapter on each get rather than making new ones.
        return dagger.internal.InstanceFactory.create(new DailyWinnerPresenterFactory(presenterDependency));
    }

    @Override
    public DailyWinnerPresenter createPresenter(NavigationRouter navigationRouter) {
        // The presenter is whatever the delegate returns; no null check happens here.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
