/*
 * Gives the password change fragment a lazy presenter handle, so the presenter is created only
 * when it is first requested.
 */
package org.melvorix.slots.profile.main.change_password;

import dagger.Lazy;

public final class ChangePasswordFragment_MembersInjector {
  public static void injectPresenter(ChangePasswordFragment instance,
      Lazy<ChangePasswordPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
