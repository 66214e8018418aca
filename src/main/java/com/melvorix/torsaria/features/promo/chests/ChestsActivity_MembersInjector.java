/*
 * Places a TreasurePresenter into a ChestsActivity's mPresenter field, a field whose name differs
 * from the method's.
 */
package com.melvorix.torsaria.features.promo.chests;

import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter;

public final class ChestsActivity_MembersInjector {
    public static void injectPresenter(ChestsActivity instance, TreasurePresenter presenter) {
        instance.mPresenter = presenter;
    }
}
