package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.provideGamesServiceGenerator() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_ProvideGamesServiceGeneratorFactory implements Provider<GamesServiceGenerator> {
  private final AppModule module;

  public AppModule_ProvideGamesServiceGeneratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GamesServiceGenerator get() {
    return proxyProvideGamesServiceGenerator(module);
  }

  public static AppModule_ProvideGamesServiceGeneratorFactory create(AppModule module) {
    return new AppModule_ProvideGamesServiceGeneratorFactory(module);
  }

  public static GamesServiceGenerator proxyProvideGamesServiceGenerator(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGamesServiceGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
