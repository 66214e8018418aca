/*
 * Writes the given builder straight into the fragment's jackpotCasinoPresenterFactory field,
 * replacing any value it held before.
 */
package app.di.jackpot;

import app.casino.di.CasinoComponent.JackpotCasinoBuilder;

import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoFragment;

public final class JackpotCasinoInjector {
    public static void injectListener(JackpotCasinoFragment fragment, JackpotCasinoBuilder presenterFactory) {
        fragment.jackpotCasinoPresenterFactory = presenterFactory;
    }
}
