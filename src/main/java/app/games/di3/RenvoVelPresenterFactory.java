/*
 * Adapts a RenvoVelPresenter_Factory to GamesComponent.RenvoVelComponent. createPresenter hands
 * the NavigationRouter to the wrapped factory and returns its RenvoVelPresenter without caching
 * it.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.renvovel.di.RenvoVelPresenter_Factory;
import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RenvoVelPresenterFactory implements GamesComponent.RenvoVelComponent {
  private final RenvoVelPresenter_Factory dependency;

  RenvoVelPresenterFactory(RenvoVelPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The constructor is package-private, so wrappers come only from here; the InstanceFactory
   * Provider yields this one instance on each get().
   */
  public static javax.inject.Provider<GamesComponent.RenvoVelComponent> create(
      RenvoVelPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new RenvoVelPresenterFactory(dependencyParam));
  }

  @Override
  public RenvoVelPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
