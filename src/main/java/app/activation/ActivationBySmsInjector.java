/*
 * Stores the given subcomponent in the fragment's activationBySmsPresenterFactory field, so the
 * fragment can later build its presenter from it.
 */
package app.activation;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment;

public final class ActivationBySmsInjector {
   public static void injectDependencies(ActivationBySmsFragment instance, ProfileFragmentInjector.ActivationBySmsSubcomponent presenterFactory) {
      instance.activationBySmsPresenterFactory = presenterFactory;
   }
}
