/*
 * Produces CutCurrencyRepository objects from an AppSettingsManager provider and a
 * ServiceGenerator provider. The constructor only stores the providers. get resolves them,
 * settings manager first, and passes both to newInstance, which calls the repository constructor.
 */
package org.melvorix.slots.cutcurrency;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class CutCurrencyRepository_Factory implements Provider<CutCurrencyRepository> {
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CutCurrencyRepository_Factory(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CutCurrencyRepository get() {
    // Each call builds a new repository, so a caller that wants one shared instance must keep the
    // result itself.
    return newInstance(appSettingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static CutCurrencyRepository_Factory create(
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CutCurrencyRepository_Factory(appSettingsManagerProvider, serviceGeneratorProvider);
  }

  public static CutCurrencyRepository newInstance(AppSettingsManager appSettingsManager,
      ServiceGenerator serviceGenerator) {
    return new CutCurrencyRepository(appSettingsManager, serviceGenerator);
  }
}
