/*
 * Writes the given presenter factory directly into the left-right hand fragment's
 * leftRightHandPresenterFactory field, replacing any earlier value.
 */
package app.tickets.view;

public final class LeftRightHandInjector {
    public static void injectComponent(
            com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandFragment instance,
            com.melvorix.torsaria.di.GamesComponent.LeftRightHandPresenterFactory presenterFactory) {
        instance.leftRightHandPresenterFactory = presenterFactory;
    }
}
