/*
 * Gives a GamesNavigationFragment its presenter factory by assigning the injector directly into
 * the fragment's public field.
 */
package app.games.di;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.GamesNavigationFragment;

public final class GamesNavigationInjector {
    public static void injectNavigator(GamesNavigationFragment navFragment, GamesComponent.GamesNavigationComponent injector) {
        navFragment.gamesNavigationPresenterFactory = injector;
    }
}
