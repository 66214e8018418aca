package com.melvorix.torsaria.features.branodex;

import app.promo.view.GamesComponent;

/**
 * Keep this a plain field write on the fragment. It must run before the fragment asks
 * presenterFactory for a presenter.
 */
public final class BranoDexFragmentInjector {
    public static void injectPresenter(BranoDexFragment fragment, GamesComponent.BranoDexComponent presenterFactory) {
        fragment.branoDexPresenterFactory = presenterFactory;
    }
}
