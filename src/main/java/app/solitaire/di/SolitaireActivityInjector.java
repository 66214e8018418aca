/*
 * Sets the given SolitairePresenter directly into the SolitaireActivity's presenter field; it
 * neither creates the presenter nor checks it for null.
 */
package app.solitaire.di;

import com.melvorix.torsaria.features.solitaire.SolitaireActivity;
import com.melvorix.torsaria.features.solitaire.presenters.SolitairePresenter;

public final class SolitaireActivityInjector {

    public static void injectPresenter(SolitaireActivity instance, SolitairePresenter presenter) {
        instance.presenter = presenter;
    }
}
