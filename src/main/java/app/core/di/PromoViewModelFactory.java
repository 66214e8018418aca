/*
 * Adapts a promo.PromoPresenter_Factory to GameEvents.PromoAssistedFactory. createFactoryProvider
 * returns a Provider fixed on one adapter, whose create forwards the router to the wrapped get and
 * returns the PromoPresenter.
 */
package app.core.di;

public final class PromoViewModelFactory implements GameEvents.PromoAssistedFactory {
    private final promo.PromoPresenter_Factory factory;

    PromoViewModelFactory(promo.PromoPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.PromoAssistedFactory> createFactoryProvider(promo.PromoPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new PromoViewModelFactory(factory));
    }

    @Override
    public promo.PromoPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
