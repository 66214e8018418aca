/*
 * Hands the add-two-factor fragment its presenter factory by writing the given subcomponent
 * straight into its presenterFactory field; nothing is checked, so null is stored as is.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments;

import twofactordi.TwoFactorComponent;

public final class AddTwoFactorFragmentInjector {
    public static void injectDependency(AddTwoFactorFragment addTwoFactorFragment, TwoFactorComponent.AddTwoFactorSubcomponent addTwoFactorSubcomponent) {
        addTwoFactorFragment.presenterFactory = addTwoFactorSubcomponent;
    }
}
