/*
 * Adapts StocksPresenter_Factory to the DiComponent injector: createPresenter calls the factory's
 * get(router) and returns the StocksPresenter for that router.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.stocks.promo.StocksPresenter;
import org.melvorix.slots.feature.promo.presentation.StocksPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class StocksPresenterFactory implements DiComponent.StocksPresenterInjector {
  private final StocksPresenter_Factory factory;

  StocksPresenterFactory(StocksPresenter_Factory factory) {
    this.factory = factory;
  }

  /**
   * The one adapter built here is returned by every get() on the InstanceFactory.
   */
  public static Provider<DiComponent.StocksPresenterInjector> create(StocksPresenter_Factory factory) {
    return InstanceFactory.create(new StocksPresenterFactory(factory));
  }

  @Override
  public StocksPresenter createPresenter(NavigationRouter router) {
    return factory.get(router);
  }
}
