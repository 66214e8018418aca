/*
 * Adapts app.di.cashback.CashBackChoosingPresenterFactory to
 * DiComponent.CashBackChoosingPresenterInjector so a CashBackChoosingPresenter can be built per
 * NavigationRouter. create() fixes the wrapped module once, and createPresenter forwards each
 * router to it.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashBackChoosingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class CashBackChoosingPresenterFactory implements DiComponent.CashBackChoosingPresenterInjector {
  /**
   * Fully qualified because this class already uses the simple name.
   */
  private final app.di.cashback.CashBackChoosingPresenterFactory cashBackChoosingModule;

  CashBackChoosingPresenterFactory(app.di.cashback.CashBackChoosingPresenterFactory cashBackChoosingModule) {
    this.cashBackChoosingModule = cashBackChoosingModule;
  }

  public static javax.inject.Provider<DiComponent.CashBackChoosingPresenterInjector> create(
      app.di.cashback.CashBackChoosingPresenterFactory cashBackChoosingModule) {
    // InstanceFactory returns this same adapter on every get().
    return dagger.internal.InstanceFactory.create(new CashBackChoosingPresenterFactory(cashBackChoosingModule));
  }

  @Override
  public CashBackChoosingPresenter createPresenter(NavigationRouter router) {
    return cashBackChoosingModule.createPresenter(router);
  }
}
