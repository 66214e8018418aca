/*
 * Two independent static setters assign an ImageLoader and a presenter injector to public fields
 * of a PrisesFragment, so they may run in either order.
 */
package app.gamesview2;

import app.images.ImageLoader;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.prises.presentation.PrisesFragment;

public final class PrisesFragmentInjector {

    public static void injectPrimary(PrisesFragment prisesFragment, ImageLoader imageManager) {
        prisesFragment.imageManager = imageManager;
    }

    public static void injectSecondary(PrisesFragment prisesFragment, DiComponent.PrisesPresenterInjector prisesPresenterFactory) {
        prisesFragment.prisesPresenterFactory = prisesPresenterFactory;
    }
}
