/*
 * Injects a GarageFragment by storing the given GarageComponent directly in its
 * garagePresenterFactory field.
 */
package app.injectors.garage;

import com.melvorix.torsaria.features.leftright.garage.GarageFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class GarageFragmentInjector {
    public static void injectComponent(GarageFragment garageFragment, GamesComponent.GarageComponent garageComponent) {
        garageFragment.garagePresenterFactory = garageComponent;
    }
}
