/*
 * Supplies a ResourceProvider that AppBindingsModule.providers.provideResourceProvider creates
 * from an Android Context; get resolves the Context provider and calls the static provide.
 */
package org.melvorix.slots.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceProvider;

public final class ResourceServiceFactory implements Factory<ResourceProvider> {
    private final Provider<Context> contextProvider;

    public ResourceServiceFactory(Provider<Context> daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public ResourceProvider get() {
        // The Context is requested from its provider on each call.
        return provide(this.contextProvider.get());
    }

    public static ResourceServiceFactory create(Provider<Context> daggerProvider) {
        return new ResourceServiceFactory(daggerProvider);
    }

    public static ResourceProvider provide(Context context) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideResourceProvider(context));
    }
}
