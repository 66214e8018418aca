package app.di.stocks;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment;

public final class StocksFragmentInjector {

    /**
     * A direct field write puts the StocksBuilder into the fragment's stocksPresenterFactory field.
     */
    public static void injectStocksListener(StocksFragment stocksFragment,
                                            AppComponent.StocksBuilder presenterFactory) {
        stocksFragment.stocksPresenterFactory = presenterFactory;
    }
}
