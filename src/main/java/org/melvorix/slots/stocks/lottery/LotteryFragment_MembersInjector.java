/*
 * Sets LotteryFragment fields: presenterLazy to a dagger Lazy that defers building the
 * LotteryPresenter, and router to a cicerone Router instance.
 */
package org.melvorix.slots.stocks.lottery;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class LotteryFragment_MembersInjector {
  public static void injectPresenter(LotteryFragment instance, Lazy<LotteryPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(LotteryFragment instance, Router router) {
    instance.router = router;
  }
}
