package app.bet2;

import gamedata.GameTypeRepository;
import inject.Factory;
import providers.DaggerProvider;

public final class ModelFactory implements Factory<GameTypeInteractor> {
    private final DaggerProvider<GameTypeRepository> provider;

    public ModelFactory(DaggerProvider<GameTypeRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(DaggerProvider<GameTypeRepository> provider) {
        return new ModelFactory(provider);
    }

    public static GameTypeInteractor newInstance(GameTypeRepository core) {
        return new GameTypeInteractor(core);
    }

    /**
     * Each call asks the provider for a repository and builds a new interactor; no instance is
     * kept.
     */
    @Override
    public GameTypeInteractor get() {
        return newInstance(provider.get());
    }
}
