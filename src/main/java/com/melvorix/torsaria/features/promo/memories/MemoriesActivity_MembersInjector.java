/*
 * Gives a MemoriesActivity its MemoriesPresenter by direct field assignment, so that field cannot
 * be private.
 */
package com.melvorix.torsaria.features.promo.memories;

import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter;

public final class MemoriesActivity_MembersInjector {
    public static void injectMemoriesPresenter(MemoriesActivity instance,
                                               MemoriesPresenter memoriesPresenter) {
        instance.memoriesPresenter = memoriesPresenter;
    }
}
