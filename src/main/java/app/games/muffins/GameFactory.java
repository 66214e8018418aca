/*
 * Produces MuffinsGameRepository for injection from an ApiServiceProvider, a ResponseMapper and a
 * GameInfo. Each is read from its provider once per get(), in that order, and passed by position
 * through newInstance to the repository constructor, so every call returns a new repository.
 */
package app.games.muffins;

import common.model.GameInfo;

import mapper.ResponseMapper;

import javax.inject.Provider;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

public final class GameFactory implements Factory<MuffinsGameRepository> {
    private final Provider<ApiServiceProvider> gameProvider;

    /**
     * The names do not match the types: balanceProvider supplies the ResponseMapper and
     * settingsProvider the GameInfo. gameProvider supplies the ApiServiceProvider, a value of a
     * provider type that is itself fetched through a Provider.
     */
    private final Provider<ResponseMapper> balanceProvider;

    private final Provider<GameInfo> settingsProvider;

    public GameFactory(Provider<ApiServiceProvider> gameProvider,
            Provider<ResponseMapper> balanceProvider,
            Provider<GameInfo> settingsProvider) {
        this.gameProvider = gameProvider;
        this.balanceProvider = balanceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MuffinsGameRepository get() {
        return newInstance(gameProvider.get(), balanceProvider.get(), settingsProvider.get());
    }

    public static GameFactory create(Provider<ApiServiceProvider> gameProvider,
            Provider<ResponseMapper> balanceProvider,
            Provider<GameInfo> settingsProvider) {
        return new GameFactory(gameProvider, balanceProvider, settingsProvider);
    }

    public static MuffinsGameRepository newInstance(ApiServiceProvider gameProvider,
            ResponseMapper balanceProvider, GameInfo settingsProvider) {
        return new MuffinsGameRepository(gameProvider, balanceProvider, settingsProvider);
    }
}
