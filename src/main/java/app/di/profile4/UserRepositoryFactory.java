package app.di.profile4;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import providers.DaggerProvider;

import factories.Factory;

/**
 * This factory produces a DominoGameRepository, whatever its class name suggests.
 */
public final class UserRepositoryFactory implements Factory<DominoGameRepository> {

    private final DaggerProvider<ApiServiceProvider> api;
    private final DaggerProvider<GameInfo> settings;

    public UserRepositoryFactory(DaggerProvider<ApiServiceProvider> api,
                                 DaggerProvider<GameInfo> settings) {
        this.api = api;
        this.settings = settings;
    }

    public static UserRepositoryFactory create(DaggerProvider<ApiServiceProvider> api,
                                               DaggerProvider<GameInfo> settings) {
        return new UserRepositoryFactory(api, settings);
    }

    public static DominoGameRepository newInstance(ApiServiceProvider api, GameInfo settings) {
        return new DominoGameRepository(api, settings);
    }

    /**
     * Each call pulls a value from both providers and builds a new repository.
     */
    @Override
    public DominoGameRepository get() {
        return newInstance(api.get(), settings.get());
    }
}
