/*
 * Sets the choosing fragment's presenter and router fields. The presenter stays unbuilt behind
 * Lazy until the fragment first asks for it, while the router is stored as given.
 */
package org.melvorix.slots.account.cashback.games.ui;

import dagger.Lazy;

import org.melvorix.slots.account.cashback.games.presenters.CashBackChoosingPresenter;

import org.melvorix.ui_common.router.OneXRouter;

public final class CashbackGamesChoosingFragment_MembersInjector {
  public static void injectPresenter(CashbackGamesChoosingFragment instance,
      Lazy<CashBackChoosingPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  /**
   * The fragment's own OneXRouter, the same one the presenter receives.
   */
  public static void injectRouter(CashbackGamesChoosingFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
