package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoritePresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the favourites model's createPresenter and keeps no other state.
 */
public final class NavigationFavoritePresenterFactory implements AppComponent.NavigationFavoriteBuilder {
  private final app.injector.favorite.NavigationFavoritePresenterFactory model;

  NavigationFavoritePresenterFactory(app.injector.favorite.NavigationFavoritePresenterFactory model) {
    this.model = model;
  }

  /**
   * A new builder is built on each call and handed to InstanceFactory.create. Outside code comes through here
   * because the constructor is package-private.
   */
  public static Provider<AppComponent.NavigationFavoriteBuilder> create(
      app.injector.favorite.NavigationFavoritePresenterFactory model) {
    return InstanceFactory.create(new NavigationFavoritePresenterFactory(model));
  }

  @Override
  public NavigationFavoritePresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
