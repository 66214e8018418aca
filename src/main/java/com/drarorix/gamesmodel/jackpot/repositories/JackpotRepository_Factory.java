/*
 * Supplies JackpotRepository instances from a ServiceGenerator provider and an AppSettingsManager
 * provider. The factory only stores them, and get() resolves both and passes them to newInstance
 * for the constructor call.
 */
package com.drarorix.gamesmodel.jackpot.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class JackpotRepository_Factory implements Provider<JackpotRepository> {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<AppSettingsManager> appSettingsManagerProvider;

    public JackpotRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.appSettingsManagerProvider = appSettingsManagerProvider;
    }

    public static JackpotRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
        return new JackpotRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
    }

    /**
     * Usable directly when both dependencies are already resolved, bypassing the providers.
     */
    public static JackpotRepository newInstance(ServiceGenerator serviceGenerator, AppSettingsManager appSettingsManager) {
        return new JackpotRepository(serviceGenerator, appSettingsManager);
    }

    /**
     * The ServiceGenerator is fetched first, then the AppSettingsManager, and each call yields a
     * new repository.
     */
    @Override
    public JackpotRepository get() {
        return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
    }
}
