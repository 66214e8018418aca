/*
 * Stores the given RegistrationWrapperSubcomponent in the fragment's
 * registrationWrapperPresenterFactory field, which stays unset until this runs.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers;

import app.di.component.ProfileFragmentInjector;

public final class RegistrationWrapperFragmentInjector {
  public static void injectComponent(RegistrationWrapperFragment fragment,
      ProfileFragmentInjector.RegistrationWrapperSubcomponent subcomponent) {
    fragment.registrationWrapperPresenterFactory = subcomponent;
  }
}
