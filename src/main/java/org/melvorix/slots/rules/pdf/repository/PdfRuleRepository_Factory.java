/*
 * Supplies PdfRuleRepository instances built from a ServiceGenerator and an AppSettingsManager.
 * The factory holds the two providers, and get() pulls one value from each and passes them to
 * newInstance. newInstance calls the repository constructor, so every get() returns a new
 * repository. create wraps the constructor, and newInstance serves callers that already hold both
 * dependencies.
 */
package org.melvorix.slots.rules.pdf.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class PdfRuleRepository_Factory implements Provider<PdfRuleRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public PdfRuleRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public PdfRuleRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static PdfRuleRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new PdfRuleRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  /**
   * Performs no checks; the arguments go straight to the constructor in the same order.
   */
  public static PdfRuleRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager) {
    return new PdfRuleRepository(serviceGenerator, appSettingsManager);
  }
}
