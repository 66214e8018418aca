package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.PrefsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getProvidePrefsManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetProvidePrefsManagerFactory implements Provider<PrefsManager> {
  private final AppModule module;

  public AppModule_GetProvidePrefsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrefsManager get() {
    return proxyGetProvidePrefsManager(module);
  }

  public static AppModule_GetProvidePrefsManagerFactory create(AppModule module) {
    return new AppModule_GetProvidePrefsManagerFactory(module);
  }

  public static PrefsManager proxyGetProvidePrefsManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getProvidePrefsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
