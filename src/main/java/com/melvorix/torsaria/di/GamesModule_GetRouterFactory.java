/*
 * Provides the OneXRouter from a GamesModule through javax.inject.Provider; get() and the static
 * proxyGetRouter both reach provideRouter, which asks the module and rejects null. The factory
 * holds only the module, so it returns whatever router the module gives at the time of the call.
 */
package com.melvorix.torsaria.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class GamesModule_GetRouterFactory implements Provider<OneXRouter> {
  private final GamesModule module;

  public GamesModule_GetRouterFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public OneXRouter get() {
    return provideRouter(module);
  }

  public static GamesModule_GetRouterFactory create(GamesModule module) {
    return new GamesModule_GetRouterFactory(module);
  }

  public static OneXRouter provideRouter(GamesModule instance) {
    // A null router becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The name the older generated components (DaggerFeatureGamesComponent) call; same as
   * provideRouter.
   */
  public static OneXRouter proxyGetRouter(GamesModule instance) {
    return provideRouter(instance);
  }
}
