/*
 * Passes the game delegate into the fragment by assigning its view-model factory field directly;
 * nothing is checked or copied.
 */
package org.melvorix.crown_and_anchor.presentation.game;

import app.garroto.CrownAndAnchorCoordinator;

public final class CrownAndAnchorGameInjector {
    public static void injectRouter(CrownAndAnchorGameFragment fragment,
                                    CrownAndAnchorCoordinator.GameDelegate viewModelFactory){
        fragment.crownAndAnchorGameViewModelFactory = viewModelFactory;
    }
}
