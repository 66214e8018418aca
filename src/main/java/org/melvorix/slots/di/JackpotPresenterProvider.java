/*
 * Implements DiComponent.JackpotPresenterInjector by passing a caller-supplied NavigationRouter to
 * a JackpotPresenterFactory. create returns the adapter wrapped in a Dagger InstanceFactory that
 * always hands back this one adapter.
 */
package org.melvorix.slots.di;

import app.injectors.jackpot.JackpotPresenterFactory;
import javax.inject.Provider;
import org.melvorix.slots.games.promo.jackpot.JackpotPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class JackpotPresenterProvider implements DiComponent.JackpotPresenterInjector {
    /**
     * The field is named repository but holds the JackpotPresenterFactory that builds presenters.
     */
    private final JackpotPresenterFactory repository;

    JackpotPresenterProvider(JackpotPresenterFactory jackpotPresenterFactory) {
        this.repository = jackpotPresenterFactory;
    }

    public static Provider<DiComponent.JackpotPresenterInjector> create(JackpotPresenterFactory jackpotPresenterFactory) {
        return dagger.internal.InstanceFactory.create(new JackpotPresenterProvider(jackpotPresenterFactory));
    }

    @Override // org.melvorix.slots.di.DiComponent.JackpotPresenterInjector
    public JackpotPresenter createPresenter(NavigationRouter navigationRouter) {
        // Makes one presenter request per call and passes the router through as is.
        return this.repository.createPresenter(navigationRouter);
    }
}
