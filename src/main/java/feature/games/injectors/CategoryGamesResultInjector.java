/*
 * Writes the given CategoryGamesResultPresenterInjector into the fragment's
 * categoryGamesResultPresenterFactory field with no null check; calling again replaces it.
 */
package feature.games.injectors;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.games.presentation.categories.fragments.CategoryGamesResultFragment;

public final class CategoryGamesResultInjector {
  public static void injectViewState(CategoryGamesResultFragment instance,
      DiComponent.CategoryGamesResultPresenterInjector value) {
    instance.categoryGamesResultPresenterFactory = value;
  }
}
