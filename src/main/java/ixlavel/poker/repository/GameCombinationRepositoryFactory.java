package ixlavel.poker.repository;

import app.network2.ServiceGenerator;
import common.model.GameInfo;
import dagger.internal.Factory;
import ixlavel.domain.BraviVikRepository;
import ixlavel.domain.BraviVikState;
import javax.inject.Provider;

/**
 * Factory of the five dice poker repository over its network repository and a fresh round state.
 */
public final class GameCombinationRepositoryFactory implements Factory<GameCombinationRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<GameInfo> appSettingsManagerProvider;

  public GameCombinationRepositoryFactory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  public static GameCombinationRepositoryFactory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsManagerProvider) {
    return new GameCombinationRepositoryFactory(serviceGeneratorProvider, appSettingsManagerProvider);
  }

  public static GameCombinationRepository newInstance(ServiceGenerator serviceGenerator, GameInfo appSettingsManager) {
    return new GameCombinationRepository(new BraviVikRepository(serviceGenerator, appSettingsManager), new BraviVikState());
  }

  @Override
  public GameCombinationRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }
}
