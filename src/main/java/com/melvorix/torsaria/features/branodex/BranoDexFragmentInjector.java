/*
 * Puts the given presenter factory straight into the fragment's field, with no null check and
 * nothing created here.
 */
package com.melvorix.torsaria.features.branodex;

import com.melvorix.torsaria.di.GamesComponent;

public final class BranoDexFragmentInjector {
    public static void injectPresenter(BranoDexFragment fragment, GamesComponent.BranoDexPresenterFactory presenterFactory) {
        fragment.branoDexPresenterFactory = presenterFactory;
    }
}
