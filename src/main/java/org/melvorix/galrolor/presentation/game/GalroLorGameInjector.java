package org.melvorix.galrolor.presentation.game;

import melnora.GalroLorView;

public final class GalroLorGameInjector {
    public static void injectRouter(GalroLorGameFragment fragment,
                                    GalroLorView.GalroLorViewContract viewModelFactory){
        // Direct field write into galroLorViewModelFactory. The field must be non-private and
        // non-final.
        fragment.galroLorViewModelFactory = viewModelFactory;
    }
}
