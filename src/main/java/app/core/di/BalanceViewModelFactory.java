/*
 * Adapts a BalanceViewModel_Factory to the untyped mvp.ViewModelFactory: create takes an Object,
 * casts it to a BaseRouter and passes it through createViewModel to the wrapped factory.
 */
package app.core.di;

import androidx.lifecycle.ViewModel;

public final class BalanceViewModelFactory implements mvp.ViewModelFactory {
    private final balanceview.BalanceViewModel_Factory factory;

    BalanceViewModelFactory(balanceview.BalanceViewModel_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> createFactoryProvider(balanceview.BalanceViewModel_Factory factory) {
        return dagger.internal.InstanceFactory.create(new BalanceViewModelFactory(factory));
    }

    @Override
    public ViewModel create(Object routerParam) {
        // An argument that is not a BaseRouter fails here with ClassCastException, while null
        // passes the cast and is forwarded.
        return createViewModel((navigation.BaseRouter) routerParam);
    }

    public balanceview.BalanceViewModel createViewModel(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
