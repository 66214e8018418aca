/*
 * Adapts a GamesMainPresenterFactory to DiComponent.GamesMainPresenterInjector, so a presenter can
 * be made once a NavigationRouter is known at run time. create wraps one adapter in a Dagger
 * InstanceFactory, whose get always returns that same adapter.
 */
package org.melvorix.slots.di;

import javax.inject.Provider;
import org.melvorix.slots.feature.games.presentation.games.GamesMainPresenter;
import org.melvorix.slots.feature.games.presentation.games.GamesMainPresenterFactory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GamesMainPresenterProvider implements DiComponent.GamesMainPresenterInjector {
    private final GamesMainPresenterFactory presenterFactory;

    GamesMainPresenterProvider(GamesMainPresenterFactory gamesMainPresenterFactory) {
        this.presenterFactory = gamesMainPresenterFactory;
    }

    public static Provider<DiComponent.GamesMainPresenterInjector> create(GamesMainPresenterFactory gamesMainPresenterFactory) {
        return dagger.internal.InstanceFactory.create(new GamesMainPresenterProvider(gamesMainPresenterFactory));
    }

    @Override // org.melvorix.slots.di.DiComponent.GamesMainPresenterInjector
    public GamesMainPresenter createPresenter(NavigationRouter navigationRouter) {
        // The router is forwarded unchanged, and each call asks the factory for a presenter.
        return this.presenterFactory.get(navigationRouter);
    }
}
