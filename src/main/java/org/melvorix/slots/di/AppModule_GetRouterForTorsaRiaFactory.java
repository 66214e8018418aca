package org.melvorix.slots.di;

import org.melvorix.ui_common.router.OneXRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getRouterForTorsaRia() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetRouterForTorsaRiaFactory implements Provider<OneXRouter> {
  private final AppModule module;

  public AppModule_GetRouterForTorsaRiaFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OneXRouter get() {
    return proxyGetRouterForTorsaRia(module);
  }

  public static AppModule_GetRouterForTorsaRiaFactory create(AppModule module) {
    return new AppModule_GetRouterForTorsaRiaFactory(module);
  }

  public static OneXRouter proxyGetRouterForTorsaRia(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRouterForTorsaRia(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** The same router under the name the casino, restore and two-factor components call. */
  public static OneXRouter provideRouterForTorsaRia(AppModule instance) {
    return proxyGetRouterForTorsaRia(instance);
  }
}
