/*
 * Adapts a GamesNavigationPresenter_Factory to GamesComponent.GamesNavigationComponent. Calls to
 * createPresenter pass the NavigationRouter through unchanged and return the wrapped factory's
 * GamesNavigationPresenter without caching it.
 */
package app.games.di3;

import app.gamesnavigation.di.GamesNavigationPresenter_Factory;
import com.melvorix.torsaria.features.GamesNavigationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class GamesNavigationPresenterFactory implements GamesComponent.GamesNavigationComponent {
  private final GamesNavigationPresenter_Factory dependency;

  GamesNavigationPresenterFactory(GamesNavigationPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The constructor is package-private, so this is the entry point; InstanceFactory yields the
   * same wrapper every time get() is called on the Provider.
   */
  public static javax.inject.Provider<GamesComponent.GamesNavigationComponent> create(
      GamesNavigationPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new GamesNavigationPresenterFactory(dependencyParam));
  }

  @Override
  public GamesNavigationPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
