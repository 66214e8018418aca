package com.drarorix.gamesmodel.daily.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Builds a DailyRepository from the app settings and the service generator on every get().
 */
public final class DailyRepository_Factory implements Provider<DailyRepository> {
  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public DailyRepository_Factory(Provider<AppSettingsManager> settingsManagerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public DailyRepository get() {
    return newInstance(settingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static DailyRepository_Factory create(Provider<AppSettingsManager> settingsManagerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new DailyRepository_Factory(settingsManagerProvider, serviceGeneratorProvider);
  }

  public static DailyRepository newInstance(AppSettingsManager settingsManager, ServiceGenerator serviceGenerator) {
    return new DailyRepository(settingsManager, serviceGenerator);
  }
}
