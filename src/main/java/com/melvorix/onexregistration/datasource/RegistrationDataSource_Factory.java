/*
 * Builds RegistrationDataSource objects from providers of app settings, registration parameters
 * and the service generator. The constructor or create stores the three providers. Each get call
 * reads one value from each, in that order, and newInstance hands them to the
 * RegistrationDataSource constructor, so each call produces a new data source.
 */
package com.melvorix.onexregistration.datasource;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexregistration.domain.IRegParamsManager;

import javax.inject.Provider;

public final class RegistrationDataSource_Factory implements Provider {
  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<IRegParamsManager> regParamsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RegistrationDataSource_Factory(Provider<AppSettingsManager> settingsManagerProvider,
      Provider<IRegParamsManager> regParamsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.regParamsManagerProvider = regParamsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static RegistrationDataSource_Factory create(
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<IRegParamsManager> regParamsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RegistrationDataSource_Factory(settingsManagerProvider, regParamsManagerProvider, serviceGeneratorProvider);
  }

  /**
   * Static so a data source can be built directly from existing dependencies; the argument order
   * must match the RegistrationDataSource constructor.
   */
  public static RegistrationDataSource newInstance(AppSettingsManager settingsManager,
      IRegParamsManager regParamsManager, ServiceGenerator serviceGenerator) {
    return new RegistrationDataSource(settingsManager, regParamsManager, serviceGenerator);
  }

  @Override
  public RegistrationDataSource get() {
    // A null provider stored at construction fails here with NullPointerException, not earlier.
    return newInstance(settingsManagerProvider.get(), regParamsManagerProvider.get(), serviceGeneratorProvider.get());
  }
}
