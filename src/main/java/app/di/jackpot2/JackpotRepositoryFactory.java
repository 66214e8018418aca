/*
 * Produces JackpotRepository instances for Dagger from the same three dependency types as
 * JackpotConfigFactory, but in the order ApiServiceProvider, GameInfo, CommandHolder. get queries
 * each provider once and passes the values to newInstance, which forwards them unchanged to the
 * repository constructor.
 */
package app.di.jackpot2;

import app.commands.CommandHolder;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JackpotRepositoryFactory implements Factory<JackpotRepository> {

    private final Provider<ApiServiceProvider> api;
    private final Provider<GameInfo> settings;
    private final Provider<CommandHolder> cache;

    public JackpotRepositoryFactory(Provider<ApiServiceProvider> api,
                                    Provider<GameInfo> settings,
                                    Provider<CommandHolder> cache) {
        this.api = api;
        this.settings = settings;
        this.cache = cache;
    }

    public static JackpotRepositoryFactory create(Provider<ApiServiceProvider> api,
                                                  Provider<GameInfo> settings,
                                                  Provider<CommandHolder> cache) {
        return new JackpotRepositoryFactory(api, settings, cache);
    }

    public static JackpotRepository newInstance(ApiServiceProvider api, GameInfo settings,
                                                CommandHolder cache) {
        // GameInfo and CommandHolder are distinct types, so reusing JackpotConfig's argument order
        // here by mistake fails to compile rather than mixing them up.
        return new JackpotRepository(api, settings, cache);
    }

    @Override
    public JackpotRepository get() {
        return newInstance(api.get(), settings.get(), cache.get());
    }
}
