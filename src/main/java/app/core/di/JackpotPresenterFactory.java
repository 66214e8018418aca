/*
 * Adapts an options.OptionsPresenter_Factory to GameEvents.OptionsAssistedFactory.
 * createFactoryProvider wraps one adapter in Dagger's InstanceFactory, and each create passes its
 * BaseRouter to the wrapped factory's get.
 */
package app.core.di;

public final class JackpotPresenterFactory implements GameEvents.OptionsAssistedFactory {
    private final options.OptionsPresenter_Factory factory;

    JackpotPresenterFactory(options.OptionsPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.OptionsAssistedFactory> createFactoryProvider(options.OptionsPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new JackpotPresenterFactory(factory));
    }

    @Override
    public options.OptionsPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
