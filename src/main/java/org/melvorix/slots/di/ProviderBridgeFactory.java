package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.ServiceGenerator;
import app.config4.SenderIdProvider;
import app.di.pairs.SubscriptionRepository;

public final class ProviderBridgeFactory implements Factory<SubscriptionRepository> {
    /**
     * Builds a SubscriptionRepository from both inputs. A null from the module throws
     * NullPointerException rather than being injected.
     */
    public static SubscriptionRepository provideProvider(SenderIdProvider senderIdProvider, ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNullFromProvides(
                AppModule.Companion.provideSubscriptionRepository(senderIdProvider, serviceGenerator));
    }
}
