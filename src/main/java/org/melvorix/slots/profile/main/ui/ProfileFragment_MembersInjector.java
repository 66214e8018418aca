package org.melvorix.slots.profile.main.ui;

import dagger.Lazy;

import org.melvorix.slots.profile.main.presenters.ProfilePresenter;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger members injector for [ProfileFragment],
 * which injects the requested members.
 */
public final class ProfileFragment_MembersInjector {
  /**
   * Injects the presenter.
   */
  public static void injectPresenter(ProfileFragment instance,
      Lazy<ProfilePresenter> presenter) {
    // This writes the field directly. The Lazy means ProfilePresenter is not built until the
    // fragment first asks for it.
    instance.presenterLazy = presenter;
  }

  /**
   * Injects the router.
   */
  public static void injectRouter(ProfileFragment instance, OneXRouter router) {
    // The router is injected eagerly as a plain value.
    instance.router = router;
  }
}
