/*
 * Assigns the presenter factory directly to the fragment's non-private field; a null fragment
 * instance throws NullPointerException.
 */
package com.melvorix.torsaria.features.dalvoto.ui;

import app.games.di3.BoughtBonusGamesComponent;

public final class BoughtBonusGamesFragmentInjector {
    public static void injectPresenterFactory(final BoughtBonusGamesFragment instance, final BoughtBonusGamesComponent.BoughtBonusGamesPresenterFactory presenterFactory) {
        instance.boughtBonusGamesPresenterFactory = presenterFactory;
    }
}
