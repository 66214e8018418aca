/*
 * Hands the cashback games fragment its presenter wrapped in Lazy, so the presenter is built only
 * when first requested.
 */
package org.melvorix.slots.account.cashback.games;

import dagger.Lazy;

import org.melvorix.slots.account.cashback.games.presenters.CashbackPresenter;

public final class GamesCashBackFragment_MembersInjector {
  public static void injectPresenter(GamesCashBackFragment instance, Lazy<CashbackPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
