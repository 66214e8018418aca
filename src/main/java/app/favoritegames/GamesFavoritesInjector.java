/*
 * Assigns the supplied presenter injector to the fragment's presenterInjector field and touches no
 * other state.
 */
package app.favoritegames;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment;

public final class GamesFavoritesInjector {
   public static void injectDependencies(GamesFavoritesFragment instance, DiComponent.GamesFavoritePresenterInjector presenterInjector) {
      instance.presenterInjector = presenterInjector;
   }
}
