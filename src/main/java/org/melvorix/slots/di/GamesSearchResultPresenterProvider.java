/*
 * Bridges DiComponent.GamesSearchResultPresenterInjector to a GamesSearchResultPresenterFactory:
 * the injector method takes a NavigationRouter at call time and hands it to the factory's
 * createPresenter.
 */
package org.melvorix.slots.di;

import javax.inject.Provider;
import org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import app.search.factory.GamesSearchResultPresenterFactory;

public final class GamesSearchResultPresenterProvider implements DiComponent.GamesSearchResultPresenterInjector {
    private final GamesSearchResultPresenterFactory delegate;

    /**
     * The constructor is package-private, so code outside the package gets instances through
     * create.
     */
    GamesSearchResultPresenterProvider(GamesSearchResultPresenterFactory gamesSearchResultPresenterFactory) {
        this.delegate = gamesSearchResultPresenterFactory;
    }

    public static Provider<DiComponent.GamesSearchResultPresenterInjector> create(GamesSearchResultPresenterFactory gamesSearchResultPresenterFactory) {
        // InstanceFactory holds this single adapter, so every get on the returned Provider yields
        // the same object.
        return dagger.internal.InstanceFactory.create(new GamesSearchResultPresenterProvider(gamesSearchResultPresenterFactory));
    }

    @Override // org.melvorix.slots.di.DiComponent.GamesSearchResultPresenterInjector
    public GamesSearchResultPresenter createPresenter(NavigationRouter navigationRouter) {
        return this.delegate.createPresenter(navigationRouter);
    }
}
