package roulette3;

import app.games.di3.GamesComponent;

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
        rusRouletteFragment.presenterFactory = rusRouletteComponent;
    }
}
