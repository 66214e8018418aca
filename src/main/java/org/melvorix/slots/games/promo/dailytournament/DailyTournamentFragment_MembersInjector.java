/*
 * Puts a lazily resolved DailyPresenter and a router into a DailyTournamentFragment by writing its
 * fields directly, so those fields must be reachable from this package.
 */
package org.melvorix.slots.games.promo.dailytournament;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class DailyTournamentFragment_MembersInjector {
  public static void injectPresenter(DailyTournamentFragment instance,
      Lazy<DailyPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(DailyTournamentFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
