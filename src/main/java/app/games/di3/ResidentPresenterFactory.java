/*
 * Exposes a ResidentPresenter_Factory as GamesComponent.ResidentComponent, so the component can
 * build a ResidentPresenter for a given router. createPresenter only forwards the call.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.resident.di.ResidentPresenter_Factory;
import com.melvorix.torsaria.features.stepbystep.resident.presenters.ResidentPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ResidentPresenterFactory implements GamesComponent.ResidentComponent {
  private final ResidentPresenter_Factory dependency;

  ResidentPresenterFactory(ResidentPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Every get() on the returned Provider gives this single wrapper; a null dependencyParam is not
   * rejected here and fails only when createPresenter runs.
   */
  public static javax.inject.Provider<GamesComponent.ResidentComponent> create(ResidentPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new ResidentPresenterFactory(dependencyParam));
  }

  @Override
  public ResidentPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
