package org.melvorix.slots.profile.main.ui;

import dagger.Lazy;

import org.melvorix.slots.profile.main.presenters.ChoiceProfileEditTypePresenter;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger members injector for [ProfileEditDialog],
 * which injects the requested members.
 */
public final class ProfileEditDialog_MembersInjector {
  /**
   * Injects the presenter.
   */
  public static void injectPresenter(ProfileEditDialog instance,
      Lazy<ChoiceProfileEditTypePresenter> presenter) {
    // The presenter type lives in the presenters package, but only the dialog field must be
    // visible here. It is assigned directly, so it cannot be private.
    instance.presenterLazy = presenter;
  }

  /**
   * Injects the router.
   */
  public static void injectRouter(ProfileEditDialog instance, OneXRouter router) {
    // The router is assigned directly and is not deferred, unlike the presenter.
    instance.router = router;
  }
}
