package org.melvorix.slots.di;

import org.melvorix.onexlocalization.LocalizedStringsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getLocalizedStrings() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetLocalizedStringsFactory implements Provider<LocalizedStringsRepository> {
  private final AppModule module;

  public AppModule_GetLocalizedStringsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalizedStringsRepository get() {
    return proxyGetLocalizedStrings(module);
  }

  public static AppModule_GetLocalizedStringsFactory create(AppModule module) {
    return new AppModule_GetLocalizedStringsFactory(module);
  }

  public static LocalizedStringsRepository proxyGetLocalizedStrings(AppModule instance) {
    return Preconditions.checkNotNull(instance.getLocalizedStrings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
