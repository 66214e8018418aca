/*
 * Lets the component obtain a BradaRaPresenter for a NavigationRouter. create() builds one adapter
 * around the given module and wraps it in an InstanceFactory, and each createPresenter call
 * delegates to that module with the router.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts app.bradara.BradaRaPresenterFactory, a class of the same simple name in another
 * package, to DiComponent.BradaRaPresenterInjector.
 */
public final class BradaRaPresenterFactory implements DiComponent.BradaRaPresenterInjector {
  private final app.bradara.BradaRaPresenterFactory bradaRaModule;

  /**
   * Package-private, so code outside this package obtains the adapter only through create().
   */
  BradaRaPresenterFactory(app.bradara.BradaRaPresenterFactory bradaRaModule) {
    this.bradaRaModule = bradaRaModule;
  }

  public static javax.inject.Provider<DiComponent.BradaRaPresenterInjector> create(
      app.bradara.BradaRaPresenterFactory bradaRaModule) {
    return dagger.internal.InstanceFactory.create(new BradaRaPresenterFactory(bradaRaModule));
  }

  @Override
  public BradaRaPresenter createPresenter(NavigationRouter router) {
    return bradaRaModule.createPresenter(router);
  }
}
