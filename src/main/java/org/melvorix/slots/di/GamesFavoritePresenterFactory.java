/*
 * Adapts a GamesFavoritePresenter-building object to DiComponent's injector interface. create
 * wraps one adapter in a Provider, and createPresenter hands the router to the wrapped factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.account.favorite.games.GamesFavoritePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GamesFavoritePresenterFactory implements DiComponent.GamesFavoritePresenterInjector {
    private final app.favoritegames.GamesFavoritePresenterFactory presenterDependency;

    GamesFavoritePresenterFactory(app.favoritegames.GamesFavoritePresenterFactory gamesFavoritePresenterFactory) {
        presenterDependency = gamesFavoritePresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.GamesFavoritePresenterInjector> create(app.favoritegames.GamesFavoritePresenterFactory presenterDependency) {
        // The Provider yields this same adapter on every get.
        return dagger.internal.InstanceFactory.create(new GamesFavoritePresenterFactory(presenterDependency));
    }

    @Override
    public GamesFavoritePresenter createPresenter(NavigationRouter navigationRouter) {
        // No null check is applied to the delegate's result.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
