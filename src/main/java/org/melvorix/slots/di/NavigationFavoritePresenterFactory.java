/*
 * Adapts app.favorite.di.NavigationFavoritePresenterFactory to
 * DiComponent.NavigationFavoritePresenterInjector. create() wraps a single adapter in a Provider
 * whose get() returns that adapter each time.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.favorite.presentation.NavigationFavoritePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NavigationFavoritePresenterFactory
    implements DiComponent.NavigationFavoritePresenterInjector {
  /**
   * Fully qualified because its simple name is the same as this class's.
   */
  private final app.favorite.di.NavigationFavoritePresenterFactory presenterFactory;

  NavigationFavoritePresenterFactory(app.favorite.di.NavigationFavoritePresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.NavigationFavoritePresenterInjector> create(
      app.favorite.di.NavigationFavoritePresenterFactory presenterFactory) {
    return InstanceFactory.create(new NavigationFavoritePresenterFactory(presenterFactory));
  }

  @Override
  public NavigationFavoritePresenter createPresenter(NavigationRouter router) {
    // Forwards the router untouched; the wrapped factory builds the presenter.
    return presenterFactory.createPresenter(router);
  }
}
