package app.factories.provider;

import imageloader.ApiServiceProvider;

import providers.DaggerProvider;

import common.model.GameInfo;

import injection.Factory;

/**
 * Each get() returns a new RockPaperScissorsRepository built from both providers. This class keeps
 * no instance between calls.
 */
public final class ResourceProviderFactory implements Factory<RockPaperScissorsRepository> {
    private final DaggerProvider<ApiServiceProvider> settingsManager;
    private final DaggerProvider<GameInfo> dataSource;

    public ResourceProviderFactory(DaggerProvider<ApiServiceProvider> settingsManager, DaggerProvider<GameInfo> dataSource) {
        this.settingsManager = settingsManager;
        this.dataSource = dataSource;
    }

    public static ResourceProviderFactory create(DaggerProvider<ApiServiceProvider> settingsManager, DaggerProvider<GameInfo> dataSource) {
        return new ResourceProviderFactory(settingsManager, dataSource);
    }

    /**
     * The order is ApiServiceProvider then GameInfo, as the repository constructor takes them.
     */
    public static RockPaperScissorsRepository newInstance(ApiServiceProvider settingsManager, GameInfo dataSource) {
        return new RockPaperScissorsRepository(settingsManager, dataSource);
    }

    @Override
    public RockPaperScissorsRepository get() {
        return newInstance(settingsManager.get(), dataSource.get());
    }
}
