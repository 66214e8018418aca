/*
 * Adapts a promo.PromoViewModel_Factory to the untyped mvp.ViewModelFactory: create casts its
 * Object argument to a BaseRouter and builds the PromoViewModel through createViewModel.
 */
package app.core.di;

import androidx.lifecycle.ViewModel;

public final class ShopViewModelFactory implements mvp.ViewModelFactory {
    private final promo.PromoViewModel_Factory factory;

    ShopViewModelFactory(promo.PromoViewModel_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> createFactoryProvider(promo.PromoViewModel_Factory factory) {
        return dagger.internal.InstanceFactory.create(new ShopViewModelFactory(factory));
    }

    @Override
    public ViewModel create(Object routerParam) {
        // An argument that is not a BaseRouter throws ClassCastException here, while null is
        // passed on.
        return createViewModel((navigation.BaseRouter) routerParam);
    }

    public promo.PromoViewModel createViewModel(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
