/*
 * Sets a RusRouletteActivity's presenter field to the given RusRoulettePresenter, overwriting any
 * earlier value without checks.
 */
package com.melvorix.torsaria.features.russianroulette;

import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter;

public final class RusRouletteActivity_MembersInjector {
    public static void injectPresenter(RusRouletteActivity instance,
                                       RusRoulettePresenter presenter) {
        instance.presenter = presenter;
    }
}
