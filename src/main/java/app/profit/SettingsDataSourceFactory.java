/*
 * Supplies ProfitRepository objects through the Factory interface. Each get() fetches a
 * ServiceGenerator and an AppInfoSource from the held providers and constructs a fresh
 * ProfitRepository from them; no instance is kept between calls.
 */
package app.profit;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.data.settings.AppInfoSource;

public final class SettingsDataSourceFactory
  implements Factory<ProfitRepository>
{
  /**
   * Holds the AppInfoSource provider, which the constructor takes as its second argument.
   */
  private final Provider<AppInfoSource> installationIdStore;
  private final Provider<ServiceGenerator> settingsService;
  
  public SettingsDataSourceFactory(Provider<ServiceGenerator> paramDaggerProvider, Provider<AppInfoSource> paramDaggerProvider1)
  {
    settingsService = paramDaggerProvider;
    installationIdStore = paramDaggerProvider1;
  }
  
  public static SettingsDataSourceFactory create(Provider<ServiceGenerator> paramDaggerProvider, Provider<AppInfoSource> paramDaggerProvider1)
  {
    return new SettingsDataSourceFactory(paramDaggerProvider, paramDaggerProvider1);
  }
  
  public static ProfitRepository newInstance(ServiceGenerator paramServiceGenerator, AppInfoSource paramAppInfoSource)
  {
    return new ProfitRepository(paramServiceGenerator, paramAppInfoSource);
  }
  
  @Override
  public ProfitRepository get()
  {
    // The ServiceGenerator provider is queried before the AppInfoSource provider, matching
    // newInstance's parameter order.
    return newInstance(settingsService.get(), installationIdStore.get());
  }
}
