/*
 * Builds BalancePresenter objects from a balance interactor and a router, each taken from its own
 * Provider. create and the constructor only capture the two providers. get pulls a value from each
 * and passes them to newInstance, which calls the presenter constructor in the same order.
 */
package org.melvorix.slots.games.promo;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class BalancePresenter_Factory implements Provider<BalancePresenter> {
  private final Provider<BalanceInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  public BalancePresenter_Factory(Provider<BalanceInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BalancePresenter get() {
    // Both providers are queried on every call, interactor first, so each call returns a new
    // presenter.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static BalancePresenter_Factory create(Provider<BalanceInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    return new BalancePresenter_Factory(interactorProvider, routerProvider);
  }

  public static BalancePresenter newInstance(BalanceInteractor interactor, OneXRouter router) {
    return new BalancePresenter(interactor, router);
  }
}
