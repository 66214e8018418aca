package com.drarorix.gamesmodel.bingo.repositories;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Builds a BingoRepository from the service generator, the games data store and the app settings on every get().
 */
public final class BingoRepository_Factory implements Provider<BingoRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<TorsaRiaDataStore> dataStoreProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public BingoRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<TorsaRiaDataStore> dataStoreProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public BingoRepository get() {
    return newInstance(serviceGeneratorProvider.get(), dataStoreProvider.get(), appSettingsManagerProvider.get());
  }

  public static BingoRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<TorsaRiaDataStore> dataStoreProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new BingoRepository_Factory(serviceGeneratorProvider, dataStoreProvider, appSettingsManagerProvider);
  }

  public static BingoRepository newInstance(ServiceGenerator serviceGenerator, TorsaRiaDataStore dataStore, AppSettingsManager appSettingsManager) {
    return new BingoRepository(serviceGenerator, dataStore, appSettingsManager);
  }
}
