/*
 * Dagger factory for GameTypeInteractor: create wraps a GameTypeRepository provider, and each get
 * pulls a repository from it and hands it to newInstance, which builds a fresh interactor, so
 * nothing is cached here.
 */
package app.bet2;

import dy.GameTypeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<GameTypeInteractor> {
    private final Provider<GameTypeRepository> provider;

    public ModelFactory(Provider<GameTypeRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<GameTypeRepository> provider) {
        return new ModelFactory(provider);
    }

    public static GameTypeInteractor newInstance(GameTypeRepository core) {
        return new GameTypeInteractor(core);
    }

    @Override
    public GameTypeInteractor get() {
        return newInstance(provider.get());
    }
}
