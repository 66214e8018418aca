/*
 * Supplies GardeDexRepository objects as a javax.inject Provider: it holds providers for a
 * GamesServiceGenerator and an AppSettingsManager, and each get resolves both, in that order, then
 * builds a repository through newInstance. create is a static alternative to the constructor.
 */
package com.melvorix.torsaria.features.slots.threerow.common.repositories;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import javax.inject.Provider;

public final class GardeDexRepository_Factory implements Provider<GardeDexRepository> {
  private final Provider<GamesServiceGenerator> gamesServiceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public GardeDexRepository_Factory(
      Provider<GamesServiceGenerator> gamesServiceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.gamesServiceGeneratorProvider = gamesServiceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public GardeDexRepository get() {
    // No caching: two get calls give two repositories, which share dependencies only if the
    // providers return shared objects.
    return newInstance(gamesServiceGeneratorProvider.get(), appSettingsManagerProvider.get());
  }

  public static GardeDexRepository_Factory create(
      Provider<GamesServiceGenerator> gamesServiceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new GardeDexRepository_Factory(gamesServiceGeneratorProvider, appSettingsManagerProvider);
  }

  public static GardeDexRepository newInstance(
      GamesServiceGenerator gamesServiceGenerator, AppSettingsManager appSettingsManager) {
    // Arguments follow the repository constructor's order, generator first and settings second.
    return new GardeDexRepository(gamesServiceGenerator, appSettingsManager);
  }
}
