/*
 * Adapts a bet.BetPresenter_Factory to GameEvents.BetAssistedFactory. The Provider from
 * createFactoryProvider always returns one adapter, whose create forwards the router to the
 * wrapped get.
 */
package app.core.di;

public final class GameRulesPresenterFactory implements GameEvents.BetAssistedFactory {
    private final bet.BetPresenter_Factory factory;

    GameRulesPresenterFactory(bet.BetPresenter_Factory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<GameEvents.BetAssistedFactory> createFactoryProvider(bet.BetPresenter_Factory factory) {
        return dagger.internal.InstanceFactory.create(new GameRulesPresenterFactory(factory));
    }

    @Override
    public bet.BetPresenter create(navigation.BaseRouter router) {
        return factory.get(router);
    }
}
