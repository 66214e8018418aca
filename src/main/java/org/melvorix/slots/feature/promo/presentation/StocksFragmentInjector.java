/*
 * Assigns the app component's StocksBuilder to a StocksFragment from the stockGames package as its
 * presenter factory.
 */
package org.melvorix.slots.feature.promo.presentation;

import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment;

import app.di.generated.AppComponent;

public final class StocksFragmentInjector {
    public static void injector(StocksFragment f, AppComponent.StocksBuilder c) {
        f.stocksPresenterFactory = c;
    }
}
