/*
 * Adapts a shop.DalvoToPresenter_Factory to GameEvents.DalvoToAssistedFactory.
 * createFactoryProvider wraps one adapter in a constant Provider, and create forwards each
 * BaseRouter to the wrapped factory's get.
 */
package app.core.di;

public final class ShopPresenterFactory implements GameEvents.DalvoToAssistedFactory {
    private final shop.DalvoToPresenter_Factory factory;

    ShopPresenterFactory(shop.DalvoToPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.DalvoToAssistedFactory> createFactoryProvider(shop.DalvoToPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new ShopPresenterFactory(factory));
    }

    @Override
    public shop.DalvoToPresenter create(navigation.BaseRouter router) {
        return this.factory.get(router);
    }
}
