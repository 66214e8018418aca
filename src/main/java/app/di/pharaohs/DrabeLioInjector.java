/*
 * Two static setters fill fields of a DrabeLioActivity: one stores the ImageLoader, the other the
 * DrabeLioPresenter. They are independent, so they can run in either order, and each overwrites
 * any earlier value of its field.
 */
package app.di.pharaohs;

import imageloader.ImageLoader;

import com.melvorix.torsaria.features.drabelio.DrabeLioActivity;
import com.melvorix.torsaria.features.drabelio.presenter.DrabeLioPresenter;

public final class DrabeLioInjector {
    public static void injectDependency(DrabeLioActivity drabeLioActivity, ImageLoader imageLoader) {
        drabeLioActivity.imageLoader = imageLoader;
    }

    public static void injectPresenter(DrabeLioActivity drabeLioActivity, DrabeLioPresenter drabeLioPresenter) {
        drabeLioActivity.drabeLioPresenter = drabeLioPresenter;
    }
}
