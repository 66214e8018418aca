/*
 * Supplies a CurrencyService created from a ServiceGenerator through
 * AppModule.Companion.provideCurrencyService. The factory holds only the ServiceGenerator
 * Provider. get() resolves it on each call and delegates to the static provideCurrencyService, so
 * any reuse of services depends on the module and the Provider's scope, not on this class.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.data.network.services.CurrencyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.ServiceGenerator;

public final class CurrencyServiceFactory implements Factory<CurrencyService> {
    private final javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

    public CurrencyServiceFactory(javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    @Override
    public CurrencyService get() {
        return provideCurrencyService(serviceGeneratorProvider.get());
    }

    public static CurrencyServiceFactory create(javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new CurrencyServiceFactory(serviceGeneratorProvider);
    }

    public static CurrencyService provideCurrencyService(ServiceGenerator serviceGenerator) {
        // A null service from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCurrencyService(serviceGenerator));
    }
}
