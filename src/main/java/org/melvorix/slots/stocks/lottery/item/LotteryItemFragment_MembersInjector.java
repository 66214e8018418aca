/*
 * Puts a dagger Lazy of LotteryItemPresenter into the fragment's presenterLazy field, deferring
 * the presenter's creation.
 */
package org.melvorix.slots.stocks.lottery.item;

import dagger.Lazy;

public final class LotteryItemFragment_MembersInjector {
  public static void injectPresenter(LotteryItemFragment instance,
      Lazy<LotteryItemPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
