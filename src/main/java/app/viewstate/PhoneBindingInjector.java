/*
 * Gives a PhoneBindingFragment its presenter factory by assigning the passed
 * PhoneBindingSubcomponent directly to the fragment's field, without checking it.
 */
package app.viewstate;

import org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingFragment;

import app.di.component.ProfileFragmentInjector;

public final class PhoneBindingInjector {
    public static void injectFragment( PhoneBindingFragment fragment, ProfileFragmentInjector.PhoneBindingSubcomponent subcomponent){
        fragment.phoneBindingPresenterFactory = subcomponent;
    }
}
