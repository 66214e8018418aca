package app.di.games4;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import providers.DaggerProvider;

import factories.Factory;

/**
 * Builds an IslandGameRepository from two providers. The field names do not match the types they
 * hold, so position and type decide the wiring.
 */
public final class GamesServiceFactory implements Factory<IslandGameRepository> {

    private final DaggerProvider<ApiServiceProvider> gamesService;
    private final DaggerProvider<GameInfo> settings;

    public GamesServiceFactory(DaggerProvider<ApiServiceProvider> gamesService,
                               DaggerProvider<GameInfo> settings) {
        this.gamesService = gamesService;
        this.settings = settings;
    }

    public static GamesServiceFactory create(DaggerProvider<ApiServiceProvider> gamesService,
                                             DaggerProvider<GameInfo> settings) {
        return new GamesServiceFactory(gamesService, settings);
    }

    public static IslandGameRepository newInstance(ApiServiceProvider apiServiceProvider,
                                                   GameInfo gameInfo) {
        return new IslandGameRepository(apiServiceProvider, gameInfo);
    }

    /**
     * Nothing is cached here. Each call asks both providers again and builds a new repository.
     */
    @Override
    public IslandGameRepository get() {
        return newInstance(gamesService.get(), settings.get());
    }
}
