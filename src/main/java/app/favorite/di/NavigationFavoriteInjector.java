/*
 * Hands a NavigationFavoriteFragment its presenter factory by assigning straight into the
 * fragment's field, which must therefore be public to code in this package.
 */
package app.favorite.di;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.favorite.presentation.NavigationFavoriteFragment;

public final class NavigationFavoriteInjector {
    public static void injectFactory(NavigationFavoriteFragment injected, DiComponent.NavigationFavoritePresenterInjector factory) {
        injected.navigationFavoritePresenterFactory = factory;
    }
}
