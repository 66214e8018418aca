/*
 * Adapts SupportModule.getRouter() to a Provider of OneXRouter, calling the held module each time
 * get() runs.
 */
package com.melvorix.onexsupport.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class SupportModule_GetRouterFactory implements Provider<OneXRouter> {
  private final SupportModule module;

  public SupportModule_GetRouterFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public OneXRouter get() {
    return provideRouter(module);
  }

  public static SupportModule_GetRouterFactory create(SupportModule module) {
    return new SupportModule_GetRouterFactory(module);
  }

  public static OneXRouter provideRouter(SupportModule instance) {
    // A null router from the module is turned into a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
