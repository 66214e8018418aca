package app.di.memories;

import app.games.di3.GamesComponent;
import com.melvorix.torsaria.features.promo.memories.MemoriesFragment;

public final class MemoriesFragmentInjector {
    /**
     * Stores the component in memoriesComponent. Call this before the fragment reads that field.
     */
    public static void injectCallback(MemoriesFragment instance, GamesComponent.MemoriesComponent memoriesComponent) {
        instance.memoriesPresenterFactory = memoriesComponent;
    }
}
