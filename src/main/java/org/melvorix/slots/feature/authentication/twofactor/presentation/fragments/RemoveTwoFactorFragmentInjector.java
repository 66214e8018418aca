/*
 * Hands the remove-two-factor fragment its presenter factory by assigning the given subcomponent
 * to its removeTwoFactorPresenterFactory field, with no check for null.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments;

import app.di.component.ProfileFragmentInjector;

public final class RemoveTwoFactorFragmentInjector {
    public static void injectDependency(RemoveTwoFactorFragment removeTwoFactorFragment, ProfileFragmentInjector.RemoveTwoFactorSubcomponent removeTwoFactorSubcomponent) {
        removeTwoFactorFragment.removeTwoFactorPresenterFactory = removeTwoFactorSubcomponent;
    }
}
