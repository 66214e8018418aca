/*
 * Puts a Lazy StocksPresenter on a StocksFragment, so the presenter is not built until the
 * fragment first asks for it.
 */
package org.melvorix.slots.stocks.promo;

import dagger.Lazy;

public final class StocksFragment_MembersInjector {
  public static void injectPresenter(StocksFragment instance, Lazy<StocksPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
