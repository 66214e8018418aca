package app.injection.mivevan;

import com.melvorix.torsaria.features.mivevan.MiveVanFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class MiveVanFragmentInjector {
    public static void injectPresenter(MiveVanFragment instance, GamesComponent.MiveVanComponent presenterFactory) {
        // The target field is miveVanPresenterFactory, not presenterFactory. It must stay
        // public on MiveVanFragment.
        instance.miveVanPresenterFactory = presenterFactory;
    }
}
