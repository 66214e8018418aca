package org.melvorix.slots.di;

import com.melvorix.di.WaitDialogManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getWaitDialogManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetWaitDialogManagerFactory implements Provider<WaitDialogManager> {
  private final AppModule module;

  public AppModule_GetWaitDialogManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WaitDialogManager get() {
    return proxyGetWaitDialogManager(module);
  }

  public static AppModule_GetWaitDialogManagerFactory create(AppModule module) {
    return new AppModule_GetWaitDialogManagerFactory(module);
  }

  public static WaitDialogManager proxyGetWaitDialogManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getWaitDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
