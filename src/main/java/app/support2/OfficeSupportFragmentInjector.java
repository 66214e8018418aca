/*
 * Hands an OfficeSupportFragment its presenter injector by assigning the fragment's public
 * officeSupportPresenterFactory field directly.
 */
package app.support2;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.presentation.support.presentation.OfficeSupportFragment;

public final class OfficeSupportFragmentInjector {
    public static void injectFragment(OfficeSupportFragment officeSupportFragment, DiComponent.OfficeSupportPresenterInjector officeSupportPresenterInjector) {
        officeSupportFragment.officeSupportPresenterFactory = officeSupportPresenterInjector;
    }
}
