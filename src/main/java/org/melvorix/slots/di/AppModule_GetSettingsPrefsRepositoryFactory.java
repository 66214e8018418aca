package org.melvorix.slots.di;

import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getSettingsPrefsRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetSettingsPrefsRepositoryFactory implements Provider<SettingsPrefsRepository> {
  private final AppModule module;

  public AppModule_GetSettingsPrefsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingsPrefsRepository get() {
    return proxyGetSettingsPrefsRepository(module);
  }

  public static AppModule_GetSettingsPrefsRepositoryFactory create(AppModule module) {
    return new AppModule_GetSettingsPrefsRepositoryFactory(module);
  }

  public static SettingsPrefsRepository proxyGetSettingsPrefsRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSettingsPrefsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
