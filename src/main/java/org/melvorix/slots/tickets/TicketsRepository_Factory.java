package org.melvorix.slots.tickets;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Builds a TicketsRepository from the app settings and the service generator on every get().
 */
public final class TicketsRepository_Factory implements Provider<TicketsRepository> {
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public TicketsRepository_Factory(Provider<AppSettingsManager> appSettingsManagerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public TicketsRepository get() {
    return newInstance(appSettingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static TicketsRepository_Factory create(Provider<AppSettingsManager> appSettingsManagerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new TicketsRepository_Factory(appSettingsManagerProvider, serviceGeneratorProvider);
  }

  public static TicketsRepository newInstance(AppSettingsManager appSettingsManager, ServiceGenerator serviceGenerator) {
    return new TicketsRepository(appSettingsManager, serviceGenerator);
  }
}
