/*
 * Stores a WheelPresenter in a FendaDexActivity's mPresenter field, replacing any value already
 * there.
 */
package com.melvorix.torsaria.features.promo.fendadex;

import com.melvorix.torsaria.features.promo.fendadex.presenters.WheelPresenter;

public final class FendaDexActivity_MembersInjector {
    public static void injectPresenter(FendaDexActivity instance, WheelPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
