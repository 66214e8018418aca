/*
 * Builds a new PromoCodeRepository on each get call around the ServiceGenerator that the injected
 * provider returns when get runs.
 */
package app.di.state;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientProvider implements Factory<PromoCodeRepository> {
    private final Provider<ServiceGenerator> clientProvider;

    public ClientProvider(Provider<ServiceGenerator> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ClientProvider create(Provider<ServiceGenerator> clientProvider) {
        return new ClientProvider(clientProvider);
    }

    /**
     * Static so a caller holding a ServiceGenerator can build the repository without a provider;
     * get delegates here.
     */
    public static PromoCodeRepository provideClient(ServiceGenerator serviceGenerator) {
        return new PromoCodeRepository(serviceGenerator);
    }

    @Override
    public PromoCodeRepository get() {
        return provideClient(this.clientProvider.get());
    }
}
