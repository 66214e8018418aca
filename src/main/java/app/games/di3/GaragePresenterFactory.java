/*
 * Implements GamesComponent.GarageComponent by delegating create(router) to a garage presenter
 * factory from another package, returning the GaragePresenter it builds.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GaragePresenterFactory implements GamesComponent.GarageComponent {
  /**
   * Written fully qualified because that class shares the simple name GaragePresenterFactory with
   * this one and cannot be imported.
   */
  private final app.garage.di.GaragePresenterFactory dependency;

  GaragePresenterFactory(app.garage.di.GaragePresenterFactory dependencyParam) {
    this.dependency = dependencyParam;
  }

  public static javax.inject.Provider<GamesComponent.GarageComponent> create(app.garage.di.GaragePresenterFactory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new GaragePresenterFactory(dependencyParam));
  }

  @Override
  public GaragePresenter create(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
