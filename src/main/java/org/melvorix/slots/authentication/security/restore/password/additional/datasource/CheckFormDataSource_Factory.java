/*
 * Makes CheckFormDataSource objects from a ServiceGenerator, the lowest link of the form-check
 * chain. CheckFormRepository_Factory takes these data sources, and CheckFormInteractor_Factory
 * takes those repositories. get reads the generator provider and passes the value to newInstance.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.datasource;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class CheckFormDataSource_Factory implements Provider {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public CheckFormDataSource_Factory(final Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static CheckFormDataSource_Factory create(final Provider<ServiceGenerator> provider) {
        return new CheckFormDataSource_Factory(provider);
    }

    public static CheckFormDataSource newInstance(final ServiceGenerator serviceGenerator) {
        return new CheckFormDataSource(serviceGenerator);
    }

    @Override
    public CheckFormDataSource get() {
        return newInstance(this.serviceGeneratorProvider.get());
    }
}
