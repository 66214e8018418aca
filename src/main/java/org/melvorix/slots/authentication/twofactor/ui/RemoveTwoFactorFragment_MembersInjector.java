package org.melvorix.slots.authentication.twofactor.ui;

import dagger.Lazy;

import org.melvorix.slots.authentication.twofactor.presenters.RemoveTwoFactorPresenter;

import ru.terrakok.cicerone.Router;

public final class RemoveTwoFactorFragment_MembersInjector {
  /**
   * Holds the Lazy wrapper, deferring presenter construction until its first get().
   */
  public static void injectPresenter(RemoveTwoFactorFragment instance,
      Lazy<RemoveTwoFactorPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  /**
   * The router is assigned as is, with no deferral.
   */
  public static void injectRouter(RemoveTwoFactorFragment instance, Router router) {
    instance.router = router;
  }
}
