/*
 * Sets a fragment's dependencies: the presenter arrives wrapped in Dagger's Lazy and is built on
 * first get, while the router is assigned already built.
 */
package org.melvorix.slots.casino.filter.products;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoProductsFragment_MembersInjector {
  public static void injectPresenter(CasinoProductsFragment instance,
      Lazy<CasinoProductsPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(CasinoProductsFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
