/*
 * Supplies LogonRepository built from a ServiceGenerator and an ITMXRepository. get() resolves
 * both providers on each call, ServiceGenerator first, and returns a newly constructed repository,
 * while create() just captures the providers.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexuser.utils.ITMXRepository;

import javax.inject.Provider;

public final class LogonRepository_Factory implements Provider<LogonRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<ITMXRepository> tmxRepositoryProvider;

  public LogonRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ITMXRepository> tmxRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.tmxRepositoryProvider = tmxRepositoryProvider;
  }

  @Override
  public LogonRepository get() {
    return newInstance(serviceGeneratorProvider.get(), tmxRepositoryProvider.get());
  }

  public static LogonRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ITMXRepository> tmxRepositoryProvider) {
    return new LogonRepository_Factory(serviceGeneratorProvider, tmxRepositoryProvider);
  }

  public static LogonRepository newInstance(ServiceGenerator serviceGenerator,
      ITMXRepository tmxRepository) {
    // Used by get() and callable directly when both dependencies are at hand; no null checks are
    // done.
    return new LogonRepository(serviceGenerator, tmxRepository);
  }
}
