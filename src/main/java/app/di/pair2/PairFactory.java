/*
 * Creates a new EvbeTixRepository on each get call from an ApiServiceProvider and a GameInfo, both
 * pulled from their providers only when get runs.
 */
package app.di.pair2;

import common.model.GameInfo;

import javax.inject.Provider;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

public final class PairFactory implements Factory<EvbeTixRepository> {
    private final Provider<ApiServiceProvider> firstProvider;
    private final Provider<GameInfo> secondProvider;

    public PairFactory(Provider<ApiServiceProvider> firstProvider, Provider<GameInfo> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(Provider<ApiServiceProvider> firstProvider, Provider<GameInfo> secondProvider) {
        return new PairFactory(firstProvider, secondProvider);
    }

    public static EvbeTixRepository newInstance(ApiServiceProvider first, GameInfo second) {
        return new EvbeTixRepository(first, second);
    }

    @Override
    public EvbeTixRepository get() {
        // Both providers are resolved again on every call, so each repository receives whatever
        // ApiServiceProvider and GameInfo those providers currently return, first before second as
        // the constructor expects.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
