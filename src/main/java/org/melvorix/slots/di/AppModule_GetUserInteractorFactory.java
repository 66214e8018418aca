package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.user.UserInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getUserInteractor() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetUserInteractorFactory implements Provider<UserInteractor> {
  private final AppModule module;

  public AppModule_GetUserInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserInteractor get() {
    return proxyGetUserInteractor(module);
  }

  public static AppModule_GetUserInteractorFactory create(AppModule module) {
    return new AppModule_GetUserInteractorFactory(module);
  }

  public static UserInteractor proxyGetUserInteractor(AppModule instance) {
    return Preconditions.checkNotNull(instance.getUserInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
