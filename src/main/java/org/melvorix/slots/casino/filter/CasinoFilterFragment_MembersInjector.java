/*
 * Sets a CasinoFilterFragment's Lazy presenter and its OneXRouter by direct field writes, one
 * static method per field, with no null checks.
 */
package org.melvorix.slots.casino.filter;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoFilterFragment_MembersInjector {
  public static void injectPresenter(CasinoFilterFragment instance,
      Lazy<CasinoFilterPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(CasinoFilterFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
