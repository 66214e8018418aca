/*
 * Adapts a CashbackPresenterFactory to DiComponent.SlotsCashbackPresenterInjector. The component
 * builds a CashbackPresenter per NavigationRouter, with each call forwarded to the wrapped
 * factory.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.cashback.slots.presentation.presenter.CashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import cashback.factory.CashbackPresenterFactory;

public final class SlotsCashbackPresenterFactory implements DiComponent.SlotsCashbackPresenterInjector {
  private final CashbackPresenterFactory cashbackModule;

  SlotsCashbackPresenterFactory(CashbackPresenterFactory cashbackModule) {
    this.cashbackModule = cashbackModule;
  }

  public static javax.inject.Provider<DiComponent.SlotsCashbackPresenterInjector> create(
      CashbackPresenterFactory cashbackModule) {
    // InstanceFactory returns this one adapter from every get(); the module is fixed here, and the
    // router arrives with each createPresenter call.
    return dagger.internal.InstanceFactory.create(new SlotsCashbackPresenterFactory(cashbackModule));
  }

  @Override
  public CashbackPresenter createPresenter(NavigationRouter router) {
    return cashbackModule.createPresenter(router);
  }
}
