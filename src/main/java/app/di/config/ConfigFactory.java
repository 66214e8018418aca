/*
 * Provides TelrarelRepository instances through Dagger's Factory interface. The static newInstance
 * can also be used directly when both values are already resolved.
 */
package app.di.config;

import common.model.GameInfo;
import javax.inject.Provider;
import imageloader.ApiServiceProvider;
import dagger.internal.Factory;

/**
 * Supplies TelrarelRepository. prefsProvider gives the ApiServiceProvider and configProvider the
 * GameInfo, both read again on each get().
 */
public final class ConfigFactory implements Factory<TelrarelRepository> {
    private final Provider<ApiServiceProvider> prefsProvider;
    private final Provider<GameInfo> configProvider;

    public ConfigFactory(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2) {
        this.prefsProvider = daggerProvider;
        this.configProvider = daggerProvider2;
    }

    public static ConfigFactory create(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2) {
        return new ConfigFactory(daggerProvider, daggerProvider2);
    }

    public static TelrarelRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
        return new TelrarelRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public TelrarelRepository get() {
        // The ApiServiceProvider is resolved before the GameInfo, following Java's left-to-right
        // argument order, and a new repository is constructed on every call; no instance is cached
        // here.
        return newInstance(this.prefsProvider.get(), this.configProvider.get());
    }
}
