/*
 * Stores a lazy presenter handle on the phone binding fragment, so the presenter is not created
 * until the fragment first calls get().
 */
package org.melvorix.slots.profile.main.binding_phone;

import dagger.Lazy;

public final class PhoneBindingFragment_MembersInjector {
  public static void injectPresenter(PhoneBindingFragment instance,
      Lazy<PhoneBindingPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
