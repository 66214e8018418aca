/*
 * Provides ValidateActionRepository built from a ServiceGenerator and a UserManager. Each get()
 * asks both providers for a value, ServiceGenerator first, and passes them to newInstance, which
 * constructs a new repository per call. The factory holds no instance of its own.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class ValidateActionRepository_Factory implements Provider<ValidateActionRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserManager> userManagerProvider;

  public ValidateActionRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserManager> userManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ValidateActionRepository get() {
    return newInstance(serviceGeneratorProvider.get(), userManagerProvider.get());
  }

  public static ValidateActionRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserManager> userManagerProvider) {
    return new ValidateActionRepository_Factory(serviceGeneratorProvider, userManagerProvider);
  }

  public static ValidateActionRepository newInstance(ServiceGenerator serviceGenerator,
      UserManager userManager) {
    // This static builder is used by get() and is usable without providers; the two arguments go
    // to the constructor unchecked, in the same order.
    return new ValidateActionRepository(serviceGenerator, userManager);
  }
}
