/*
 * Adapts a JackpotPresenterCreator to JackpotComponent.PresenterFactory; createPresenter forwards
 * the router straight to the creator and returns its presenter unchanged.
 */
package app.di.jackpot3;

import org.melvorix.games_section.feature.jackpot.presentation.presenters.JackpotPresenter;
import org.melvorix.games_section.feature.jackpot.presentation.presenters.JackpotPresenterCreator;

import org.melvorix.ui_common.router.NavigationRouter;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class JackpotPresenterFactory implements JackpotComponent.PresenterFactory {
    private final JackpotPresenterCreator presenter;

    @Override
    public JackpotPresenter createPresenter(NavigationRouter router) {
        return presenter.createPresenter(router);
    }

    JackpotPresenterFactory(JackpotPresenterCreator jackpotPresenterCreator) {
        this.presenter = jackpotPresenterCreator;
    }

    /**
     * InstanceFactory returns this single wrapper on every get(), so all injections share one
     * factory while each createPresenter call still goes to the creator.
     */
    public static Provider<JackpotComponent.PresenterFactory> create(JackpotPresenterCreator jackpotPresenterCreator) {
        return InstanceFactory.create(new JackpotPresenterFactory(jackpotPresenterCreator));
    }
}
