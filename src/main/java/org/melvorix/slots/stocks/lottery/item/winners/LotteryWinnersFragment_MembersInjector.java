/*
 * Stores a dagger Lazy of LotteryWinnersPresenter on the fragment, so the presenter is built only
 * when the fragment first calls get on it.
 */
package org.melvorix.slots.stocks.lottery.item.winners;

import dagger.Lazy;

public final class LotteryWinnersFragment_MembersInjector {
  public static void injectPresenter(LotteryWinnersFragment instance,
      Lazy<LotteryWinnersPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
