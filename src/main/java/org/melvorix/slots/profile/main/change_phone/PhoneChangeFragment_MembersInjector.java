/*
 * Sets the phone change fragment's lazy presenter handle, so the presenter is not created until
 * the first get().
 */
package org.melvorix.slots.profile.main.change_phone;

import dagger.Lazy;

public final class PhoneChangeFragment_MembersInjector {
  public static void injectPresenter(PhoneChangeFragment instance,
      Lazy<PhoneChangePresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
