/*
 * Assigns the email change fragment a lazy presenter, which is built on the first get() and reused
 * after that.
 */
package org.melvorix.slots.profile.main.change_email;

import dagger.Lazy;

public final class EmailChangeFragment_MembersInjector {
  public static void injectPresenter(EmailChangeFragment instance,
      Lazy<ProfileEmailPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
