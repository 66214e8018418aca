package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import gamerouting.BrilaRel;

public final class NotificationServiceFactory implements Factory<BrilaRel> {
    @Override // javax.inject.Provider
    public BrilaRel get() {
        return provide(null);
    }

    /**
     * Static, so the component can obtain a BrilaRel without this factory.
     */
    public static BrilaRel provide(CasinoUrlDataSource casinoUrlDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBrilaRel(casinoUrlDataSource));
    }
}
