package app.core.di;

/**
 * Produces TaldeNoPresenter instances, passing the caller's router unchanged to the wrapped
 * factory on each create.
 */
public final class PromoPresenterFactory implements GameEvents.TaldeNoAssistedFactory {
    private final taldeno.TaldeNoPresenter_Factory factory;

    PromoPresenterFactory(taldeno.TaldeNoPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.TaldeNoAssistedFactory> createFactoryProvider(taldeno.TaldeNoPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new PromoPresenterFactory(factory));
    }

    @Override
    public taldeno.TaldeNoPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
