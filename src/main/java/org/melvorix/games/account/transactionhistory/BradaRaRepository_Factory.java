/*
 * Builds BradaRaRepository objects from three providers: user manager, app settings manager and
 * service generator. The constructor and create only store them. Each get() resolves the three in
 * that order and passes the values to newInstance, which hands them to the repository constructor
 * in the same order.
 */
package org.melvorix.games.account.transactionhistory;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class BradaRaRepository_Factory implements Provider<BradaRaRepository> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public BradaRaRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public BradaRaRepository get() {
    // Argument evaluation runs left to right, so the user manager is requested first. An exception
    // from any provider ends the call before any later provider runs.
    return newInstance(
        userManagerProvider.get(), appSettingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static BradaRaRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new BradaRaRepository_Factory(userManagerProvider, appSettingsManagerProvider, serviceGeneratorProvider);
  }

  /**
   * Builds a repository directly from ready objects. The parameter order here must follow the
   * repository constructor, because the arguments are forwarded as is.
   */
  public static BradaRaRepository newInstance(UserManager userManager,
      AppSettingsManager appSettingsManager, ServiceGenerator serviceGenerator) {
    return new BradaRaRepository(userManager, appSettingsManager, serviceGenerator);
  }
}
