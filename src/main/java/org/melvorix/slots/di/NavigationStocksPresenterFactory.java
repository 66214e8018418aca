/*
 * Adapts app.injection.stocks.NavigationStocksPresenterFactory to
 * DiComponent.NavigationStocksPresenterInjector. The component builds a NavigationStocksPresenter
 * per NavigationRouter by forwarding each router to the wrapped module.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.presentation.promotions.NavigationStocksPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NavigationStocksPresenterFactory implements DiComponent.NavigationStocksPresenterInjector {
  /**
   * Fully qualified because this class shares its simple name.
   */
  private final app.injection.stocks.NavigationStocksPresenterFactory navigationStocksModule;

  /**
   * Package-private, so outside this package the adapter comes only from create().
   */
  NavigationStocksPresenterFactory(app.injection.stocks.NavigationStocksPresenterFactory navigationStocksModule) {
    this.navigationStocksModule = navigationStocksModule;
  }

  public static javax.inject.Provider<DiComponent.NavigationStocksPresenterInjector> create(
      app.injection.stocks.NavigationStocksPresenterFactory navigationStocksModule) {
    // InstanceFactory returns this single adapter from every get().
    return dagger.internal.InstanceFactory.create(new NavigationStocksPresenterFactory(navigationStocksModule));
  }

  @Override
  public NavigationStocksPresenter createPresenter(NavigationRouter router) {
    return navigationStocksModule.createPresenter(router);
  }
}
