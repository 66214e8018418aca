package app.factory.resources;

import app.network2.ServiceGenerator;

import gv.a_2;

import ku.c_2;

/**
 * Supplies TicketActionRepository. The ServiceGenerator is resolved on every get(), so each call
 * builds a new repository.
 */
public final class ResourceProvider implements c_2<TicketActionRepository> {
  private final a_2<ServiceGenerator> serviceProvider;

  public ResourceProvider(a_2<ServiceGenerator> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ResourceProvider create(a_2<ServiceGenerator> serviceProvider) {
    return new ResourceProvider(serviceProvider);
  }

  /**
   * Builds the repository directly from a ServiceGenerator, for callers without a provider.
   */
  public static TicketActionRepository newInstance(ServiceGenerator serviceGenerator) {
    return new TicketActionRepository(serviceGenerator);
  }

  @Override
  public TicketActionRepository get() {
    return newInstance(serviceProvider.get());
  }
}
