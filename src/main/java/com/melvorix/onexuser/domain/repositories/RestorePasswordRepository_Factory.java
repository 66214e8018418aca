/*
 * Produces RestorePasswordRepository from providers of ServiceGenerator, UserManager and
 * ICryptoPassManager. Building the factory resolves nothing. Each get() call takes one value from
 * every provider, in that order, and newInstance builds a new repository from them, so two calls
 * give two distinct repositories even if the providers return shared objects.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexuser.domain.ICryptoPassManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class RestorePasswordRepository_Factory implements Provider<RestorePasswordRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ICryptoPassManager> cryptoPassManagerProvider;

  public RestorePasswordRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ICryptoPassManager> cryptoPassManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userManagerProvider = userManagerProvider;
    this.cryptoPassManagerProvider = cryptoPassManagerProvider;
  }

  @Override
  public RestorePasswordRepository get() {
    // If any provider throws, the exception propagates from get() and no repository is created.
    return newInstance(serviceGeneratorProvider.get(), userManagerProvider.get(), cryptoPassManagerProvider.get());
  }

  public static RestorePasswordRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ICryptoPassManager> cryptoPassManagerProvider) {
    return new RestorePasswordRepository_Factory(serviceGeneratorProvider, userManagerProvider, cryptoPassManagerProvider);
  }

  public static RestorePasswordRepository newInstance(ServiceGenerator serviceGenerator,
      UserManager userManager, ICryptoPassManager cryptoPassManager) {
    // This static entry point skips the providers altogether; values are passed through without
    // null checks.
    return new RestorePasswordRepository(serviceGenerator, userManager, cryptoPassManager);
  }
}
