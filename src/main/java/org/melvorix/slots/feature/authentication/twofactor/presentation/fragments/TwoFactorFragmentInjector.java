/*
 * Gives the two-factor fragment its presenter factory by storing the given component in its
 * twoFactorPresenterFactory field, unchecked.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments;

import app.auth.twofactor.TwoFactorInjector;

public final class TwoFactorFragmentInjector {
    public static void injectPresenterFactory(TwoFactorFragment twoFactorFragment, TwoFactorInjector.Component component) {
        twoFactorFragment.twoFactorPresenterFactory = component;
    }
}
