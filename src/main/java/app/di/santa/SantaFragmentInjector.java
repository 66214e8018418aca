/*
 * Field injector that writes the given GamesComponent.SantaPresenterFactory into a SantaFragment's
 * santaPresenterFactory field.
 */
package app.di.santa;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.santa.SantaFragment;

public final class SantaFragmentInjector {
    public static void injectCallback(SantaFragment instance, GamesComponent.SantaPresenterFactory santaComponent) {
        instance.santaPresenterFactory = santaComponent;
    }
}
