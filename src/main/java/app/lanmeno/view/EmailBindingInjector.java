/*
 * Injects an EmailBindingFragment by assigning the given EmailBindingSubcomponent to its
 * emailBindingPresenterFactory field, the only field this method sets.
 */
package app.lanmeno.view;

import app.di.component.ProfileFragmentInjector;
import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingFragment;

public final class EmailBindingInjector {
    public static void injectMembers(EmailBindingFragment emailBindingFragment, ProfileFragmentInjector.EmailBindingSubcomponent emailBindingSubcomponent) {
        emailBindingFragment.emailBindingPresenterFactory = emailBindingSubcomponent;
    }
}
