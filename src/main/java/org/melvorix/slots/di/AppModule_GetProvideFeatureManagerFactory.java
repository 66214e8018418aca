package org.melvorix.slots.di;

import com.drarorix.gamesui.di.FeatureGamesManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getProvideFeatureManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetProvideFeatureManagerFactory implements Provider<FeatureGamesManager> {
  private final AppModule module;

  public AppModule_GetProvideFeatureManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureGamesManager get() {
    return proxyGetProvideFeatureManager(module);
  }

  public static AppModule_GetProvideFeatureManagerFactory create(AppModule module) {
    return new AppModule_GetProvideFeatureManagerFactory(module);
  }

  public static FeatureGamesManager proxyGetProvideFeatureManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getProvideFeatureManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
