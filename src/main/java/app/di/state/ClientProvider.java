package app.di.state;

import app.network2.ServiceGenerator;

import gv.a_2;

import ku.c_2;

public final class ClientProvider implements c_2<PromoCodeRepository> {
    private final a_2<ServiceGenerator> clientProvider;

    public ClientProvider(a_2<ServiceGenerator> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ClientProvider create(a_2<ServiceGenerator> clientProvider) {
        return new ClientProvider(clientProvider);
    }

    public static PromoCodeRepository provideClient(ServiceGenerator serviceGenerator) {
        return new PromoCodeRepository(serviceGenerator);
    }

    @Override
    public PromoCodeRepository get() {
        // The ServiceGenerator is fetched on every call, so each repository gets whatever instance
        // the supplier returns at that moment.
        return provideClient(this.clientProvider.get());
    }
}
