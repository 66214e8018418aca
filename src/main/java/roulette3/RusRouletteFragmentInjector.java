package roulette3;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.russianroulette.RusRouletteFragment;

/**
 * Members injector for {@link RusRouletteFragment}
 */

public final class RusRouletteFragmentInjector {

    /**
     * Sets the presenter factory on the fragment
     *
     * @param rusRouletteFragment target fragment
     * @param rusRouletteComponent component to set
     */

    public static void injectDependency(RusRouletteFragment rusRouletteFragment, GamesComponent.RusRouletteComponent rusRouletteComponent) {
        // The component itself is stored in presenterFactory, so that field's type must accept
        // GamesComponent.RusRouletteComponent.
        rusRouletteFragment.rusRoulettePresenterFactory = rusRouletteComponent;
    }
}
