/*
 * Adapts a presenter-building object to the injector interface that DiComponent declares. create
 * wraps one new adapter in a Provider whose get returns that same object. createPresenter passes
 * the router through to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Implements DiComponent.CashbackGamesPresenterInjector, whose name differs from this class's.
 * Presenter building is delegated to app.di.cashback.CashbackPresenterFactory.
 */
public final class CashbackPresenterFactory implements DiComponent.CashbackGamesPresenterInjector {
    private final app.di.cashback.CashbackPresenterFactory presenterDependency;

    CashbackPresenterFactory(app.di.cashback.CashbackPresenterFactory cashbackPresenterFactory) {
        presenterDependency = cashbackPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.CashbackGamesPresenterInjector> create(app.di.cashback.CashbackPresenterFactory presenterDependency) {
        // Every get on the returned Provider yields this one adapter, so all users share the same
        // presenterDependency.
        return dagger.internal.InstanceFactory.create(new CashbackPresenterFactory(presenterDependency));
    }

    @Override
    public CashbackPresenter createPresenter(NavigationRouter navigationRouter) {
        // The delegate's result is returned unchecked; no null check is applied here.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
