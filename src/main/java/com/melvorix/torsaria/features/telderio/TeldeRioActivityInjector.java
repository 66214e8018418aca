/*
 * Writes the presenter into the activity's non-private field with no checks, so null is stored as
 * given.
 */
package com.melvorix.torsaria.features.telderio;

import com.melvorix.torsaria.features.telderio.presenter.TeldeRioPresenter;

public final class TeldeRioActivityInjector {
    public static void injectPresenter(final TeldeRioActivity instance, final TeldeRioPresenter teldeRioPresenter) {
        instance.teldeRioPresenter = teldeRioPresenter;
    }
}
