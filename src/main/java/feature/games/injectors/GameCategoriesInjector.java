/*
 * Assigns the GameCategoriesPresenterInjector to the fragment's gameCategoriesPresenterFactory
 * field unchecked; a repeat call replaces the earlier value.
 */
package feature.games.injectors;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.games.presentation.categories.fragments.GameCategoriesFragment;

public final class GameCategoriesInjector {
  public static void injectViewState(GameCategoriesFragment instance,
      DiComponent.GameCategoriesPresenterInjector value) {
    instance.gameCategoriesPresenterFactory = value;
  }
}
