/*
 * Sets the fragment's phoneChangePresenterFactory field to the given
 * ProfileFragmentInjector.PhoneChangeSubcomponent. The fragment then uses the subcomponent as its
 * presenter factory.
 */
package app.di.profile2;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangeFragment;

public final class PhoneChangeFragmentInjector {
    public static void injectDependency(PhoneChangeFragment phoneChangeFragment, ProfileFragmentInjector.PhoneChangeSubcomponent phoneChangeSubcomponent) {
        phoneChangeFragment.phoneChangePresenterFactory = phoneChangeSubcomponent;
    }
}
