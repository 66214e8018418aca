package org.melvorix.slots.di;

import org.melvorix.slots.util.analytics.SysLog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getResponseLogger() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetResponseLoggerFactory implements Provider<SysLog> {
  private final AppModule module;

  public AppModule_GetResponseLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SysLog get() {
    return proxyGetResponseLogger(module);
  }

  public static AppModule_GetResponseLoggerFactory create(AppModule module) {
    return new AppModule_GetResponseLoggerFactory(module);
  }

  public static SysLog proxyGetResponseLogger(AppModule instance) {
    return Preconditions.checkNotNull(instance.getResponseLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
