/*
 * Adapts an endgame.EndGamePresenter_Factory to GameEvents.EndGameAssistedFactory. The adapter
 * keeps the wrapped factory for its lifetime, and each create passes the BaseRouter through to
 * get, returning an EndGamePresenter.
 */
package app.core.di;

public final class ShopBonusPresenterFactory implements GameEvents.EndGameAssistedFactory {
    private final endgame.EndGamePresenter_Factory factory;

    ShopBonusPresenterFactory(endgame.EndGamePresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.EndGameAssistedFactory> createFactoryProvider(endgame.EndGamePresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new ShopBonusPresenterFactory(factory));
    }

    @Override
    public endgame.EndGamePresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
