/*
 * Assigns the given BranoDexStatisticPresenter to a BranoDexStatisticActivity's presenter field,
 * overwriting whatever value the field held before.
 */
package com.melvorix.torsaria.features.branodex;

import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter;

public final class BranoDexStatisticActivity_MembersInjector {
    public static void injectPresenter(BranoDexStatisticActivity instance,
                                       BranoDexStatisticPresenter presenter) {
        instance.presenter = presenter;
    }
}
