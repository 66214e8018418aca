/*
 * Member injection that writes the profile callback into a one-click registration fragment.
 */
package oneclick;

import org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationFragment;

import app.di.component.ProfileFragmentInjector;

public final class RegistrationFragmentInjector {
  public static void injectCallback(OneClickRegistrationFragment fragment,
      ProfileFragmentInjector.Callback callback) {
    // This is a direct write from another package, so the fragment's callback field must be
    // public; any earlier value is overwritten.
    fragment.callback = callback;
  }
}
