/*
 * Hands a BingoFragment the Lazy holder for its presenter, so the presenter is built only on first
 * get.
 */
package org.melvorix.slots.games.promo.bingo;

import dagger.Lazy;

public final class BingoFragment_MembersInjector {
  public static void injectPresenter(BingoFragment instance, Lazy<BingoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
