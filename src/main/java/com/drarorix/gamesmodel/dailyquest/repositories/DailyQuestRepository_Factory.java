/*
 * Supplies DailyQuestRepository instances. A ServiceGenerator and an AppSettingsManager are pulled
 * from two stored providers and passed to the repository constructor. create() only wraps the
 * providers, and get() resolves them.
 */
package com.drarorix.gamesmodel.dailyquest.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class DailyQuestRepository_Factory implements Provider<DailyQuestRepository> {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<AppSettingsManager> appSettingsManagerProvider;

    public DailyQuestRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.appSettingsManagerProvider = appSettingsManagerProvider;
    }

    public static DailyQuestRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
        return new DailyQuestRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
    }

    /**
     * Lets callers that already hold both dependencies build a repository without going through
     * the providers.
     */
    public static DailyQuestRepository newInstance(ServiceGenerator serviceGenerator, AppSettingsManager appSettingsManager) {
        return new DailyQuestRepository(serviceGenerator, appSettingsManager);
    }

    /**
     * Resolves both providers on every call, in constructor order, and returns a new repository
     * each time; whether the dependencies are shared depends on whether the providers cache them.
     */
    @Override
    public DailyQuestRepository get() {
        return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
    }
}
