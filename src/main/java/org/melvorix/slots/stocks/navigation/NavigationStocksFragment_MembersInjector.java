/*
 * Fills in the two injectable fields of a NavigationStocksFragment: a Lazy presenter and a
 * Cicerone Router. Each method writes one field and leaves the other alone, so the fragment needs
 * both calls.
 */
package org.melvorix.slots.stocks.navigation;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class NavigationStocksFragment_MembersInjector {
  public static void injectPresenter(NavigationStocksFragment instance,
      Lazy<NavigationStocksPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(NavigationStocksFragment instance, Router router) {
    instance.router = router;
  }
}
