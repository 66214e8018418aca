/*
 * Adapts app.di.navigation.NavigationGamesPresenterFactory to
 * DiComponent.NavigationGamesPresenterInjector. create() wraps one adapter in a Provider that
 * returns the same instance on every get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.presentation.games.NavigationGamesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NavigationGamesPresenterFactory
    implements DiComponent.NavigationGamesPresenterInjector {
  /**
   * Fully qualified because it shares this class's simple name.
   */
  private final app.di.navigation.NavigationGamesPresenterFactory presenterFactory;

  NavigationGamesPresenterFactory(app.di.navigation.NavigationGamesPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.NavigationGamesPresenterInjector> create(
      app.di.navigation.NavigationGamesPresenterFactory presenterFactory) {
    return InstanceFactory.create(new NavigationGamesPresenterFactory(presenterFactory));
  }

  @Override
  public NavigationGamesPresenter createPresenter(NavigationRouter router) {
    // Forwards the router unchanged to the wrapped factory.
    return presenterFactory.createPresenter(router);
  }
}
