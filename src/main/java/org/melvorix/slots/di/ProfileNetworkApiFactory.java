package org.melvorix.slots.di;

import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import app.network2.ServiceGenerator;

/**
 * Builds ProfileNetworkApi from the ServiceGenerator. The generator is resolved each time get()
 * runs, and neither it nor the API is kept here.
 */
public final class ProfileNetworkApiFactory implements ku.c_2<ProfileNetworkApi> {
    private final gv.a_2<ServiceGenerator> serviceGeneratorProvider;

    public ProfileNetworkApiFactory(gv.a_2<ServiceGenerator> serviceGeneratorProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static ProfileNetworkApiFactory create(gv.a_2<ServiceGenerator> serviceGeneratorProvider) {
        return new ProfileNetworkApiFactory(serviceGeneratorProvider);
    }

    public static ProfileNetworkApi provideInstance(ServiceGenerator serviceGenerator) {
        return ku.f_2.f(AppBindingsModule.providers.provideProfileNetworkApi(serviceGenerator));
    }

    @Override
    public ProfileNetworkApi get() {
        return provideInstance(serviceGeneratorProvider.get());
    }
}
