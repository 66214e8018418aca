package org.melvorix.slots.feature.promo.presentation;

import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment;

import org.melvorix.slots.di.SlotsComponent;

public final class StocksFragmentInjector {
    /**
     * The subcomponent itself becomes the fragment's presenter factory; nothing else is injected
     * here.
     */
    public static void injector(StocksFragment f, SlotsComponent.StocksPresenterInjector c) {
        f.presenterFactory = c;
    }
}
