/*
 * Wraps AppModule.getAppPrefs as a Prefs provider that asks the module again on each get.
 */
package org.melvorix.slots.di;

import com.melvorix.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAppPrefsFactory implements Provider<Prefs> {
  private final AppModule module;

  public AppModule_GetAppPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Prefs get() {
    return proxyGetAppPrefs(module);
  }

  public static AppModule_GetAppPrefsFactory create(AppModule module) {
    return new AppModule_GetAppPrefsFactory(module);
  }

  public static Prefs proxyGetAppPrefs(AppModule instance) {
    // Rejects a null Prefs with a NullPointerException rather than passing it on.
    return Preconditions.checkNotNull(instance.getAppPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
