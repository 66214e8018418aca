package app.factory.dorretro;

import com.melvorix.torsaria.features.dorretro.DorreTroFragment;

import com.melvorix.torsaria.di.GamesComponent;

/**
 * Writes the component's DorreTro factory into the fragment. The fragment builds its presenter
 * through that factory, not here.
 */
public final class DorreTroMembersInjector {
    public static void injectPresenter(DorreTroFragment fragment, 
            GamesComponent.DorreTroPresenterFactory dorreTroComponent) {
        fragment.setDorreTroPresenterFactory(dorreTroComponent);
    }
}
