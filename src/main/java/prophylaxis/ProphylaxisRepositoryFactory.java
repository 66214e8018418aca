package prophylaxis;

import app.network2.ServiceGenerator;
import app.prophylaxis.ProphylaxisRepository;
import common.model.GameInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds a new ProphylaxisRepository on every get() from the current providers. */
public final class ProphylaxisRepositoryFactory implements Factory<ProphylaxisRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<GameInfo> appSettingsManagerProvider;

  public ProphylaxisRepositoryFactory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<GameInfo> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public ProphylaxisRepository get() {
    return new ProphylaxisRepository(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static ProphylaxisRepositoryFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<GameInfo> appSettingsManagerProvider) {
    return new ProphylaxisRepositoryFactory(serviceGeneratorProvider, appSettingsManagerProvider);
  }
}
