package org.melvorix.slots.profile.main.profile_edit;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

/**
 * Dagger members injector for [ProfileEditFullFragment],
 * which injects the requested members.
 */
public final class ProfileEditFullFragment_MembersInjector {
  /**
   * Injects the presenter.
   */
  public static void injectPresenter(ProfileEditFullFragment instance,
      Lazy<ProfileEditPresenter> presenter) {
    // The field is assigned directly, so presenter must not be private. The Lazy defers building
    // the presenter until its first get().
    instance.presenterLazy = presenter;
  }

  /**
   * Injects the router.
   */
  public static void injectRouter(ProfileEditFullFragment instance, Router router) {
    // The router is stored as given, with no Lazy wrapper.
    instance.router = router;
  }
}
