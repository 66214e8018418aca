/*
 * Produces bonuses repositories from the app settings manager and a service generator. get()
 * resolves both providers and passes them in the same order to newInstance, which constructs the
 * repository. create offers the same wiring as the constructor through a static call.
 */
package org.melvorix.slots.profile.main.bonuses.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class BonusesRepository_Factory implements Provider<BonusesRepository> {
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public BonusesRepository_Factory(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public BonusesRepository get() {
    // The settings manager is resolved before the service generator, and a new repository is
    // returned each time.
    return newInstance(appSettingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static BonusesRepository_Factory create(
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new BonusesRepository_Factory(appSettingsManagerProvider, serviceGeneratorProvider);
  }

  public static BonusesRepository newInstance(AppSettingsManager appSettingsManager,
      ServiceGenerator serviceGenerator) {
    return new BonusesRepository(appSettingsManager, serviceGenerator);
  }
}
