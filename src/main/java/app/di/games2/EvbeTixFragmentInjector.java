/*
 * Sets the fragment's evbeTixPresenterFactory field to the given
 * GamesComponent.EvbeTixPresenterFactory, a nested component type distinct from the same-named
 * class in this package.
 */
package app.di.games2;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.evbetix.EvbeTixFragment;

public final class EvbeTixFragmentInjector {
    public static void injectDependency(EvbeTixFragment evbeTixFragment, GamesComponent.EvbeTixPresenterFactory evbeTixComponent) {
        evbeTixFragment.evbeTixPresenterFactory = evbeTixComponent;
    }
}
