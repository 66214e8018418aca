/*
 * Assigns a TwoFactorFragment's presenter and router fields directly, one static method each.
 */
package org.melvorix.slots.authentication.twofactor.ui;

import dagger.Lazy;

import org.melvorix.slots.authentication.twofactor.presenters.TwoFactorPresenter;

import ru.terrakok.cicerone.Router;

public final class TwoFactorFragment_MembersInjector {
  public static void injectPresenter(TwoFactorFragment instance,
      Lazy<TwoFactorPresenter> presenter) {
    // The field is named presenter but holds the Lazy handle, so fragment code must call get() on
    // it.
    instance.presenter = presenter;
  }

  public static void injectRouter(TwoFactorFragment instance, Router router) {
    instance.router = router;
  }
}
