/*
 * Adapts app.presentation.casino.CasinoByProductPresenterFactory to the DiComponent injector
 * interface: each createPresenter call forwards the caller's NavigationRouter to the wrapped
 * factory and returns its presenter.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoByProductPresenterFactory implements DiComponent.CasinoByProductPresenterInjector {
  private final app.presentation.casino.CasinoByProductPresenterFactory factory;

  CasinoByProductPresenterFactory(app.presentation.casino.CasinoByProductPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps one adapter in a Dagger InstanceFactory, so every get() on the returned Provider yields
   * that same adapter.
   */
  public static Provider<DiComponent.CasinoByProductPresenterInjector> create(
      app.presentation.casino.CasinoByProductPresenterFactory factory) {
    return InstanceFactory.create(new CasinoByProductPresenterFactory(factory));
  }

  @Override
  public CasinoByProductPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
