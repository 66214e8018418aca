package app.core.di;

import org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenter;

/**
 * Adapts the bonuses presenter factory to the assisted interface. The router supplied at each
 * create call goes straight to factory.get.
 */
public final class BonusesPresenterFactory implements GameEvents.SymeMexBonusesAssistedFactory {
    private final org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenter_Factory factory;

    BonusesPresenterFactory(org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.SymeMexBonusesAssistedFactory> createFactoryProvider(org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new BonusesPresenterFactory(factory));
    }

    @Override
    public SymeMexBonusesPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
