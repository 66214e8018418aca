/*
 * Assigns two dependencies straight into public fields of LanreViaFragment. Each method writes one
 * field, and nothing checks for null or for the order of the two calls.
 */
package app.games.slots;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaFragment;

import imageloader.ImageLoader;

/**
 * Sets the injected fields of {@code LanreViaFragment}.
 */
public final class LanreViaInjector {

    public static void injectViewModel(final LanreViaFragment owner, final GamesComponent.LanreViaPresenterFactory factory) {
        owner.lanreViaPresenterFactory = factory;
    }

    public static void injectPresenter(final LanreViaFragment owner, final ImageLoader manager) {
        owner.gamesImageManager = manager;
    }
}
