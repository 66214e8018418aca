/*
 * Adapts a BalancePresenter_Factory to GameEvents.BalanceAssistedFactory, so a caller holding only
 * that interface can build a BalancePresenter for a router it supplies.
 */
package app.core.di;

public final class BalancePresenterFactory implements GameEvents.BalanceAssistedFactory {
    private final org.melvorix.core.presentation.balance.BalancePresenter_Factory factory;

    BalancePresenterFactory(org.melvorix.core.presentation.balance.BalancePresenter_Factory factory) {
        this.factory = factory;
    }

    /**
     * Wraps one new adapter in Dagger's InstanceFactory, whose get() returns that same adapter
     * every time.
     */
    public static javax.inject.Provider<GameEvents.BalanceAssistedFactory> createFactoryProvider(org.melvorix.core.presentation.balance.BalancePresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new BalancePresenterFactory(factory));
    }

    @Override
    public org.melvorix.core.presentation.balance.BalancePresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
