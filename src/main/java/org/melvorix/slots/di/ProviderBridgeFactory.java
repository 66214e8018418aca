/*
 * Builds a SubscriptionRepository from a SenderIdProvider and a ServiceGenerator using
 * AppModule.Companion.provideSubscriptionRepository. The two Providers are stored at construction.
 * get() resolves both on each call, the sender id provider first, and hands them to the static
 * provideProvider, which rejects a null result. No value is kept between calls.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.ServiceGenerator;
import app.config4.SenderIdProvider;
import app.di.pairs.SubscriptionRepository;

public final class ProviderBridgeFactory implements Factory<SubscriptionRepository> {
    /**
     * A javax.inject Provider wrapping the SenderIdProvider. Its get() yields the SenderIdProvider
     * itself, which is passed on unchanged.
     */
    private final javax.inject.Provider<SenderIdProvider> senderIdProviderProvider;

    private final javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

    public ProviderBridgeFactory(javax.inject.Provider<SenderIdProvider> senderIdProviderProvider, javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.senderIdProviderProvider = senderIdProviderProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    @Override
    public SubscriptionRepository get() {
        return provideProvider(senderIdProviderProvider.get(), serviceGeneratorProvider.get());
    }

    public static ProviderBridgeFactory create(javax.inject.Provider<SenderIdProvider> senderIdProviderProvider, javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new ProviderBridgeFactory(senderIdProviderProvider, serviceGeneratorProvider);
    }

    public static SubscriptionRepository provideProvider(SenderIdProvider senderIdProvider, ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNullFromProvides(
                AppModule.Companion.provideSubscriptionRepository(senderIdProvider, serviceGenerator));
    }
}
