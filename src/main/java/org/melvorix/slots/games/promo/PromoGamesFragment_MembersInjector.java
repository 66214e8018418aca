/*
 * Writes a router and a lazily built BalancePresenter straight into a PromoGamesFragment's fields,
 * so those fields cannot be private.
 */
package org.melvorix.slots.games.promo;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class PromoGamesFragment_MembersInjector {
  public static void injectRouter(PromoGamesFragment instance, OneXRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(PromoGamesFragment instance,
      Lazy<BalancePresenter> balancePresenter) {
    instance.presenterLazy = balancePresenter;
  }
}
