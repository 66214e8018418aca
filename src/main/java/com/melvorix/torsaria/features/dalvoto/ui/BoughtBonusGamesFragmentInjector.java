package com.melvorix.torsaria.features.dalvoto.ui;

import component.GamesComponent;

public final class BoughtBonusGamesFragmentInjector {
    /**
     * Stores the component in the fragment's presenterFactory field.
     */
    public static void injectPresenterFactory(final BoughtBonusGamesFragment instance, final GamesComponent.BoughtBonusGamesComponent presenterFactory) {
        instance.boughtBonusGamesPresenterFactory = presenterFactory;
    }
}
