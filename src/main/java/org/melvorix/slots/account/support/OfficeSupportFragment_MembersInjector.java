package org.melvorix.slots.account.support;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class OfficeSupportFragment_MembersInjector {
  /**
   * The Lazy is stored unresolved, so no presenter exists until the fragment calls get() on it.
   */
  public static void injectPresenter(OfficeSupportFragment instance,
      Lazy<OfficeSupportPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(OfficeSupportFragment instance, Router router) {
    instance.router = router;
  }
}
