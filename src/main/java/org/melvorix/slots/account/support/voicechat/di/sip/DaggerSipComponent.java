/*
 * Injects the SIP presenter into the end-call service and the call activity. A Builder must
 * receive an AppModule before build(), and the component keeps that module. On each inject call it
 * asks AppModule_GetSipPresenterFactory for a presenter from the module and writes it into the
 * target through its members injector. No presenter is cached here, so each injection makes its
 * own provision call.
 */
package org.melvorix.slots.account.support.voicechat.di.sip;

import dagger.internal.Preconditions;

import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService;
import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService_MembersInjector;
import org.melvorix.slots.account.support.voicechat.sip.SipCallActivity;
import org.melvorix.slots.account.support.voicechat.sip.SipCallActivity_MembersInjector;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetSipPresenterFactory;

public final class DaggerSipComponent implements SipComponent {
  private final AppModule appModule;

  private DaggerSipComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectEndCallButtonService(EndCallButtonService service) {
    injectEndCallService(service);
  }

  @Override
  public void injectSipCallActivity(SipCallActivity activity) {
    injectSipActivity(activity);
  }

  private EndCallButtonService injectEndCallService(EndCallButtonService instance) {
    EndCallButtonService_MembersInjector.injectPresenter(instance, AppModule_GetSipPresenterFactory.provideSipPresenter(appModule));
    return instance;
  }

  private SipCallActivity injectSipActivity(SipCallActivity instance) {
    SipCallActivity_MembersInjector.injectPresenter(instance, AppModule_GetSipPresenterFactory.provideSipPresenter(appModule));
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException, so a null module never reaches build().
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public SipComponent build() {
      // Throws IllegalStateException if appModule() was never called, because every injection
      // needs the module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerSipComponent(appModule);
    }
  }
}
