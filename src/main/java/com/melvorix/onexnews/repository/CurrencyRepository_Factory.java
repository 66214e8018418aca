/*
 * Builds CurrencyRepository objects from a single ServiceGenerator provider; get reads the
 * provider on each call and passes the value to newInstance, which returns a new repository.
 */
package com.melvorix.onexnews.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class CurrencyRepository_Factory implements Provider {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CurrencyRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static CurrencyRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CurrencyRepository_Factory(serviceGeneratorProvider);
  }

  /**
   * Usable directly when a ServiceGenerator is already at hand, skipping the provider.
   */
  public static CurrencyRepository newInstance(ServiceGenerator serviceGenerator) {
    return new CurrencyRepository(serviceGenerator);
  }

  @Override
  public CurrencyRepository get() {
    return newInstance(serviceGeneratorProvider.get());
  }
}
