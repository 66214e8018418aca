package org.melvorix.slots.di;

import com.melvorix.onexuser.data.network.services.CurrencyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.ServiceGenerator;

public final class CurrencyServiceFactory implements Factory<CurrencyService> {
    /**
     * Builds a CurrencyService from the ServiceGenerator. A null result throws
     * NullPointerException.
     */
    public static CurrencyService provideCurrencyService(ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCurrencyService(serviceGenerator));
    }
}
