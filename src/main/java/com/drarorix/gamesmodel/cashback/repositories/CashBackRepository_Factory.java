package com.drarorix.gamesmodel.cashback.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Builds a CashBackRepository from the service generator and the app settings on every get().
 */
public final class CashBackRepository_Factory implements Provider<CashBackRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public CashBackRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public CashBackRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static CashBackRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new CashBackRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  public static CashBackRepository newInstance(ServiceGenerator serviceGenerator, AppSettingsManager appSettingsManager) {
    return new CashBackRepository(serviceGenerator, appSettingsManager);
  }
}
