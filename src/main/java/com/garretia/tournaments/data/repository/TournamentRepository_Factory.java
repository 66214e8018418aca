package com.garretia.tournaments.data.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Builds a TournamentRepository from the service generator and the app settings on every get().
 */
public final class TournamentRepository_Factory implements Provider<TournamentRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public TournamentRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public TournamentRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static TournamentRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new TournamentRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  public static TournamentRepository newInstance(ServiceGenerator serviceGenerator, AppSettingsManager appSettingsManager) {
    return new TournamentRepository(serviceGenerator, appSettingsManager);
  }
}
