package org.melvorix.slots.di;

import org.melvorix.slots.util.notification.service.PushRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getPushRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetPushRepositoryFactory implements Provider<PushRepository> {
  private final AppModule module;

  public AppModule_GetPushRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushRepository get() {
    return proxyGetPushRepository(module);
  }

  public static AppModule_GetPushRepositoryFactory create(AppModule module) {
    return new AppModule_GetPushRepositoryFactory(module);
  }

  public static PushRepository proxyGetPushRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getPushRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
