/*
 * Builds a MiteToRepository from a GamesServiceGenerator and an AppSettingsManager, each drawn
 * from its own provider. The constructor and create only keep the two providers. get() reads the
 * generator, then the settings, and hands both to newInstance, which calls the repository
 * constructor. Each get() returns a new repository.
 */
package com.melvorix.torsaria.features.slots.onerow.common.repositories;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import javax.inject.Provider;

public final class MiteToRepository_Factory implements Provider<MiteToRepository> {
  private final Provider<GamesServiceGenerator> gamesServiceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public MiteToRepository_Factory(Provider<GamesServiceGenerator> gamesServiceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.gamesServiceGeneratorProvider = gamesServiceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public MiteToRepository get() {
    // If the generator provider throws, the settings provider is never asked and no repository is
    // built.
    return newInstance(gamesServiceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static MiteToRepository_Factory create(
      Provider<GamesServiceGenerator> gamesServiceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new MiteToRepository_Factory(gamesServiceGeneratorProvider, appSettingsManagerProvider);
  }

  public static MiteToRepository newInstance(GamesServiceGenerator gamesServiceGenerator,
      AppSettingsManager appSettingsManager) {
    return new MiteToRepository(gamesServiceGenerator, appSettingsManager);
  }
}
