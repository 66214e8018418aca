/*
 * Gives a SocialRegistrationFragment its presenter factory by assigning the passed
 * SocialRegistrationSubcomponent directly to the fragment's field. The value is not checked.
 */
package app.registration.social;

import org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationFragment;

import app.di.component.ProfileFragmentInjector;

public final class SocialRegistrationInjector {
    public static void injectFragment(SocialRegistrationFragment fragment, ProfileFragmentInjector.SocialRegistrationSubcomponent subcomponent){

        fragment.socialRegistrationPresenterFactory = subcomponent;
    }
}
