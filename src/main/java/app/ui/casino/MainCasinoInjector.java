/*
 * Fills two fields of MainCasinoFragment from static methods: the casino builder goes into
 * casinoPresenterFactory and the GamesImageLoader into auxiliaryRef. The two assignments write
 * separate fields, so they may run in either order.
 */
package app.ui.casino;

import app.casino.di.CasinoComponent;

import app.component.GamesImageLoader;

import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment;

public final class MainCasinoInjector {
    public static void injectCallback(MainCasinoFragment mainCasinoFragment, CasinoComponent.CasinoBuilder casinoBuilder) {
        mainCasinoFragment.casinoPresenterFactory = casinoBuilder;
    }

    public static void injectNavigator(MainCasinoFragment mainCasinoFragment, GamesImageLoader gamesImageLoader) {
        mainCasinoFragment.auxiliaryRef = gamesImageLoader;
    }
}
