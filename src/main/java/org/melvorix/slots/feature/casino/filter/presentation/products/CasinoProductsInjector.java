/*
 * Injects a presenter factory into a CasinoProductsFragment by assigning the fragment's field
 * directly, so the fragment can build its presenter later.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products;

import app.casino.di.CasinoComponent;

public final class CasinoProductsInjector {

    public static void injectPresenter(
            final CasinoProductsFragment fragment, final CasinoComponent.CasinoProductsBuilder casinoProductsPresenterFactory) {
        fragment.casinoProductsPresenterFactory = casinoProductsPresenterFactory;
    }
}
