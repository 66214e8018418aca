/*
 * Injects a JackpotFragment by storing the given JackpotPresenterInjector directly in its
 * jackpotPresenterFactory field.
 */
package app.injectors.jackpot;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.games.promo.jackpot.JackpotFragment;

public final class JackpotFragmentInjector {
    public static void injectComponent(JackpotFragment jackpotFragment, DiComponent.JackpotPresenterInjector jackpotPresenterInjector) {
        jackpotFragment.jackpotPresenterFactory = jackpotPresenterInjector;
    }
}
