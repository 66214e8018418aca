/*
 * Turns AppModule.getAppSettingsManager into a Provider. The module reference is fixed at
 * construction and consulted on every get.
 */
package org.melvorix.slots.di;

import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAppSettingsManagerFactory implements Provider<AppSettingsManager> {
  private final AppModule module;

  public AppModule_GetAppSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsManager get() {
    return proxyGetAppSettingsManager(module);
  }

  public static AppModule_GetAppSettingsManagerFactory create(AppModule module) {
    return new AppModule_GetAppSettingsManagerFactory(module);
  }

  public static AppSettingsManager proxyGetAppSettingsManager(AppModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    // Whether repeated calls share one manager is decided by the module method.
    return Preconditions.checkNotNull(instance.getAppSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
