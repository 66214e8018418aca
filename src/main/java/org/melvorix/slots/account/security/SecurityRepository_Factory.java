/*
 * Builds SecurityRepository objects from an app-settings provider and a service-generator
 * provider. Each get() reads both providers, settings first, and passes the values to
 * newInstance().
 */
package org.melvorix.slots.account.security;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class SecurityRepository_Factory implements Provider {
    private final Provider<AppSettingsManager> appSettingsManagerProvider;
    /**
     * Supplies the onexcore ServiceGenerator, a different type from the app.network2
     * ServiceGenerator that MessageManager_Factory takes. A binding for one does not satisfy the
     * other.
     */
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public SecurityRepository_Factory(Provider<AppSettingsManager> provider, Provider<ServiceGenerator> provider2) {
        this.appSettingsManagerProvider = provider;
        this.serviceGeneratorProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SecurityRepository get() {
        return newInstance(this.appSettingsManagerProvider.get(), this.serviceGeneratorProvider.get());
    }

    public static SecurityRepository_Factory create(Provider<AppSettingsManager> provider, Provider<ServiceGenerator> provider2) {
        return new SecurityRepository_Factory(provider, provider2);
    }

    /**
     * Arguments reach the SecurityRepository constructor in the same order, settings then service
     * generator.
     */
    public static SecurityRepository newInstance(AppSettingsManager appSettingsManager, ServiceGenerator serviceGenerator) {
        return new SecurityRepository(appSettingsManager, serviceGenerator);
    }
}
