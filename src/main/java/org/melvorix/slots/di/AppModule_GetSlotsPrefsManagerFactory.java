package org.melvorix.slots.di;

import org.melvorix.slots.util.SlotsPrefsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getSlotsPrefsManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetSlotsPrefsManagerFactory implements Provider<SlotsPrefsManager> {
  private final AppModule module;

  public AppModule_GetSlotsPrefsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SlotsPrefsManager get() {
    return proxyGetSlotsPrefsManager(module);
  }

  public static AppModule_GetSlotsPrefsManagerFactory create(AppModule module) {
    return new AppModule_GetSlotsPrefsManagerFactory(module);
  }

  public static SlotsPrefsManager proxyGetSlotsPrefsManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSlotsPrefsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
