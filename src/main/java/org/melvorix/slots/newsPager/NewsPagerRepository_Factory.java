/*
 * Builds NewsPagerRepository instances for dependency injection from a single ServiceGenerator
 * provider. The provider is resolved in get and passed through newInstance to the constructor.
 */
package org.melvorix.slots.newsPager;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class NewsPagerRepository_Factory implements Provider<NewsPagerRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public NewsPagerRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public NewsPagerRepository get() {
    // Each call resolves the provider again and returns a new repository.
    return newInstance(serviceGeneratorProvider.get());
  }

  public static NewsPagerRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new NewsPagerRepository_Factory(serviceGeneratorProvider);
  }

  public static NewsPagerRepository newInstance(ServiceGenerator serviceGenerator) {
    return new NewsPagerRepository(serviceGenerator);
  }
}
