/*
 * Stores the given BelvoBexComponent in the fragment's belvoBexPresenterFactory field, replacing
 * any earlier value.
 */
package app.gamesview;

import com.melvorix.torsaria.features.belvobex.BelvoBexFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class BelvoBexInjector {
    public static void injectCallback(BelvoBexFragment fragment, GamesComponent.BelvoBexComponent callback) {
        fragment.belvoBexPresenterFactory = callback;
    }
}
