/*
 * Assigns a lazy presenter handle to the fragment, so the presenter is built only on its first
 * get().
 */
package org.melvorix.games.stock.stocks;

import dagger.Lazy;

public final class StocksFragment_MembersInjector {
    public static void injectPresenter(StocksFragment stocksFragment, Lazy<StocksPresenter> presenter) {
        stocksFragment.presenterLazy = presenter;
    }
}
