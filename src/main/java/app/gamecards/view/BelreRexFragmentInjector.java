/*
 * Injects a BelreRexFragment by assigning the given presenter factory directly to its field,
 * replacing any value already set.
 */
package app.gamecards.view;

import com.melvorix.torsaria.features.belrerex.BelreRexFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class BelreRexFragmentInjector {
    public static void injectBelreRexPresenterFactory(BelreRexFragment belreRexFragment, GamesComponent.BelreRexPresenterFactory belreRexComponent) {
        belreRexFragment.belreRexPresenterFactory = belreRexComponent;
    }
}
