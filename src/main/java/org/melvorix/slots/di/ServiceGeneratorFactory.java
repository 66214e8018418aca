package org.melvorix.slots.di;

import app.network2.OkHttpClientFactory;
import app.network2.ServiceGenerator;

/**
 * Builds ServiceGenerator from an OkHttpClientFactory. ProfileNetworkApiFactory and
 * GeoRepositoryFactory both take a ServiceGenerator as input.
 */
public final class ServiceGeneratorFactory implements ku.c_2<ServiceGenerator> {
    private final gv.a_2<OkHttpClientFactory> okHttpClientFactoryProvider;

    public ServiceGeneratorFactory(gv.a_2<OkHttpClientFactory> okHttpClientFactoryProvider) {
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    }

    public static ServiceGeneratorFactory create(gv.a_2<OkHttpClientFactory> okHttpClientFactoryProvider) {
        return new ServiceGeneratorFactory(okHttpClientFactoryProvider);
    }

    public static ServiceGenerator provideInstance(OkHttpClientFactory okHttpClientFactory) {
        return ku.f_2.f(AppBindingsModule.providers.provideServiceGenerator(okHttpClientFactory));
    }

    @Override
    public ServiceGenerator get() {
        // The client factory is resolved on every call, not at construction.
        return provideInstance(okHttpClientFactoryProvider.get());
    }
}
