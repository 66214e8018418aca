/*
 * Writes the given GamesComponent.TreasureComponent into the ChestsFragment's
 * treasurePresenterFactory field directly, with no null check.
 */
package app.chests.di;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.promo.chests.ChestsFragment;

public final class ChestsFragmentInjector {

    public static void injectChestsFragment(ChestsFragment instance, GamesComponent.TreasureComponent treasurePresenterFactory) {
        instance.treasurePresenterFactory = treasurePresenterFactory;
    }
}
