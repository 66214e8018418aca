/*
 * Writes the given presenter injector into a BingoGamesFragment's public presenterInjector field;
 * BingoFragment takes the same injector type.
 */
package app.injection.fragments;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.games.promo.bingo.BingoGamesFragment;

public final class BingoGamesFragmentInjector {
    public static void injectPresenter(BingoGamesFragment instance, DiComponent.BingoPresenterInjector presenterInjector) {
        instance.presenterInjector = presenterInjector;
    }
}
