/*
 * Stores the GamesSearchResultPresenterInjector in the fragment's
 * gamesSearchResultPresenterFactory field unchecked; a second call overwrites the first.
 */
package feature.games.injectors;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.games.presentation.categories.fragments.GamesSearchResultFragment;

public final class GamesSearchResultInjector {
  public static void injectViewState(GamesSearchResultFragment instance,
      DiComponent.GamesSearchResultPresenterInjector value) {
    instance.gamesSearchResultPresenterFactory = value;
  }
}
