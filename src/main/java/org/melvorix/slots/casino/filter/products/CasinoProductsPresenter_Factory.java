/*
 * Creates a CasinoProductsPresenter from a filter repository and a router, both stored as
 * Providers and resolved only when get runs. create mirrors the constructor, and newInstance
 * builds the presenter from values already in hand. get resolves the two providers in constructor
 * order and delegates to newInstance.
 */
package org.melvorix.slots.casino.filter.products;

import javax.inject.Provider;

import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoProductsPresenter_Factory implements Provider {
  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public CasinoProductsPresenter_Factory(
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public CasinoProductsPresenter get() {
    // Each call resolves both providers again and returns a new presenter every time.
    return newInstance(casinoFilterRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static CasinoProductsPresenter_Factory create(
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new CasinoProductsPresenter_Factory(casinoFilterRepositoryProvider, oneXRouterProvider);
  }

  public static CasinoProductsPresenter newInstance(
      CasinoFilterRepository casinoFilterRepository, OneXRouter oneXRouter) {
    return new CasinoProductsPresenter(casinoFilterRepository, oneXRouter);
  }
}
