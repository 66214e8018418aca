/*
 * Field injector that writes a GamesComponent.MemoriesComponent into a MemoriesFragment's
 * memoriesPresenterFactory field, replacing any earlier value.
 */
package app.di.memories;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.promo.memories.MemoriesFragment;

public final class MemoriesFragmentInjector {
    public static void injectCallback(MemoriesFragment instance, GamesComponent.MemoriesComponent memoriesComponent) {
        instance.memoriesPresenterFactory = memoriesComponent;
    }
}
