/*
 * Adapts a GameBonusesDialogPresenter_Factory to GameEvents.GameBonusesDialogAssistedFactory. The
 * adapter holds the wrapped factory, and create passes the caller's BaseRouter to its get and
 * returns the GameBonusesDialogPresenter unchanged.
 */
package app.core.di;

public final class BonusesProviderFactory implements GameEvents.GameBonusesDialogAssistedFactory {
    private final org.melvorix.core.presentation.bonuses.GameBonusesDialogPresenter_Factory factory;

    BonusesProviderFactory(org.melvorix.core.presentation.bonuses.GameBonusesDialogPresenter_Factory factory) {
        this.factory = factory;
    }

    /**
     * Returns a Provider whose every get() yields the same adapter.
     */
    public static javax.inject.Provider<GameEvents.GameBonusesDialogAssistedFactory> createFactoryProvider(org.melvorix.core.presentation.bonuses.GameBonusesDialogPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new BonusesProviderFactory(factory));
    }

    @Override
    public org.melvorix.core.presentation.bonuses.GameBonusesDialogPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
