/*
 * Adapts the MainStocksPresenterFactory of the presentation main package to
 * DiComponent.MainStocksPresenterInjector. create() wraps one adapter in a Provider that returns
 * that same instance on every get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.presentation.main.MainStocksPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class MainStocksPresenterFactory implements DiComponent.MainStocksPresenterInjector {
  /**
   * Fully qualified since it has the same simple name as this class.
   */
  private final org.melvorix.slots.presentation.main.MainStocksPresenterFactory presenterFactory;

  MainStocksPresenterFactory(org.melvorix.slots.presentation.main.MainStocksPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.MainStocksPresenterInjector> create(
      org.melvorix.slots.presentation.main.MainStocksPresenterFactory presenterFactory) {
    return InstanceFactory.create(new MainStocksPresenterFactory(presenterFactory));
  }

  @Override
  public MainStocksPresenter createPresenter(NavigationRouter router) {
    // Forwards the router unchanged to the wrapped factory.
    return presenterFactory.createPresenter(router);
  }
}
