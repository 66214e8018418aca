/*
 * Injects a SlotsRegistrationFragment by storing the given SlotsRegistrationSubcomponent in its
 * slotsRegistrationPresenterFactory field, the only field this method sets.
 */
package app.injector.registration;

import app.di.component.ProfileFragmentInjector;
import org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationFragment;

public final class RegistrationFragmentInjector {
    public static void injectMembers(SlotsRegistrationFragment slotsRegistrationFragment, ProfileFragmentInjector.SlotsRegistrationSubcomponent subcomponent) {
        slotsRegistrationFragment.slotsRegistrationPresenterFactory = subcomponent;
    }
}
