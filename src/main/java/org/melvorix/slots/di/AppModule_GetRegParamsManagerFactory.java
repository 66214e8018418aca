package org.melvorix.slots.di;

import com.melvorix.onexregistration.domain.IRegParamsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getRegParamsManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetRegParamsManagerFactory implements Provider<IRegParamsManager> {
  private final AppModule module;

  public AppModule_GetRegParamsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IRegParamsManager get() {
    return proxyGetRegParamsManager(module);
  }

  public static AppModule_GetRegParamsManagerFactory create(AppModule module) {
    return new AppModule_GetRegParamsManagerFactory(module);
  }

  public static IRegParamsManager proxyGetRegParamsManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRegParamsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
