/*
 * Puts a lazily resolved DailyWinnerPresenter and a router into a DailyWinnerFragment by writing
 * its fields directly, so those fields must be reachable from this package.
 */
package org.melvorix.slots.games.promo.dailytournament.winner;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class DailyWinnerFragment_MembersInjector {
  public static void injectPresenter(DailyWinnerFragment instance,
      Lazy<DailyWinnerPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(DailyWinnerFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
