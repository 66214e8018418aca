package org.melvorix.slots.di;

import org.melvorix.ui_common.router.OneXRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getRouter() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetRouterFactory implements Provider<OneXRouter> {
  private final AppModule module;

  public AppModule_GetRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OneXRouter get() {
    return proxyGetRouter(module);
  }

  public static AppModule_GetRouterFactory create(AppModule module) {
    return new AppModule_GetRouterFactory(module);
  }

  public static OneXRouter proxyGetRouter(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
