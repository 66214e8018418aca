/*
 * Gives a SattaMatkaActivity its SattaMatkaPresenter by storing the reference in the activity's
 * sattaMatkaPresenter field, with no other side effect.
 */
package com.melvorix.torsaria.features.sattamatka;

import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter;

public final class SattaMatkaActivity_MembersInjector {
    public static void injectSattaMatkaPresenter(SattaMatkaActivity instance,
                                                 SattaMatkaPresenter sattaMatkaPresenter) {
        instance.sattaMatkaPresenter = sattaMatkaPresenter;
    }
}
