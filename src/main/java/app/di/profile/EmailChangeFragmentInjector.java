/*
 * Puts a ProfileEmailSubcomponent into an EmailChangeFragment's profileEmailPresenterFactory
 * field; this must run before the fragment reads that field.
 */
package app.di.profile;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.profile.presentation.change_email.EmailChangeFragment;

public final class EmailChangeFragmentInjector {

    public static void injectEmailDependency(EmailChangeFragment fragment, ProfileFragmentInjector.ProfileEmailSubcomponent subcomponent){
        fragment.profileEmailPresenterFactory = subcomponent;
    }
}
