/*
 * Creates GalroLorRepository objects from a GamesServiceGenerator and an AppSettingsManager
 * supplied by two providers. The constructor and create only store those providers. Each get()
 * resolves the generator first, then the settings, and passes both to newInstance, which calls the
 * repository constructor. A new repository results from every get().
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.repositories;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import javax.inject.Provider;

public final class GalroLorRepository_Factory implements Provider<GalroLorRepository> {
  private final Provider<GamesServiceGenerator> gamesServiceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public GalroLorRepository_Factory(
      Provider<GamesServiceGenerator> gamesServiceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.gamesServiceGeneratorProvider = gamesServiceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public GalroLorRepository get() {
    // When the generator provider throws, the settings provider is not asked and no repository is
    // returned.
    return newInstance(gamesServiceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static GalroLorRepository_Factory create(
      Provider<GamesServiceGenerator> gamesServiceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new GalroLorRepository_Factory(gamesServiceGeneratorProvider, appSettingsManagerProvider);
  }

  public static GalroLorRepository newInstance(GamesServiceGenerator gamesServiceGenerator,
      AppSettingsManager appSettingsManager) {
    return new GalroLorRepository(gamesServiceGenerator, appSettingsManager);
  }
}
