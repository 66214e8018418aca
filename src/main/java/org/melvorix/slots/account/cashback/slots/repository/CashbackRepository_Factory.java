/*
 * Builds CashbackRepository objects from a ServiceGenerator and an AppSettingsManager. Providers
 * are stored at construction and resolved only inside get(), the service generator first. The
 * results are then passed to newInstance(), which calls the repository constructor.
 */
package org.melvorix.slots.account.cashback.slots.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class CashbackRepository_Factory implements Provider<CashbackRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public CashbackRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public CashbackRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static CashbackRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new CashbackRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  /**
   * Lets callers build a repository from objects they already hold, skipping the provider layer.
   */
  public static CashbackRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager) {
    return new CashbackRepository(serviceGenerator, appSettingsManager);
  }
}
