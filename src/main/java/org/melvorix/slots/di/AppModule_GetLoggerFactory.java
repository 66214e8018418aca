package org.melvorix.slots.di;

import org.melvorix.slots.util.analytics.OneXLog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getLogger() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetLoggerFactory implements Provider<OneXLog> {
  private final AppModule module;

  public AppModule_GetLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OneXLog get() {
    return proxyGetLogger(module);
  }

  public static AppModule_GetLoggerFactory create(AppModule module) {
    return new AppModule_GetLoggerFactory(module);
  }

  public static OneXLog proxyGetLogger(AppModule instance) {
    return Preconditions.checkNotNull(instance.getLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
