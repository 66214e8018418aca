/*
 * Adapts the recent games presenter model to AppComponent.RecentGamesBuilder, so the component can
 * build a RecentGamesPresenter for each router. create wraps one adapter in a Dagger
 * InstanceFactory, and each get() on it returns that same adapter.
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the recent games model's createPresenter and keeps no other
 * state.
 */
public final class RecentGamesPresenterFactory implements AppComponent.RecentGamesBuilder {
  /**
   * Fully qualified because it shares its simple name with this class.
   */
  private final app.favourites.recent.RecentGamesPresenterFactory model;

  /**
   * Package-private, so code outside this package has to go through create.
   */
  RecentGamesPresenterFactory(app.favourites.recent.RecentGamesPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.RecentGamesBuilder> create(
      app.favourites.recent.RecentGamesPresenterFactory model) {
    return InstanceFactory.create(new RecentGamesPresenterFactory(model));
  }

  @Override
  public RecentGamesPresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
