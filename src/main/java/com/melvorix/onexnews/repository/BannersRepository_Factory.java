/*
 * Builds BannersRepository objects from three providers: one for geo data, one for the user
 * manager and one for the service generator. The constructor or create stores the providers once.
 * Each get call reads one value from each provider, in that order, and passes them to newInstance,
 * which calls the BannersRepository constructor, so every call yields a new repository.
 */
package com.melvorix.onexnews.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexuser.domain.IGeoRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class BannersRepository_Factory implements Provider {
  private final Provider<IGeoRepository> geoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public BannersRepository_Factory(Provider<IGeoRepository> geoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static BannersRepository_Factory create(Provider<IGeoRepository> geoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new BannersRepository_Factory(geoRepositoryProvider, userManagerProvider, serviceGeneratorProvider);
  }

  public static BannersRepository newInstance(IGeoRepository geoRepository,
      UserManager userManager, ServiceGenerator serviceGenerator) {
    return new BannersRepository(geoRepository, userManager, serviceGenerator);
  }

  @Override
  public BannersRepository get() {
    // Providers are read in parameter order; a null provider stored at construction throws
    // NullPointerException here.
    return newInstance(geoRepositoryProvider.get(), userManagerProvider.get(), serviceGeneratorProvider.get());
  }
}
