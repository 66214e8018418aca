/*
 * Supplies SymeMexBonusesPresenter instances through GameEvents.SymeMexBonusesFactory. Unlike the
 * other adapters in this package, it takes a NavigationRouter rather than a BaseRouter and calls
 * providePresenter instead of get.
 */
package app.core.di;

import org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenter;

/**
 * Adapts the bonuses presenter factory to GameEvents.SymeMexBonusesFactory. The router supplied at each
 * create call goes straight to factory.providePresenter.
 */
public final class BonusesPresenterFactory implements GameEvents.SymeMexBonusesFactory {
    private final org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenterFactory factory;

    BonusesPresenterFactory(org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenterFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.SymeMexBonusesFactory> createFactoryProvider(org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenterFactory factory) {
        // The wrapped factory is fixed at construction, and the InstanceFactory hands back this
        // one adapter on every get(), so all callers share it.
        return dagger.internal.InstanceFactory.create(new BonusesPresenterFactory(factory));
    }

    @Override
    public SymeMexBonusesPresenter create(org.melvorix.ui_common.router.NavigationRouter router) {
        return factory.providePresenter(router);
    }
}
