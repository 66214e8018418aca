/*
 * Produces a CasinoUrlDataSource from a ConfigProvider through
 * AppBindingsModule.providers.provideCasinoUrlDataSource; get resolves the ConfigProvider on each
 * call and passes it to the static provide.
 */
package org.melvorix.slots.di;

import app.config6.ConfigProvider;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkDependencyFactory implements Factory<CasinoUrlDataSource> {
    /**
     * This is the factory's only state, fixed at construction.
     */
    private final Provider<ConfigProvider> configProviderProvider;

    public NetworkDependencyFactory(Provider<ConfigProvider> daggerProvider) {
        this.configProviderProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public CasinoUrlDataSource get() {
        return provide(this.configProviderProvider.get());
    }

    public static NetworkDependencyFactory create(Provider<ConfigProvider> daggerProvider) {
        return new NetworkDependencyFactory(daggerProvider);
    }

    public static CasinoUrlDataSource provide(ConfigProvider configProvider) {
        // Dagger's check raises NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCasinoUrlDataSource(configProvider));
    }
}
