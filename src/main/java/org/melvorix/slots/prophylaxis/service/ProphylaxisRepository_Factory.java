/*
 * Builds ProphylaxisRepository objects from three providers, for a ServiceGenerator, an
 * AppSettingsManager and Prefs. The constructor only stores the providers and resolves nothing.
 * get() pulls one value from each provider in constructor-argument order and hands them to
 * newInstance, which calls the repository constructor. create is a static alias for the
 * constructor, and newInstance can be called directly when the three dependencies are already in
 * hand.
 */
package org.melvorix.slots.prophylaxis.service;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

public final class ProphylaxisRepository_Factory implements Provider<ProphylaxisRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public ProphylaxisRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider, Provider<Prefs> prefsProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProphylaxisRepository get() {
    // Every call asks each provider again and returns a new repository, whether or not the
    // providers hand back shared objects.
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get(), prefsProvider.get());
  }

  public static ProphylaxisRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider, Provider<Prefs> prefsProvider) {
    return new ProphylaxisRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider, prefsProvider);
  }

  public static ProphylaxisRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager, Prefs prefs) {
    return new ProphylaxisRepository(serviceGenerator, appSettingsManager, prefs);
  }
}
