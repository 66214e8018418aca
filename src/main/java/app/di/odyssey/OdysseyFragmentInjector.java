package app.di.odyssey;

import app.games.di3.GamesComponent;
import com.melvorix.torsaria.features.odyssey.OdysseyFragment;

public final class OdysseyFragmentInjector {
    /**
     * Stores the component itself in odysseyPresenterFactory. Call this before the fragment reads
     * that field.
     */
    public static void injectCallback(OdysseyFragment instance, GamesComponent.OdysseyComponent odysseyComponent) {
        instance.odysseyPresenterFactory = odysseyComponent;
    }
}
