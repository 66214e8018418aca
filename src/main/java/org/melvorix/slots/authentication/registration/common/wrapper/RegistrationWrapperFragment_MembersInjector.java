/*
 * Stores the given Lazy in the fragment's presenterLazy field, leaving presenter creation to the
 * fragment's first get() on it.
 */
package org.melvorix.slots.authentication.registration.common.wrapper;

import dagger.Lazy;

public final class RegistrationWrapperFragment_MembersInjector {
  public static void injectPresenter(RegistrationWrapperFragment instance,
      Lazy<RegistrationWrapperPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
