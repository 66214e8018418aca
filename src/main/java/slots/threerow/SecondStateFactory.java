/*
 * Supplies GardeDexRepository from an ApiServiceProvider and a GameInfo. create and the
 * constructor only store the two providers, and get reads both and forwards them to newInstance.
 */
package slots.threerow;

import common.model.GameInfo;

import dagger.internal.Factory;

import imageloader.ApiServiceProvider;

import javax.inject.Provider;

/**
 * Each get() reads both providers and returns a fresh GardeDexRepository. Nothing is cached
 * in this class.
 */
public final class SecondStateFactory implements Factory<GardeDexRepository> {
    private final Provider<ApiServiceProvider> contextProvider;

    private final Provider<GameInfo> settingsProvider;

    public SecondStateFactory(Provider<ApiServiceProvider> contextProvider,
            Provider<GameInfo> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SecondStateFactory create(Provider<ApiServiceProvider> contextProvider,
            Provider<GameInfo> settingsProvider) {
        return new SecondStateFactory(contextProvider, settingsProvider);
    }

    /**
     * Public, so a repository can be built directly from values. The first argument is the
     * ApiServiceProvider even though its parameter is named context.
     */
    public static GardeDexRepository newInstance(ApiServiceProvider context,
            GameInfo settings) {
        return new GardeDexRepository(context, settings);
    }

    @Override
    public GardeDexRepository get() {
        // Neither provider's result is checked for null before it reaches the repository
        // constructor.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }
}
