package recentgames;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesFragment;

public final class RecentGamesFragmentInjector {
  /**
   * Assigns the builder straight to the fragment's field, which providePresenter reads.
   */
  public static void injectPresenterFactory(RecentGamesFragment fragment,
      AppComponent.RecentGamesBuilder presenterFactory) {
    fragment.recentGamesPresenterFactory = presenterFactory;
  }
}
