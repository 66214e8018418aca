/*
 * Writes an ImageLoader and a PelriTiaPresenter straight into public fields of PelriTiaActivity.
 * The two methods set different fields, so they can be called in either order.
 */
package app.di.pelritia;

import imageloader.ImageLoader;

import com.melvorix.torsaria.features.pelritia.PelriTiaActivity;
import com.melvorix.torsaria.features.pelritia.presenters.PelriTiaPresenter;

public final class PelriTiaActivityInjector {

    public static void injectListener(PelriTiaActivity pelriTiaActivity,
                                      ImageLoader listener) {
        // The parameter named listener is the ImageLoader that lands in gamesImageManager.
        pelriTiaActivity.gamesImageManager = listener;
    }

    public static void injectPresenter(PelriTiaActivity pelriTiaActivity,
                                       PelriTiaPresenter pelriTiaPresenter) {
        pelriTiaActivity.pelriTiaPresenter = pelriTiaPresenter;
    }
}
