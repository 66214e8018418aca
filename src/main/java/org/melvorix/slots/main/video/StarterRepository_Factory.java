/*
 * Builds StarterRepository instances for dependency injection from a ServiceGenerator provider and
 * a provider of the concrete AppSettingsManagerImpl class rather than an interface. create wraps
 * the two providers, get resolves both and hands them to newInstance, and newInstance calls the
 * constructor directly.
 */
package org.melvorix.slots.main.video;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

import org.melvorix.slots.common.AppSettingsManagerImpl;

public final class StarterRepository_Factory implements Provider<StarterRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider;

  public StarterRepository_Factory(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerImplProvider = appSettingsManagerImplProvider;
  }

  @Override
  public StarterRepository get() {
    // Arguments are resolved in constructor order, service generator first; each call yields a
    // fresh repository and nothing is kept between calls.
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerImplProvider.get());
  }

  public static StarterRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider) {
    return new StarterRepository_Factory(serviceGeneratorProvider, appSettingsManagerImplProvider);
  }

  public static StarterRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManagerImpl appSettingsManagerImpl) {
    return new StarterRepository(serviceGenerator, appSettingsManagerImpl);
  }
}
