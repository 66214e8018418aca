package org.melvorix.slots.di;

import org.melvorix.slots.account.support.voicechat.sip.SipPrefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getSipPrefs() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetSipPrefsFactory implements Provider<SipPrefs> {
  private final AppModule module;

  public AppModule_GetSipPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SipPrefs get() {
    return proxyGetSipPrefs(module);
  }

  public static AppModule_GetSipPrefsFactory create(AppModule module) {
    return new AppModule_GetSipPrefsFactory(module);
  }

  public static SipPrefs proxyGetSipPrefs(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSipPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
