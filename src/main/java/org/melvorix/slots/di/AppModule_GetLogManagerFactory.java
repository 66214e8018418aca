package org.melvorix.slots.di;

import com.melvorix.onexcore.utils.ILogManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getLogManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetLogManagerFactory implements Provider<ILogManager> {
  private final AppModule module;

  public AppModule_GetLogManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ILogManager get() {
    return proxyGetLogManager(module);
  }

  public static AppModule_GetLogManagerFactory create(AppModule module) {
    return new AppModule_GetLogManagerFactory(module);
  }

  public static ILogManager proxyGetLogManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getLogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
