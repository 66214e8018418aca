/*
 * Builds the slots-package CashbackPresenter from an interactor provider and a router provider. It
 * resolves both on every get() and passes them to the constructor in that order.
 */
package org.melvorix.slots.account.cashback.slots.presenter;

import javax.inject.Provider;

import org.melvorix.slots.account.cashback.slots.CashbackInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class CashbackPresenter_Factory implements Provider<CashbackPresenter> {
  private final Provider<CashbackInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  public CashbackPresenter_Factory(Provider<CashbackInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CashbackPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static CashbackPresenter_Factory create(Provider<CashbackInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    return new CashbackPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Usable without providers. Objects are passed in constructor order: the interactor first, then
   * the router.
   */
  public static CashbackPresenter newInstance(CashbackInteractor interactor, OneXRouter router) {
    return new CashbackPresenter(interactor, router);
  }
}
