/*
 * Adapts a TestSectionPresenter-building object to DiComponent's injector interface. create wraps
 * one adapter in a Provider, and createPresenter passes the router to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.testGames.TestSectionPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class TestSectionPresenterFactory implements DiComponent.TestSectionPresenterInjector {
    private final app.di.testgames.TestSectionPresenterFactory presenterDependency;

    TestSectionPresenterFactory(app.di.testgames.TestSectionPresenterFactory testSectionPresenterFactory) {
        presenterDependency = testSectionPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.TestSectionPresenterInjector> create(app.di.testgames.TestSectionPresenterFactory presenterDependency) {
        // The Provider returns this same adapter each time get is called.
        return dagger.internal.InstanceFactory.create(new TestSectionPresenterFactory(presenterDependency));
    }

    @Override
    public TestSectionPresenter createPresenter(NavigationRouter navigationRouter) {
        // The delegate's presenter is returned as is, with no null check.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
