package org.melvorix.slots.profile.main.social;

import dagger.Lazy;

/**
 * Dagger members injector for [SocialNetworksFragment],
 * which injects the requested members.
 */
public final class SocialNetworksFragment_MembersInjector {
  /**
   * Injects the presenter.
   */
  public static void injectPresenter(SocialNetworksFragment instance,
      Lazy<SocialNetworksPresenter> presenter) {
    // The Lazy is stored as is, so the presenter is built only when the fragment first calls
    // get().
    instance.presenterLazy = presenter;
  }
}
