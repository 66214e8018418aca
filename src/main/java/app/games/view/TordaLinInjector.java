/*
 * Assigns the given presenter factory directly to the TordaLin fragment's field, overwriting
 * whatever it held before.
 */
package app.games.view;

public final class TordaLinInjector {
    public static void injectComponent(
            com.melvorix.torsaria.features.tordalin.TordaLinFragment instance,
            com.melvorix.torsaria.di.GamesComponent.TordaLinPresenterFactory tordaLinPresenterFactory) {
        instance.tordaLinPresenterFactory = tordaLinPresenterFactory;
    }
}
