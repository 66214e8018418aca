/*
 * Exposes AppModule.getCaptchaLogger as a CaptchaLogger provider that delegates to the module on
 * every get.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.data.network.CaptchaLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCaptchaLoggerFactory implements Provider<CaptchaLogger> {
  private final AppModule module;

  public AppModule_GetCaptchaLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CaptchaLogger get() {
    return proxyGetCaptchaLogger(module);
  }

  public static AppModule_GetCaptchaLoggerFactory create(AppModule module) {
    return new AppModule_GetCaptchaLoggerFactory(module);
  }

  public static CaptchaLogger proxyGetCaptchaLogger(AppModule instance) {
    // checkNotNull fails with a NullPointerException and this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.getCaptchaLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
