/*
 * Creates a ProfileNetworkApi from a ServiceGenerator. get() resolves the stored provider and
 * passes the generator to provideInstance. provideInstance calls the module's
 * provideProfileNetworkApi and throws if the result is null.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import app.network2.ServiceGenerator;

public final class ProfileNetworkApiFactory implements dagger.internal.Factory<ProfileNetworkApi> {
    private final javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

    public ProfileNetworkApiFactory(javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        // Keeping the provider defers creation of the generator until the API is first requested.
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static ProfileNetworkApiFactory create(javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new ProfileNetworkApiFactory(serviceGeneratorProvider);
    }

    public static ProfileNetworkApi provideInstance(ServiceGenerator serviceGenerator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideProfileNetworkApi(serviceGenerator));
    }

    @Override
    public ProfileNetworkApi get() {
        // A fresh module call happens on each get(); any reuse of the API depends on what the
        // module returns.
        return provideInstance(serviceGeneratorProvider.get());
    }
}
