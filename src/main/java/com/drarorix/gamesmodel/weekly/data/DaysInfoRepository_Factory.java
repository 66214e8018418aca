/*
 * Supplies DaysInfoRepository instances from an AppSettingsManager, a DayInfoMapper and a
 * ServiceGenerator. The factory keeps one provider for each. get() resolves them in that order and
 * passes the results to newInstance, which calls the constructor.
 */
package com.drarorix.gamesmodel.weekly.data;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class DaysInfoRepository_Factory implements Provider<DaysInfoRepository> {
    private final Provider<AppSettingsManager> managerProvider;
    private final Provider<DayInfoMapper> mapperProvider;
    private final Provider<ServiceGenerator> generatorProvider;

    public DaysInfoRepository_Factory(Provider<AppSettingsManager> managerProvider, Provider<DayInfoMapper> mapperProvider, Provider<ServiceGenerator> generatorProvider) {
        this.managerProvider = managerProvider;
        this.mapperProvider = mapperProvider;
        this.generatorProvider = generatorProvider;
    }

    public static DaysInfoRepository_Factory create(Provider<AppSettingsManager> managerProvider, Provider<DayInfoMapper> mapperProvider, Provider<ServiceGenerator> generatorProvider) {
        return new DaysInfoRepository_Factory(managerProvider, mapperProvider, generatorProvider);
    }

    /**
     * All three parameter types differ, so a call with the arguments in the wrong order fails to
     * compile rather than mixing up dependencies.
     */
    public static DaysInfoRepository newInstance(AppSettingsManager appSettingsManager, DayInfoMapper dayInfoMapper, ServiceGenerator serviceGenerator) {
        return new DaysInfoRepository(appSettingsManager, dayInfoMapper, serviceGenerator);
    }

    /**
     * Each call builds a new repository; the mapper is new each time only if its provider builds a
     * new one.
     */
    @Override
    public DaysInfoRepository get() {
        return newInstance(managerProvider.get(), mapperProvider.get(), generatorProvider.get());
    }
}
