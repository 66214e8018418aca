/*
 * Supplies a BrilaRel that AppBindingsModule.providers.provideBrilaRel makes from a
 * CasinoUrlDataSource, with the usual null check. create builds the factory from a provider, and
 * get resolves that provider on every call.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import gamerouting.BrilaRel;

public final class NotificationServiceFactory implements Factory<BrilaRel> {
    private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

    public NotificationServiceFactory(Provider<CasinoUrlDataSource> daggerProvider) {
        this.casinoUrlDataSourceProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public BrilaRel get() {
        // The data source is requested from its provider each time and then passed to provide.
        return provide(this.casinoUrlDataSourceProvider.get());
    }

    public static NotificationServiceFactory create(Provider<CasinoUrlDataSource> daggerProvider) {
        return new NotificationServiceFactory(daggerProvider);
    }

    /**
     * Static, so the component can obtain a BrilaRel without this factory.
     */
    public static BrilaRel provide(CasinoUrlDataSource casinoUrlDataSource) {
        // A null from the module throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBrilaRel(casinoUrlDataSource));
    }
}
