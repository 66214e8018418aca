package org.melvorix.slots.profile.main.setting_up_login;

import dagger.Lazy;

/**
 * Dagger members injector for [ProfileSettingUpLoginFragment],
 * which injects the requested members.
 */
public final class ProfileSettingUpLoginFragment_MembersInjector {
  /**
   * Injects the presenter.
   */
  public static void injectPresenter(ProfileSettingUpLoginFragment instance,
      Lazy<ProfileSettingUpLoginPresenter> presenter) {
    // This writes the field directly, so it must stay non-private. The presenter is built only on
    // the Lazy's first get().
    instance.presenterLazy = presenter;
  }
}
