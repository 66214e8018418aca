package app.tickets.view;

public final class LeftRightHandInjector {
    public static void injectComponent(
            com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandFragment instance,
            app.games.di3.GamesComponent.LeftRightHandComponent presenterFactory) {
        // Plain field assignment, so a second call replaces the earlier factory.
        instance.presenterFactory = presenterFactory;
    }
}
