/*
 * Sets the presenter field of a BranoDexActivity from outside the class by direct assignment, so
 * that field cannot be private.
 */
package com.melvorix.torsaria.features.branodex;

import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter;

public final class BranoDexActivity_MembersInjector {
    public static void injectBranoDexPresenter(BranoDexActivity instance,
                                                   BranoDexPresenter branoDexPresenter) {
        instance.branoDexPresenter = branoDexPresenter;
    }
}
