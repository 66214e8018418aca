package org.melvorix.slots.di;

import profile.interactor.ProfileInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getProfileInteractor() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetProfileInteractorFactory implements Provider<ProfileInteractor> {
  private final AppModule module;

  public AppModule_GetProfileInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProfileInteractor get() {
    return proxyGetProfileInteractor(module);
  }

  public static AppModule_GetProfileInteractorFactory create(AppModule module) {
    return new AppModule_GetProfileInteractorFactory(module);
  }

  public static ProfileInteractor proxyGetProfileInteractor(AppModule instance) {
    return Preconditions.checkNotNull(instance.getProfileInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
