/*
 * Adapts a GameCategoriesPresenter-building object to DiComponent's injector interface. create
 * places one adapter in a Provider, and createPresenter forwards the router to the delegate.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GameCategoriesPresenterFactory implements DiComponent.GameCategoriesPresenterInjector {
    /**
     * Assigned only by the package-private constructor and never changed.
     */
    private final app.presentation.games.GameCategoriesPresenterFactory presenterDependency;

    GameCategoriesPresenterFactory(app.presentation.games.GameCategoriesPresenterFactory gameCategoriesPresenterFactory) {
        presenterDependency = gameCategoriesPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.GameCategoriesPresenterInjector> create(app.presentation.games.GameCategoriesPresenterFactory presenterDependency) {
        // The Provider returns this single adapter on every get.
        return dagger.internal.InstanceFactory.create(new GameCategoriesPresenterFactory(presenterDependency));
    }

    @Override
    public GameCategoriesPresenter createPresenter(NavigationRouter navigationRouter) {
        // The presenter comes straight from the delegate, unchecked for null.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
