package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.IGeoRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.provideGeoRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_ProvideGeoRepositoryFactory implements Provider<IGeoRepository> {
  private final AppModule module;

  public AppModule_ProvideGeoRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IGeoRepository get() {
    return proxyProvideGeoRepository(module);
  }

  public static AppModule_ProvideGeoRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideGeoRepositoryFactory(module);
  }

  public static IGeoRepository proxyProvideGeoRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGeoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
