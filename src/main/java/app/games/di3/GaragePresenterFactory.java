package app.games.di3;

import app.garage.di.GaragePresenter_Factory;
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Builds garage presenters through the component interface. Each call passes the router to the
 * wrapped factory.
 */
public final class GaragePresenterFactory implements GamesComponent.GarageComponent {
  private final GaragePresenter_Factory dependency;

  GaragePresenterFactory(GaragePresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  public static javax.inject.Provider<GamesComponent.GarageComponent> create(GaragePresenter_Factory dependencyParam) {
    // The factory given here is kept and reused for every later createPresenter call.
    return dagger.internal.InstanceFactory.create(new GaragePresenterFactory(dependencyParam));
  }

  @Override
  public GaragePresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
