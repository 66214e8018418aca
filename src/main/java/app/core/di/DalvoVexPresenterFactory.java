/*
 * Adapts a BetMenuPresenter_Factory to GameEvents.BetMenuAssistedFactory. createFactoryProvider
 * wraps one adapter in a constant Provider, and each create hands its BaseRouter to the wrapped
 * factory's get.
 */
package app.core.di;

public final class DalvoVexPresenterFactory implements GameEvents.BetMenuAssistedFactory {
    private final betmenu.BetMenuPresenter_Factory factory;

    DalvoVexPresenterFactory(betmenu.BetMenuPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.BetMenuAssistedFactory> createFactoryProvider(betmenu.BetMenuPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new DalvoVexPresenterFactory(factory));
    }

    @Override
    public betmenu.BetMenuPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
