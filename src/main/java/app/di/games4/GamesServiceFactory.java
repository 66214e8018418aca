/*
 * Builds IslandGameRepository objects for Dagger from two providers, one yielding an
 * ApiServiceProvider and one yielding a GameInfo. create and the constructor only store the
 * providers. get pulls one value from each provider and hands them to newInstance, which calls the
 * repository constructor directly.
 */
package app.di.games4;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GamesServiceFactory implements Factory<IslandGameRepository> {

    private final Provider<ApiServiceProvider> gamesService;
    private final Provider<GameInfo> settings;

    public GamesServiceFactory(Provider<ApiServiceProvider> gamesService,
                               Provider<GameInfo> settings) {
        this.gamesService = gamesService;
        this.settings = settings;
    }

    public static GamesServiceFactory create(Provider<ApiServiceProvider> gamesService,
                                             Provider<GameInfo> settings) {
        return new GamesServiceFactory(gamesService, settings);
    }

    public static IslandGameRepository newInstance(ApiServiceProvider apiServiceProvider,
                                                   GameInfo gameInfo) {
        return new IslandGameRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public IslandGameRepository get() {
        // Arguments are evaluated left to right, so the ApiServiceProvider is fetched before the
        // GameInfo. If either get throws, no repository is built.
        return newInstance(gamesService.get(), settings.get());
    }
}
