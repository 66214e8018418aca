package app.di.games2;

import app.games.di3.GamesComponent;

import com.melvorix.torsaria.features.evbetix.EvbeTixFragment;

public final class EvbeTixFragmentInjector {
    /**
     * The component is stored as the fragment's presenter factory. Inject it before the fragment
     * uses that field.
     */
    public static void injectDependency(EvbeTixFragment evbeTixFragment, GamesComponent.EvbeTixComponent evbeTixComponent) {
        evbeTixFragment.evbeTixPresenterFactory = evbeTixComponent;
    }
}
