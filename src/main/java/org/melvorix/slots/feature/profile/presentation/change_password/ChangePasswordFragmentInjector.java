/*
 * Injection helper that stores the given subcomponent in the fragment's
 * changePasswordPresenterFactory field.
 */
package org.melvorix.slots.feature.profile.presentation.change_password;

import app.di.component.ProfileFragmentInjector;

public final class ChangePasswordFragmentInjector {
    public static void injectFactory(ChangePasswordFragment changePasswordFragment, ProfileFragmentInjector.ChangePasswordSubcomponent  changePasswordSubcomponent) {
        // The field receives a reference to the subcomponent itself, not a presenter.
        changePasswordFragment.changePasswordPresenterFactory = changePasswordSubcomponent;
    }
}
