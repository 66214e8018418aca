package favoritepresenter;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment;

public final class NavigationFavoriteFragmentInjector {
  /**
   * Assigns the builder straight to the fragment's field, which providePresenter reads.
   */
  public static void injectPresenterFactory(NavigationFavoriteFragment fragment,
      AppComponent.NavigationFavoriteBuilder presenterFactory) {
    fragment.navigationFavoritePresenterFactory = presenterFactory;
  }
}
