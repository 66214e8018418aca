/*
 * Supplies a TicketActionRepository built around a ServiceGenerator taken from the injected
 * provider. newInstance serves callers that already hold a ServiceGenerator.
 */
package app.factory.resources;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResourceProvider implements Factory<TicketActionRepository> {
  private final Provider<ServiceGenerator> serviceProvider;

  public ResourceProvider(Provider<ServiceGenerator> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ResourceProvider create(Provider<ServiceGenerator> serviceProvider) {
    return new ResourceProvider(serviceProvider);
  }

  public static TicketActionRepository newInstance(ServiceGenerator serviceGenerator) {
    return new TicketActionRepository(serviceGenerator);
  }

  @Override
  public TicketActionRepository get() {
    // Builds a new repository on each call and asks the provider again, so any sharing of the
    // ServiceGenerator comes from that provider.
    return newInstance(serviceProvider.get());
  }
}
