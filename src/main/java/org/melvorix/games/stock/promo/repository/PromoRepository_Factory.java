/*
 * Builds PromoRepository instances for javax.inject. The factory holds three providers, and each
 * get() resolves one value from every provider and passes them to the repository constructor.
 * create() and the public constructor both make the factory. newPromoRepository() builds a
 * repository straight from values the caller already has.
 */
package org.melvorix.games.stock.promo.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import javax.inject.Provider;

public final class PromoRepository_Factory implements Provider<PromoRepository> {
    /**
     * Providers are stored instead of their values, so resolution waits until each get() call.
     * Whether the same instance comes back each time is up to the provider.
     */
    private final Provider<AppSettingsManager> appSettingsManagerProvider;
    private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public PromoRepository_Factory(Provider<AppSettingsManager> appSettingsManagerProvider, 
            Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider, 
            Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.appSettingsManagerProvider = appSettingsManagerProvider;
        this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static PromoRepository_Factory create(Provider<AppSettingsManager> appSettingsManagerProvider,
                                          Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
                                          Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new PromoRepository_Factory(appSettingsManagerProvider, casinoUrlDataSourceProvider, serviceGeneratorProvider);
    }

    public static PromoRepository newPromoRepository(AppSettingsManager appSettingsManager, CasinoUrlDataSource casinoUrlDataSource, ServiceGenerator serviceGenerator) {
        return new PromoRepository(appSettingsManager, casinoUrlDataSource, serviceGenerator);
    }

    @Override
    public PromoRepository get() {
        // Each call asks every provider once, left to right in constructor-argument order, and
        // returns a new repository. A provider that throws aborts the call before anything is
        // constructed.
        return newPromoRepository(appSettingsManagerProvider.get(), casinoUrlDataSourceProvider.get(), serviceGeneratorProvider.get());
    }
}
