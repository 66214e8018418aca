/*
 * Creates DominoGameRepository objects for Dagger from an ApiServiceProvider provider and a
 * GameInfo provider. The constructor and create only keep the providers. get resolves both per
 * call and hands them to newInstance, which calls the repository constructor.
 */
package app.di.profile4;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<DominoGameRepository> {

    private final Provider<ApiServiceProvider> api;
    private final Provider<GameInfo> settings;

    public UserRepositoryFactory(Provider<ApiServiceProvider> api,
                                 Provider<GameInfo> settings) {
        this.api = api;
        this.settings = settings;
    }

    public static UserRepositoryFactory create(Provider<ApiServiceProvider> api,
                                               Provider<GameInfo> settings) {
        return new UserRepositoryFactory(api, settings);
    }

    public static DominoGameRepository newInstance(ApiServiceProvider api, GameInfo settings) {
        return new DominoGameRepository(api, settings);
    }

    @Override
    public DominoGameRepository get() {
        // Nothing is cached here, so every get call constructs another repository.
        return newInstance(api.get(), settings.get());
    }
}
