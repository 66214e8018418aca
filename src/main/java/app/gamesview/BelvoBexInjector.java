package app.gamesview;

import com.melvorix.torsaria.features.belvobex.BelvoBexFragment;

import gamesdi.GamesComponent;

public final class BelvoBexInjector {
    /**
     * Overwrites whatever factory the fragment held. The callback is stored as given, null
     * included.
     */
    public static void injectCallback(BelvoBexFragment fragment, GamesComponent.BelvoBexPresenterFactory callback) {
        fragment.belvoBexPresenterFactory = callback;
    }
}
