/*
 * Supplies MiteToRepository instances by pairing an ApiServiceProvider with a GameInfo, each read
 * from its own provider.
 */
package slots.onerow;

import common.model.GameInfo;

import dagger.internal.Factory;

import imageloader.ApiServiceProvider;

import javax.inject.Provider;

/**
 * Builds a new MiteToRepository on every get(). Whether its two inputs are shared depends on
 * how their providers are scoped.
 */
public final class FirstStateFactory implements Factory<MiteToRepository> {
    private final Provider<ApiServiceProvider> contextProvider;

    private final Provider<GameInfo> settingsProvider;

    public FirstStateFactory(Provider<ApiServiceProvider> contextProvider,
            Provider<GameInfo> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static FirstStateFactory create(Provider<ApiServiceProvider> contextProvider,
            Provider<GameInfo> settingsProvider) {
        return new FirstStateFactory(contextProvider, settingsProvider);
    }

    /**
     * Takes ready values, so a repository can be built without providers. get routes through this
     * method, so both paths construct it the same way.
     */
    public static MiteToRepository newInstance(ApiServiceProvider service,
            GameInfo settings) {
        return new MiteToRepository(service, settings);
    }

    @Override
    public MiteToRepository get() {
        // The ApiServiceProvider provider is called before the GameInfo provider, as Java
        // evaluates arguments left to right.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }
}
