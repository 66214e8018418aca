/*
 * Produces SmsPresenterOld instances from an SmsInteractorOld provider and a OneXRouter provider.
 * The constructor and create only store the providers; nothing is resolved until get(), which asks
 * each provider once in argument order and passes the results to newInstance.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters;

import com.melvorix.onexuser.domain.managers.SmsInteractorOld;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class SmsPresenterOld_Factory implements Provider {
  private final Provider<SmsInteractorOld> smsInteractorOldProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public SmsPresenterOld_Factory(Provider<SmsInteractorOld> smsInteractorOldProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.smsInteractorOldProvider = smsInteractorOldProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public SmsPresenterOld get() {
    return newInstance(smsInteractorOldProvider.get(), oneXRouterProvider.get());
  }

  public static SmsPresenterOld_Factory create(
      Provider<SmsInteractorOld> smsInteractorOldProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new SmsPresenterOld_Factory(smsInteractorOldProvider, oneXRouterProvider);
  }

  /**
   * Usable without providers: given ready values, it just calls the presenter's constructor, so
   * null arguments reach it unchanged.
   */
  public static SmsPresenterOld newInstance(SmsInteractorOld smsInteractorOld,
      OneXRouter oneXRouter) {
    return new SmsPresenterOld(smsInteractorOld, oneXRouter);
  }
}
