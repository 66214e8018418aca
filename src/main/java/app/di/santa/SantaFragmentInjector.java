package app.di.santa;

import app.games.di3.GamesComponent;
import com.melvorix.torsaria.features.santa.SantaFragment;

public final class SantaFragmentInjector {
    /**
     * The component itself is stored as the fragment's presenterFactory.
     */
    public static void injectCallback(SantaFragment instance, GamesComponent.SantaComponent santaComponent) {
        instance.santaPresenterFactory = santaComponent;
    }
}
