/*
 * Field-injection helper: writes the given presenter injector into the fragment's
 * gamesMainPresenterFactory field, replacing any earlier value.
 */
package org.melvorix.slots.feature.games.presentation.games;

import org.melvorix.slots.di.DiComponent;

public final class GamesMainFragmentInjector {
    public static void injectComponent(GamesMainFragment gamesMainFragment, DiComponent.GamesMainPresenterInjector gamesMainPresenterInjector) {
        gamesMainFragment.gamesMainPresenterFactory = gamesMainPresenterInjector;
    }
}
