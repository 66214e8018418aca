package org.melvorix.slots.di;

import com.melvorix.onexuser.utils.ITMXRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getTmxRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetTmxRepositoryFactory implements Provider<ITMXRepository> {
  private final AppModule module;

  public AppModule_GetTmxRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ITMXRepository get() {
    return proxyGetTmxRepository(module);
  }

  public static AppModule_GetTmxRepositoryFactory create(AppModule module) {
    return new AppModule_GetTmxRepositoryFactory(module);
  }

  public static ITMXRepository proxyGetTmxRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getTmxRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
