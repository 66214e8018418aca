package galrolor.data;

import app.galrolor.mapper.GalroLorCoefsMapper;
import app.galrolor.mapper.GalroLorMapper;
import app.network2.ServiceGenerator;
import common.model.GameInfo;
import dagger.internal.Factory;
import game.galrolor.GalroLorViewModel;
import javax.inject.Provider;

/**
 * Factory of the GalroLor repository; its mappers and the round data source are plain classes
 * built here.
 */
public final class GalroLorRepositoryFactory implements Factory<GalroLorRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<GameInfo> appSettingsManagerProvider;

  public GalroLorRepositoryFactory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  public static GalroLorRepositoryFactory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsManagerProvider) {
    return new GalroLorRepositoryFactory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  public static GalroLorRepository newInstance(ServiceGenerator serviceGenerator, GameInfo appSettingsManager) {
    return new GalroLorRepository(serviceGenerator, appSettingsManager, new GalroLorMapper(), new GalroLorCoefsMapper(), new GalroLorViewModel());
  }

  @Override
  public GalroLorRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }
}
