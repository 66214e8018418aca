/*
 * Creates a new SwampLandRepository on each get call from an ApiServiceProvider and a GameInfo,
 * both taken from their providers only when get runs.
 */
package app.di.params;

import common.model.GameInfo;

import javax.inject.Provider;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

public final class ParamsFactory implements Factory<SwampLandRepository> {
    private final Provider<ApiServiceProvider> firstProvider;
    private final Provider<GameInfo> secondProvider;

    public ParamsFactory(Provider<ApiServiceProvider> firstProvider, Provider<GameInfo> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ParamsFactory create(Provider<ApiServiceProvider> firstProvider, Provider<GameInfo> secondProvider) {
        return new ParamsFactory(firstProvider, secondProvider);
    }

    public static SwampLandRepository newInstance(ApiServiceProvider first, GameInfo second) {
        return new SwampLandRepository(first, second);
    }

    @Override
    public SwampLandRepository get() {
        // Each call resolves both providers anew, ApiServiceProvider first and GameInfo second to
        // match the repository constructor, so repositories built at different times may receive
        // different values.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
