package app.profit;

import app.network2.ServiceGenerator;

import gv.a_2;

import ku.c_2;

import org.melvorix.slots.data.settings.AppInfoSource;

/**
 * Creates ProfitRepository on demand. Every get() constructs a new repository from freshly fetched
 * dependencies.
 */
public final class SettingsDataSourceFactory
  implements c_2<ProfitRepository>
{
  private final a_2<AppInfoSource> installationIdStore;
  private final a_2<ServiceGenerator> settingsService;
  
  public SettingsDataSourceFactory(a_2<ServiceGenerator> paramDaggerProvider, a_2<AppInfoSource> paramDaggerProvider1)
  {
    settingsService = paramDaggerProvider;
    installationIdStore = paramDaggerProvider1;
  }
  
  public static SettingsDataSourceFactory create(a_2<ServiceGenerator> paramDaggerProvider, a_2<AppInfoSource> paramDaggerProvider1)
  {
    return new SettingsDataSourceFactory(paramDaggerProvider, paramDaggerProvider1);
  }
  
  /**
   * ServiceGenerator comes first and AppInfoSource second, matching the ProfitRepository
   * constructor.
   */
  public static ProfitRepository newInstance(ServiceGenerator paramServiceGenerator, AppInfoSource paramAppInfoSource)
  {
    return new ProfitRepository(paramServiceGenerator, paramAppInfoSource);
  }
  
  @Override
  public ProfitRepository get()
  {
    return newInstance(settingsService.get(), installationIdStore.get());
  }
}
