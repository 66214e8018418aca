/*
 * Creates a ServiceGenerator from an OkHttpClientFactory. get() resolves the stored provider and
 * passes the value to provideInstance. provideInstance calls the module's provideServiceGenerator
 * and throws NullPointerException if it returns null.
 */
package org.melvorix.slots.di;

import app.network2.OkHttpClientFactory;
import app.network2.ServiceGenerator;

public final class ServiceGeneratorFactory implements dagger.internal.Factory<ServiceGenerator> {
    private final javax.inject.Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

    public ServiceGeneratorFactory(javax.inject.Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
        // The client factory is not requested until the first get().
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    }

    public static ServiceGeneratorFactory create(javax.inject.Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
        return new ServiceGeneratorFactory(okHttpClientFactoryProvider);
    }

    public static ServiceGenerator provideInstance(OkHttpClientFactory okHttpClientFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideServiceGenerator(okHttpClientFactory));
    }

    @Override
    public ServiceGenerator get() {
        // The module is called again on every request; any sharing of the generator depends on the
        // module's result.
        return provideInstance(okHttpClientFactoryProvider.get());
    }
}
