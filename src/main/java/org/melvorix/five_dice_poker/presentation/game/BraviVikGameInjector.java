/*
 * Hands the game dependencies to the fragment by writing them straight into its view-model factory
 * field, nothing more.
 */
package org.melvorix.five_dice_poker.presentation.game;

import bravivik.di.BraviVikInjector;

public final class BraviVikGameInjector {
    public static void injectRouter(BraviVikGameFragment fragment,
                                    BraviVikInjector.GameDependencies gameDependencies){
        fragment.braviVikGameViewModelFactory = gameDependencies;
    }
}
