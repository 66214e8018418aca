/*
 * Exposes SupportModule.getAppSettingsManager() as a Provider bound to one module instance, and
 * reads the module again on every get() call instead of keeping the result.
 */
package com.melvorix.onexsupport.di;

import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_GetAppSettingsManagerFactory implements Provider<AppSettingsManager> {
  private final SupportModule module;

  public SupportModule_GetAppSettingsManagerFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsManager get() {
    return provideAppSettingsManager(module);
  }

  public static SupportModule_GetAppSettingsManagerFactory create(SupportModule module) {
    return new SupportModule_GetAppSettingsManagerFactory(module);
  }

  public static AppSettingsManager provideAppSettingsManager(SupportModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // getter returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.getAppSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
