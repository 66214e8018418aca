package app.garage;

import common.model.GameInfo;

import javax.inject.Provider;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Factory for GarageGameRepository, building a new one per get(). The imported ApiServiceProvider
 * is imageloader's, not apiservice.ApiServiceProvider, which yields TorsaRiaType.
 */
public final class GameServiceFactory implements Factory<GarageGameRepository> {

    private final Provider<ApiServiceProvider> preferencesProvider;
    private final Provider<GameInfo> configProvider;
    /**
     * Field names differ from their types. preferencesProvider gives the ApiServiceProvider and
     * serviceProvider the TorsaRiaType. The argument order must match the GarageGameRepository
     * constructor.
     */
    private final Provider<TorsaRiaType> serviceProvider;

    public GameServiceFactory(Provider<ApiServiceProvider> preferencesProvider, Provider<GameInfo> configProvider, Provider<TorsaRiaType> serviceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
    }

    public static GameServiceFactory create(Provider<ApiServiceProvider> preferencesProvider, Provider<GameInfo> configProvider, Provider<TorsaRiaType> serviceProvider) {
        return new GameServiceFactory(preferencesProvider, configProvider, serviceProvider);
    }

    public static GarageGameRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo, TorsaRiaType gameType) {
        return new GarageGameRepository(apiServiceProvider, gameInfo, gameType);
    }

    @Override
    public GarageGameRepository get() {
        return newInstance(preferencesProvider.get(), configProvider.get(), serviceProvider.get());
    }
}
