/*
 * Builds BradaRaPresenter objects from an interactor provider and a router provider. create and
 * the constructor only store the two providers. Each get() resolves the interactor first, then the
 * router, and builds a new presenter through newInstance.
 */
package org.melvorix.games.account.transactionhistory;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class BradaRaPresenter_Factory implements Provider<BradaRaPresenter> {
  private final Provider<BradaRaInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  public BradaRaPresenter_Factory(Provider<BradaRaInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BradaRaPresenter get() {
    // Returns a new presenter on every call. Whether the interactor and router are shared depends
    // on the providers passed in.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static BradaRaPresenter_Factory create(
      Provider<BradaRaInteractor> interactorProvider, Provider<OneXRouter> routerProvider) {
    return new BradaRaPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * The argument order must match the BradaRaPresenter constructor.
   */
  public static BradaRaPresenter newInstance(BradaRaInteractor interactor,
      OneXRouter router) {
    return new BradaRaPresenter(interactor, router);
  }
}
