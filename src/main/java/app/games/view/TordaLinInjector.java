package app.games.view;

public final class TordaLinInjector {
    public static void injectComponent(
            com.melvorix.torsaria.features.tordalin.TordaLinFragment instance,
            app.games.di3.GamesComponent.TordaLinComponent tordaLinPresenterFactory) {
        // Plain field assignment, so a second call replaces the earlier factory.
        instance.tordaLinPresenterFactory = tordaLinPresenterFactory;
    }
}
