/*
 * Static helper that writes the NumberRegistrationSubcomponent into the fragment's
 * numberRegistrationPresenterFaactory field; that field stays unset until this runs.
 */
package registration;

import org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationFragment;

import app.di.component.ProfileFragmentInjector;

public final class NumberRegistrationFragmentInjector {
  public static void injectView(NumberRegistrationFragment fragment,
      ProfileFragmentInjector.NumberRegistrationSubcomponent presenterFactory) {
    fragment.numberRegistrationPresenterFaactory = presenterFactory;
  }
}
