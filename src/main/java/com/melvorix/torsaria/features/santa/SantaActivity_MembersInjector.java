/*
 * Writes a SantaPresenter into a SantaActivity's lateInitPresenter field, so the activity holds
 * the presenter once this method has run.
 */
package com.melvorix.torsaria.features.santa;

import com.melvorix.torsaria.features.santa.presenters.SantaPresenter;

public final class SantaActivity_MembersInjector {
    public static void injectLateInitPresenter(SantaActivity instance,
                                               SantaPresenter lateInitPresenter) {
        instance.lateInitPresenter = lateInitPresenter;
    }
}
