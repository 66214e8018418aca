/*
 * Assigns the given presenter injector directly to the fragment's casinoByProductPresenterFactory
 * field.
 */
package app.presentation.casino;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductFragment;

public final class CasinoByProductFragmentInjector {
    public static void injectPresenter(CasinoByProductFragment casinoByProductFragment, DiComponent.CasinoByProductPresenterInjector creator) {
        casinoByProductFragment.casinoByProductPresenterFactory = creator;
    }
}
