/*
 * Injects a NavigationFavoriteFragment by assigning the given
 * AppComponent.NavigationFavoriteBuilder to its navigationFavoritePresenterFactory field; nothing
 * else on the fragment is touched.
 */
package app.injector.favorite;

import app.di.generated.AppComponent;
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment;

public final class NavigationFavoriteInjector {
    public static void injectMembers(NavigationFavoriteFragment navigationFavoriteFragment, AppComponent.NavigationFavoriteBuilder navigationFavoriteBuilder) {
        navigationFavoriteFragment.navigationFavoritePresenterFactory = navigationFavoriteBuilder;
    }
}
