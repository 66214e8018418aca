package org.melvorix.slots.util.mns;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

/**
 * Builds an MnsRepository from the settings and service-generator providers on every get().
 */
public final class MnsRepository_Factory implements Provider<MnsRepository> {
  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public MnsRepository_Factory(Provider<AppSettingsManager> settingsManagerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public MnsRepository get() {
    return newInstance(settingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static MnsRepository_Factory create(Provider<AppSettingsManager> settingsManagerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new MnsRepository_Factory(settingsManagerProvider, serviceGeneratorProvider);
  }

  public static MnsRepository newInstance(AppSettingsManager settingsManager, ServiceGenerator serviceGenerator) {
    return new MnsRepository(settingsManager, serviceGenerator);
  }
}
