package org.melvorix.slots.di;

import org.melvorix.slots.configs.domain.MainConfigRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getMainConfigRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetMainConfigRepositoryFactory implements Provider<MainConfigRepository> {
  private final AppModule module;

  public AppModule_GetMainConfigRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MainConfigRepository get() {
    return proxyGetMainConfigRepository(module);
  }

  public static AppModule_GetMainConfigRepositoryFactory create(AppModule module) {
    return new AppModule_GetMainConfigRepositoryFactory(module);
  }

  public static MainConfigRepository proxyGetMainConfigRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getMainConfigRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
