/*
 * Sets the fragment's navigationGamesPresenterFactory field directly to the given injector,
 * overwriting any earlier value; that field must be public for this assignment to compile.
 */
package app.di.navigation;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.presentation.games.NavigationGamesFragment;

public final class NavigationGamesFragmentInjector {
    public static void injectFragment(NavigationGamesFragment navigationGamesFragment, DiComponent.NavigationGamesPresenterInjector navigationGamesPresenterInjector) {
        navigationGamesFragment.navigationGamesPresenterFactory = navigationGamesPresenterInjector;
    }
}
