package org.melvorix.slots.account.cashback.games.ui;

import dagger.Lazy;

import org.melvorix.slots.account.cashback.games.presenters.CashBackChoosingPresenter;

import ru.terrakok.cicerone.Router;

public final class CashbackGamesChoosingFragment_MembersInjector {
  /**
   * The presenter is kept as a Lazy, so it is built only on the fragment's first get().
   */
  public static void injectPresenter(CashbackGamesChoosingFragment instance,
      Lazy<CashBackChoosingPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  /**
   * This is the plain Cicerone Router, not the OneXRouter the presenter receives.
   */
  public static void injectRouter(CashbackGamesChoosingFragment instance, Router router) {
    instance.router = router;
  }
}
