/*
 * Supplies RockPaperScissorsRepository objects to the dependency graph as a Dagger Factory. The
 * two providers are stored at construction and resolved only in get(), which passes their values
 * to newInstance. A caller that already holds both values can call newInstance directly.
 */
package app.factories.provider;

import imageloader.ApiServiceProvider;

import javax.inject.Provider;

import common.model.GameInfo;

import dagger.internal.Factory;

public final class ResourceProviderFactory implements Factory<RockPaperScissorsRepository> {
    private final Provider<ApiServiceProvider> settingsManager;
    private final Provider<GameInfo> dataSource;

    public ResourceProviderFactory(Provider<ApiServiceProvider> settingsManager, Provider<GameInfo> dataSource) {
        this.settingsManager = settingsManager;
        this.dataSource = dataSource;
    }

    public static ResourceProviderFactory create(Provider<ApiServiceProvider> settingsManager, Provider<GameInfo> dataSource) {
        return new ResourceProviderFactory(settingsManager, dataSource);
    }

    public static RockPaperScissorsRepository newInstance(ApiServiceProvider settingsManager, GameInfo dataSource) {
        return new RockPaperScissorsRepository(settingsManager, dataSource);
    }

    @Override
    public RockPaperScissorsRepository get() {
        // This class keeps no instance, so each get() resolves both providers again and builds a
        // new repository.
        return newInstance(settingsManager.get(), dataSource.get());
    }
}
