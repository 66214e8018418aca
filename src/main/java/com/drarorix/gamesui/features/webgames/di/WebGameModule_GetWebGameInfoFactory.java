package com.drarorix.gamesui.features.webgames.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the WebGameInfo that WebGameModule was made with; every get() returns that same
 * instance.
 */
public final class WebGameModule_GetWebGameInfoFactory implements Provider<WebGameInfo> {
  private final WebGameModule module;

  public WebGameModule_GetWebGameInfoFactory(WebGameModule module) {
    this.module = module;
  }

  @Override
  public WebGameInfo get() {
    return getWebGameInfo(module);
  }

  public static WebGameModule_GetWebGameInfoFactory create(WebGameModule module) {
    return new WebGameModule_GetWebGameInfoFactory(module);
  }

  public static WebGameInfo getWebGameInfo(WebGameModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebGameInfo());
  }
}
