/*
 * Supplies NavigationStocksPresenter objects for dependency injection. create wraps a
 * BalanceInteractor provider and a OneXRouter provider, and get draws a value from each.
 * newInstance then passes the balance interactor first and the router second to the presenter
 * constructor.
 */
package org.melvorix.slots.stocks.navigation;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class NavigationStocksPresenter_Factory implements Provider<NavigationStocksPresenter> {
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public NavigationStocksPresenter_Factory(Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigationStocksPresenter get() {
    // A fresh get on each provider runs every time this is called. No null check is made, so
    // whatever a provider returns goes straight to the constructor.
    return newInstance(balanceInteractorProvider.get(), routerProvider.get());
  }

  public static NavigationStocksPresenter_Factory create(
      Provider<BalanceInteractor> balanceInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new NavigationStocksPresenter_Factory(balanceInteractorProvider, routerProvider);
  }

  public static NavigationStocksPresenter newInstance(BalanceInteractor balanceInteractor,
      OneXRouter router) {
    return new NavigationStocksPresenter(balanceInteractor, router);
  }
}
