package org.melvorix.slots.casino.filter;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class CasinoFilterFragment_MembersInjector {
  /**
   * Keeps the Lazy handle, so the presenter is built on first get().
   */
  public static void injectPresenter(CasinoFilterFragment instance,
      Lazy<CasinoFilterPresenter> presenter) {
    instance.presenter = presenter;
  }

  /**
   * The router is assigned directly.
   */
  public static void injectRouter(CasinoFilterFragment instance, Router router) {
    instance.router = router;
  }
}
