/*
 * Supplies GalbeZoRepository objects through the dagger.internal.Factory contract. get() reads one
 * value from each of three stored providers and passes them to the static provideInstance, which
 * only calls the constructor. create and the public constructor build the same factory. Callers
 * that already hold the three dependencies can call provideInstance directly and skip the
 * providers.
 */
package app.di.core2;

import imageloader.ApiServiceProvider;

import app.di.registry.ResponseMapper;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new GalbeZoRepository on every get(). No instance is kept here, so each call returns
 * a different object.
 */
public final class ServiceProviderFactory implements Factory<GalbeZoRepository> {
    /**
     * The field names do not match what the fields supply. configProvider supplies the
     * ApiServiceProvider, settingsProvider the GameInfo, and statusProvider the ResponseMapper, so
     * match them by type parameter when rewiring.
     */
    private final Provider<ApiServiceProvider> configProvider;
    private final Provider<GameInfo> settingsProvider;
    private final Provider<ResponseMapper> statusProvider;

    public ServiceProviderFactory(Provider<ApiServiceProvider> configProvider,
            Provider<GameInfo> settingsProvider, Provider<ResponseMapper> statusProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.statusProvider = statusProvider;
    }

    public static ServiceProviderFactory create(Provider<ApiServiceProvider> configProvider, Provider<GameInfo> settingsProvider,
            Provider<ResponseMapper> statusProvider) {
        return new ServiceProviderFactory(configProvider, settingsProvider, statusProvider);
    }

    public static GalbeZoRepository provideInstance(ApiServiceProvider apiServiceProvider,
            GameInfo gameInfo, ResponseMapper responseMapper) {
        return new GalbeZoRepository(apiServiceProvider, gameInfo, responseMapper);
    }

    @Override
    public GalbeZoRepository get() {
        // Java evaluates arguments left to right, so the ApiServiceProvider provider is queried
        // first and the ResponseMapper provider last. Whether those values are shared or fresh
        // depends on the bindings behind each provider.
        return provideInstance(configProvider.get(), settingsProvider.get(), statusProvider.get());
    }
}
