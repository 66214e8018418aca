/*
 * Field injector that writes the given GamesComponent.OdysseyPresenterFactory into an
 * OdysseyFragment's odysseyPresenterFactory field, replacing any earlier value.
 */
package app.di.odyssey;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.odyssey.OdysseyFragment;

public final class OdysseyFragmentInjector {
    public static void injectCallback(OdysseyFragment instance, GamesComponent.OdysseyPresenterFactory odysseyComponent) {
        instance.odysseyPresenterFactory = odysseyComponent;
    }
}
