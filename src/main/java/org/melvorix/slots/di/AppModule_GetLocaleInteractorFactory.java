package org.melvorix.slots.di;

import org.melvorix.slots.settings.language.LocaleInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getLocaleInteractor() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetLocaleInteractorFactory implements Provider<LocaleInteractor> {
  private final AppModule module;

  public AppModule_GetLocaleInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocaleInteractor get() {
    return proxyGetLocaleInteractor(module);
  }

  public static AppModule_GetLocaleInteractorFactory create(AppModule module) {
    return new AppModule_GetLocaleInteractorFactory(module);
  }

  public static LocaleInteractor proxyGetLocaleInteractor(AppModule instance) {
    return Preconditions.checkNotNull(instance.getLocaleInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
