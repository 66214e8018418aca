package org.melvorix.slots.di;

import app.config6.ConfigProvider;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;

public final class NetworkDependencyFactory implements Factory<CasinoUrlDataSource> {
    @Override // javax.inject.Provider
    public CasinoUrlDataSource get() {
        return provide(null);
    }

    /**
     * Static entry point. The ConfigProvider goes unchanged to provideCasinoUrlDataSource.
     */
    public static CasinoUrlDataSource provide(ConfigProvider configProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCasinoUrlDataSource(configProvider));
    }
}
