/*
 * Builds PromoListRepository objects from a single ServiceGenerator provider. The factory only
 * stores that provider. Each get() reads one generator from it and passes the generator to the
 * repository constructor through newInstance.
 */
package org.melvorix.games.account.promocode.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class PromoListRepository_Factory implements Provider<PromoListRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public PromoListRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public PromoListRepository get() {
    return newInstance(serviceGeneratorProvider.get());
  }

  public static PromoListRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new PromoListRepository_Factory(serviceGeneratorProvider);
  }

  /**
   * Static, so a repository can be built from a ServiceGenerator already in hand, with no Provider
   * involved.
   */
  public static PromoListRepository newInstance(ServiceGenerator serviceGenerator) {
    return new PromoListRepository(serviceGenerator);
  }
}
