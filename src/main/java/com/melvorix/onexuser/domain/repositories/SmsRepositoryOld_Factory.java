/*
 * Wraps the single ServiceGenerator dependency of SmsRepositoryOld in a Provider. Each get()
 * resolves that provider and constructs a new repository, so this factory shares no instance
 * between calls.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class SmsRepositoryOld_Factory implements Provider<SmsRepositoryOld> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SmsRepositoryOld_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public SmsRepositoryOld get() {
    return newInstance(serviceGeneratorProvider.get());
  }

  public static SmsRepositoryOld_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SmsRepositoryOld_Factory(serviceGeneratorProvider);
  }

  public static SmsRepositoryOld newInstance(ServiceGenerator serviceGenerator) {
    // Bypasses the provider when a ServiceGenerator is already available.
    return new SmsRepositoryOld(serviceGenerator);
  }
}
