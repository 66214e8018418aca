package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments;

import twofactorauthdi.TwoFactorAuthComponent;

public final class TwoFactorFragmentInjector {
    public static void injectDependency(TwoFactorFragment twoFactorFragment, TwoFactorAuthComponent.Component component) {
        // The component itself becomes the factory; run this before the fragment reads
        // twoFactorPresenterFactory.
        twoFactorFragment.twoFactorPresenterFactory = component;
    }
}
