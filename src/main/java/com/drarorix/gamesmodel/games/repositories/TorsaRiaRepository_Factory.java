/*
 * Supplies TorsaRiaRepository instances from four inputs: a ServiceGenerator, a TorsaRiaDataStore,
 * an AppSettingsManager and a GamesMainConfig. get() resolves them in that order and passes the
 * results to newInstance, which calls the repository constructor with the same argument order.
 */
package com.drarorix.gamesmodel.games.repositories;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Holds one provider per TorsaRiaRepository constructor parameter. None of them is called until
 * get().
 */
public final class TorsaRiaRepository_Factory implements Provider<TorsaRiaRepository> {
    private final Provider<ServiceGenerator> generatorProvider;
    private final Provider<TorsaRiaDataStore> storeProvider;
    private final Provider<AppSettingsManager> managerProvider;
    private final Provider<GamesMainConfig> configProvider;

    public TorsaRiaRepository_Factory(Provider<ServiceGenerator> generatorProvider, Provider<TorsaRiaDataStore> storeProvider, Provider<AppSettingsManager> managerProvider, Provider<GamesMainConfig> configProvider) {
        this.generatorProvider = generatorProvider;
        this.storeProvider = storeProvider;
        this.managerProvider = managerProvider;
        this.configProvider = configProvider;
    }

    public static TorsaRiaRepository_Factory create(Provider<ServiceGenerator> generatorProvider, Provider<TorsaRiaDataStore> storeProvider, Provider<AppSettingsManager> managerProvider, Provider<GamesMainConfig> configProvider) {
        return new TorsaRiaRepository_Factory(generatorProvider, storeProvider, managerProvider, configProvider);
    }

    /**
     * The argument order follows the constructor, and all four parameter types differ, so a
     * reordered call fails to compile instead of passing a value to the wrong parameter.
     */
    public static TorsaRiaRepository newInstance(ServiceGenerator serviceGenerator, TorsaRiaDataStore torsaRiaDataStore, AppSettingsManager appSettingsManager, GamesMainConfig gamesMainConfig) {
        return new TorsaRiaRepository(serviceGenerator, torsaRiaDataStore, appSettingsManager, gamesMainConfig);
    }

    /**
     * Every call resolves all four providers and builds a new repository; if any provider throws,
     * the providers after it are not called.
     */
    @Override
    public TorsaRiaRepository get() {
        return newInstance(generatorProvider.get(), storeProvider.get(), managerProvider.get(), configProvider.get());
    }
}
