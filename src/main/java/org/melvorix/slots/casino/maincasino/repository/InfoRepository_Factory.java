/*
 * Supplies InfoRepository objects built from a single ServiceGenerator provider. get resolves the
 * provider and passes the value to newInstance, which creates a new repository on every call;
 * create is a static shortcut for the constructor.
 */
package org.melvorix.slots.casino.maincasino.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class InfoRepository_Factory implements Provider<InfoRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public InfoRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public InfoRepository get() {
    return newInstance(serviceGeneratorProvider.get());
  }

  public static InfoRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new InfoRepository_Factory(serviceGeneratorProvider);
  }

  public static InfoRepository newInstance(ServiceGenerator serviceGenerator) {
    return new InfoRepository(serviceGenerator);
  }
}
