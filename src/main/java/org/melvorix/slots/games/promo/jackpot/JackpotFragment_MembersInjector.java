/*
 * Writes a lazily resolved JackpotPresenter and a cicerone Router into a JackpotFragment's fields.
 * Unlike the daily-tournament fragments, this router is a plain Router.
 */
package org.melvorix.slots.games.promo.jackpot;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class JackpotFragment_MembersInjector {
  public static void injectPresenter(JackpotFragment instance,
      Lazy<JackpotPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(JackpotFragment instance, Router router) {
    instance.router = router;
  }
}
