/*
 * Lets injection code hand a BingoFragment its presenter injector by writing the public
 * presenterInjector field directly.
 */
package app.injection.fragments;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.games.promo.bingo.BingoFragment;

public final class BingoFragmentInjector {
    public static void injectPresenter(BingoFragment instance, DiComponent.BingoPresenterInjector presenterInjector) {
        instance.presenterInjector = presenterInjector;
    }
}
