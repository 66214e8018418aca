/*
 * Produces JackpotConfig instances for Dagger. The constructor and create keep three providers.
 * get fetches an ApiServiceProvider, a CommandHolder and a GameInfo, then forwards them to
 * newInstance, which calls the JackpotConfig constructor in that same order.
 */
package app.di.jackpot2;

import app.commands.CommandHolder;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JackpotConfigFactory implements Factory<JackpotConfig> {

    private final Provider<ApiServiceProvider> api;
    private final Provider<CommandHolder> cache;
    private final Provider<GameInfo> settings;

    public JackpotConfigFactory(Provider<ApiServiceProvider> api,
                                Provider<CommandHolder> cache,
                                Provider<GameInfo> settings) {
        this.api = api;
        this.cache = cache;
        this.settings = settings;
    }

    public static JackpotConfigFactory create(Provider<ApiServiceProvider> api,
                                              Provider<CommandHolder> cache,
                                              Provider<GameInfo> settings) {
        return new JackpotConfigFactory(api, cache, settings);
    }

    /**
     * newInstance bypasses the providers, so a caller that already holds the three dependencies
     * can build a JackpotConfig without wrapping them.
     */
    public static JackpotConfig newInstance(ApiServiceProvider api, CommandHolder cache,
                                            GameInfo settings) {
        return new JackpotConfig(api, cache, settings);
    }

    @Override
    public JackpotConfig get() {
        return newInstance(api.get(), cache.get(), settings.get());
    }
}
