/*
 * Sets a RemoveTwoFactorFragment's presenter and router by plain field assignment, one static
 * method per field, with no checks.
 */
package org.melvorix.slots.authentication.twofactor.ui;

import dagger.Lazy;

import org.melvorix.slots.authentication.twofactor.presenters.RemoveTwoFactorPresenter;

import org.melvorix.ui_common.router.OneXRouter;

public final class RemoveTwoFactorFragment_MembersInjector {
  public static void injectPresenter(RemoveTwoFactorFragment instance,
      Lazy<RemoveTwoFactorPresenter> presenter) {
    // Only the Lazy handle is stored; no presenter exists until its get() runs.
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(RemoveTwoFactorFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
