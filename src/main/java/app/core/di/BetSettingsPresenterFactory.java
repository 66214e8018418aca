/*
 * Adapts a BetSettingsPresenter_Factory to GameEvents.BetSettingsAssistedFactory.
 * createFactoryProvider wraps a single adapter in a Dagger InstanceFactory, so every get() on the
 * returned Provider yields that one adapter. Each create call forwards its router to the wrapped
 * factory's get.
 */
package app.core.di;

public final class BetSettingsPresenterFactory implements GameEvents.BetSettingsAssistedFactory {
    private final org.melvorix.core.presentation.bet_settings.BetSettingsPresenter_Factory factory;

    BetSettingsPresenterFactory(org.melvorix.core.presentation.bet_settings.BetSettingsPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.BetSettingsAssistedFactory> createFactoryProvider(org.melvorix.core.presentation.bet_settings.BetSettingsPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new BetSettingsPresenterFactory(factory));
    }

    @Override
    public org.melvorix.core.presentation.bet_settings.BetSettingsPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
