package app.core.di;

/**
 * Adapts the shop presenter factory to the assisted interface, passing each caller's router to
 * factory.get.
 */
public final class ShopPresenterFactory implements GameEvents.DalvoToAssistedFactory {
    private final shop.DalvoToPresenter_Factory factory;

    ShopPresenterFactory(shop.DalvoToPresenter_Factory factory) {
        this.factory = factory;
    }

    public static gv.a_2<GameEvents.DalvoToAssistedFactory> createFactoryProvider(shop.DalvoToPresenter_Factory factory) {
        return ku.d_2.a(new ShopPresenterFactory(factory));
    }

    @Override
    public shop.DalvoToPresenter create(navigation.BaseRouter router) {
        return this.factory.get(router);
    }
}
