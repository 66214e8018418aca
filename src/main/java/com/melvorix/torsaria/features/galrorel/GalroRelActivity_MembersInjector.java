/*
 * Writes a GalroRelPresenter into a GalroRelActivity's galroRelPresenter field; the method keeps
 * no state and returns nothing.
 */
package com.melvorix.torsaria.features.galrorel;

import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter;

public final class GalroRelActivity_MembersInjector {
    public static void injectGalroRelPresenter(GalroRelActivity instance,
                                                     GalroRelPresenter galroRelPresenter) {
        instance.galroRelPresenter = galroRelPresenter;
    }
}
