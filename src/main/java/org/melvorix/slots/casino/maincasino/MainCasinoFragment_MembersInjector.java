/*
 * Assigns injected values straight into MainCasinoFragment's fields. The presenter is kept as a
 * Dagger Lazy, so it is built on first access rather than at injection.
 */
package org.melvorix.slots.casino.maincasino;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class MainCasinoFragment_MembersInjector {
  public static void injectPresenter(MainCasinoFragment instance,
      Lazy<CasinoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(MainCasinoFragment instance, Router router) {
    instance.router = router;
  }
}
