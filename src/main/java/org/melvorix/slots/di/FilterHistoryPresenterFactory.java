/*
 * Adapts a FilterHistoryPresenter-building object to DiComponent's injector interface. create
 * wraps one adapter in a Provider, and createPresenter forwards the router to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class FilterHistoryPresenterFactory implements DiComponent.FilterHistoryPresenterInjector {
    private final accountfilter.ui.FilterHistoryPresenterFactory presenterDependency;

    FilterHistoryPresenterFactory(accountfilter.ui.FilterHistoryPresenterFactory filterHistoryPresenterFactory) {
        presenterDependency = filterHistoryPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.FilterHistoryPresenterInjector> create(accountfilter.ui.FilterHistoryPresenterFactory presenterDependency) {
        // Each get on this Provider returns the same adapter, so presenter requests share one
        // delegate.
        return dagger.internal.InstanceFactory.create(new FilterHistoryPresenterFactory(presenterDependency));
    }

    @Override
    public FilterHistoryPresenter createPresenter(NavigationRouter navigationRouter) {
        // The result passes through without a null check.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
