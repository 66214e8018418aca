/*
 * Writes the given ScratchCardPresenter into a ScratchCardActivity's presenter field, replacing
 * whatever that field held before.
 */
package com.melvorix.torsaria.features.scratchcard;

import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter;

public final class ScratchCardActivity_MembersInjector {
    public static void injectPresenter(ScratchCardActivity instance,
                                       ScratchCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
