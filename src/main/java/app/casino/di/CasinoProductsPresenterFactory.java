/*
 * Adapts the products presenter factory from the casino filter feature to CasinoComponent's
 * CasinoProductsBuilder interface. The delegate shares this class's simple name, so it is referred
 * to by its fully qualified name throughout. createPresenter forwards the router and returns the
 * delegate's CasinoProductsPresenter. The static create wraps a single adapter in a Dagger
 * InstanceFactory, which returns that instance on every get.
 */
package app.casino.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoProductsPresenterFactory implements CasinoComponent.CasinoProductsBuilder {
  private final org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsPresenterFactory delegate;

  CasinoProductsPresenterFactory(
      org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public CasinoProductsPresenter createPresenter(NavigationRouter router) {
    return delegate.createPresenter(router);
  }

  public static Provider<CasinoComponent.CasinoProductsBuilder> create(
      org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsPresenterFactory delegate) {
    return InstanceFactory.create(new CasinoProductsPresenterFactory(delegate));
  }
}
