/*
 * Fills a BingoGamesFragment's torsaRiaRouter with a cicerone Router, not the OneXRouter the
 * presenters use, and its presenterLazy with a deferred BingoPresenter, by direct field
 * assignment.
 */
package org.melvorix.slots.games.promo.bingo;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class BingoGamesFragment_MembersInjector {
  public static void injectRouter(BingoGamesFragment instance, Router router) {
    instance.torsaRiaRouter = router;
  }

  public static void injectPresenter(BingoGamesFragment instance,
      Lazy<BingoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
