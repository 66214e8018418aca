/*
 * Sets the injectable fields of a TournamentsFragment: a Lazy presenter and a OneXRouter. Each
 * method writes one field, so both must be called for the fragment to have both.
 */
package org.melvorix.slots.stocks.tournament.ui;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class TournamentsFragment_MembersInjector {
  public static void injectPresenter(TournamentsFragment instance,
      Lazy<TournamentsPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(TournamentsFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
