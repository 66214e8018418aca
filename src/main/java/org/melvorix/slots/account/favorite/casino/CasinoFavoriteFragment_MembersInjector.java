/*
 * Stores the favorite-casino fragment's presenter behind Lazy, so it is built only on first use.
 */
package org.melvorix.slots.account.favorite.casino;

import dagger.Lazy;

public final class CasinoFavoriteFragment_MembersInjector {
  public static void injectPresenter(CasinoFavoriteFragment instance,
      Lazy<CasinoFavoritePresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
