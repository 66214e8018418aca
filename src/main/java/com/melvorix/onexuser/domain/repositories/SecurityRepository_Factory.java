/*
 * Builds SecurityRepository from AppSettingsManager and ServiceGenerator providers. The factory
 * holds the providers unresolved. Each get() resolves the settings first, then the service
 * generator, and returns a new repository via newInstance.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class SecurityRepository_Factory implements Provider<SecurityRepository> {
  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SecurityRepository_Factory(Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public SecurityRepository get() {
    return newInstance(settingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static SecurityRepository_Factory create(
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SecurityRepository_Factory(settingsManagerProvider, serviceGeneratorProvider);
  }

  public static SecurityRepository newInstance(AppSettingsManager settingsManager,
      ServiceGenerator serviceGenerator) {
    // Static so that a caller already holding both dependencies can build the repository without
    // providers; arguments are forwarded unchecked, in the order the constructor takes them.
    return new SecurityRepository(settingsManager, serviceGenerator);
  }
}
