/*
 * Supplies BradaRaPresenter from a HistoryInteractor and a router. The constructor stores both
 * providers, and get() calls them, the history interactor first, then hands the results to
 * newInstance.
 */
package org.melvorix.slots.account.transactionhistory;

import javax.inject.Provider;

import org.melvorix.slots.account.transactionhistory.ui.HistoryInteractor;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Builds an BradaRaPresenter, and each get() returns a new one.
 */
public final class BradaRaPresenter_Factory implements Provider {
  private final Provider<HistoryInteractor> historyInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public BradaRaPresenter_Factory(Provider<HistoryInteractor> historyInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.historyInteractorProvider = historyInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BradaRaPresenter get() {
    return newInstance(historyInteractorProvider.get(), routerProvider.get());
  }

  public static BradaRaPresenter_Factory create(
      Provider<HistoryInteractor> historyInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new BradaRaPresenter_Factory(historyInteractorProvider, routerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It skips the providers and calls
   * the constructor directly, and get() goes through this same method.
   */
  public static BradaRaPresenter newInstance(HistoryInteractor historyInteractor,
      OneXRouter router) {
    return new BradaRaPresenter(historyInteractor, router);
  }
}
