package org.melvorix.slots.di;

import org.melvorix.slots.account.support.voicechat.sip.SipPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getSipPresenter() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetSipPresenterFactory implements Provider<SipPresenter> {
  private final AppModule module;

  public AppModule_GetSipPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SipPresenter get() {
    return provideSipPresenter(module);
  }

  public static AppModule_GetSipPresenterFactory create(AppModule module) {
    return new AppModule_GetSipPresenterFactory(module);
  }

  public static SipPresenter provideSipPresenter(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSipPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
