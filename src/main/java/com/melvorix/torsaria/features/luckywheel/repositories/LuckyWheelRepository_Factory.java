package com.melvorix.torsaria.features.luckywheel.repositories;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import javax.inject.Provider;

public final class LuckyWheelRepository_Factory implements Provider<LuckyWheelRepository> {
  private final Provider<GamesServiceGenerator> generatorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public LuckyWheelRepository_Factory(Provider<GamesServiceGenerator> generatorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.generatorProvider = generatorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  /**
   * Each call builds a new repository from the current values of both providers.
   */
  @Override
  public LuckyWheelRepository get() {
    return new LuckyWheelRepository(generatorProvider.get(), appSettingsManagerProvider.get());
  }

  public static LuckyWheelRepository_Factory create(Provider<GamesServiceGenerator> generatorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new LuckyWheelRepository_Factory(generatorProvider, appSettingsManagerProvider);
  }
}
