/*
 * Builds AppUpdaterRepository instances for dependency injection from one ServiceGenerator
 * provider and one AppSettingsManager provider. The static create method wraps the two providers
 * in a factory. get pulls one value from each provider and passes them to newInstance, which alone
 * calls the constructor. Code that already holds both objects can therefore build the repository
 * without any providers.
 */
package org.melvorix.slots.main.update.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class AppUpdaterRepository_Factory implements Provider<AppUpdaterRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public AppUpdaterRepository_Factory(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public AppUpdaterRepository get() {
    // Both providers are asked again on every call and a new repository is returned each time;
    // this factory caches nothing.
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static AppUpdaterRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new AppUpdaterRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  public static AppUpdaterRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager) {
    return new AppUpdaterRepository(serviceGenerator, appSettingsManager);
  }
}
