/*
 * Puts a TreasurePresenter into a SafesActivity's mPresenter field; ChestsActivity takes the same
 * presenter type.
 */
package com.melvorix.torsaria.features.promo.safes;

import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter;

public final class SafesActivity_MembersInjector {
    public static void injectPresenter(SafesActivity instance, TreasurePresenter presenter) {
        instance.mPresenter = presenter;
    }
}
