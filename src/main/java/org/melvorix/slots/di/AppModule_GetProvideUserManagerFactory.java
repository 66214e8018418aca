package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getProvideUserManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetProvideUserManagerFactory implements Provider<UserManager> {
  private final AppModule module;

  public AppModule_GetProvideUserManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return proxyGetProvideUserManager(module);
  }

  public static AppModule_GetProvideUserManagerFactory create(AppModule module) {
    return new AppModule_GetProvideUserManagerFactory(module);
  }

  public static UserManager proxyGetProvideUserManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getProvideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
