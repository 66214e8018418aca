/*
 * Dagger Factory that builds a new SubscriptionRepository on each get(), from a SenderIdProvider
 * and a ServiceGenerator taken from two Providers. newInstance holds the constructor call so
 * callers with ready instances can skip the providers, and create only wraps the constructor.
 */
package app.di.pairs;

import app.config4.SenderIdProvider;
import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PairedValueFactory implements Factory<SubscriptionRepository> {
    /**
     * Whatever their names, dataSourceProvider supplies the SenderIdProvider and storeProvider
     * supplies the ServiceGenerator, matching the constructor order.
     */
    private final Provider<SenderIdProvider> dataSourceProvider;
    private final Provider<ServiceGenerator> storeProvider;

    public PairedValueFactory(Provider<SenderIdProvider> senderIdProviderProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.dataSourceProvider = senderIdProviderProvider;
        this.storeProvider = serviceGeneratorProvider;
    }

    public static PairedValueFactory create(Provider<SenderIdProvider> senderIdProviderProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new PairedValueFactory(senderIdProviderProvider, serviceGeneratorProvider);
    }

    public static SubscriptionRepository newInstance(SenderIdProvider senderIdProvider, ServiceGenerator serviceGenerator) {
        return new SubscriptionRepository(senderIdProvider, serviceGenerator);
    }

    @Override
    public SubscriptionRepository get() {
        return newInstance(this.dataSourceProvider.get(), this.storeProvider.get());
    }
}
