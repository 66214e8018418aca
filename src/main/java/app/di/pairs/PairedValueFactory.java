package app.di.pairs;

import app.config4.SenderIdProvider;
import app.network2.ServiceGenerator;

import gv.a_2;

import ku.c_2;

/**
 * Builds a SubscriptionRepository from a sender id provider and a service generator.
 */
public final class PairedValueFactory implements c_2<SubscriptionRepository> {
    private final a_2<SenderIdProvider> dataSourceProvider;
    private final a_2<ServiceGenerator> storeProvider;

    public PairedValueFactory(a_2<SenderIdProvider> senderIdProviderProvider, a_2<ServiceGenerator> serviceGeneratorProvider) {
        this.dataSourceProvider = senderIdProviderProvider;
        this.storeProvider = serviceGeneratorProvider;
    }

    public static PairedValueFactory create(a_2<SenderIdProvider> senderIdProviderProvider, a_2<ServiceGenerator> serviceGeneratorProvider) {
        return new PairedValueFactory(senderIdProviderProvider, serviceGeneratorProvider);
    }

    public static SubscriptionRepository newInstance(SenderIdProvider senderIdProvider, ServiceGenerator serviceGenerator) {
        return new SubscriptionRepository(senderIdProvider, serviceGenerator);
    }

    /**
     * Queries both providers and builds a new repository on every call. Nothing is cached here, so
     * callers needing one shared instance must keep it themselves.
     */
    @Override
    public SubscriptionRepository get() {
        return newInstance(this.dataSourceProvider.get(), this.storeProvider.get());
    }
}
