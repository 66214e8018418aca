package app.injection.calrilor;

import com.melvorix.torsaria.features.calrilor.CalriLorFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class CalriLorFragmentInjector {
    /**
     * Stores the CalriLorComponent itself as presenterFactory. That fragment field must be public
     * and able to hold this type.
     */
    public static void injectPresenter(CalriLorFragment instance, GamesComponent.CalriLorComponent presenterFactory) {
        instance.calriLorPresenterFactory = presenterFactory;
    }
}
