/*
 * Exposes a CalriLorPresenter_Factory as GamesComponent.CalriLorComponent, so the component can
 * obtain a CalriLorPresenter for any NavigationRouter. createPresenter only forwards the call and
 * holds no state beyond the wrapped factory.
 */
package app.games.di3;

import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter;
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class CalriLorPresenterFactory implements GamesComponent.CalriLorComponent {
  private final CalriLorPresenter_Factory dependency;

  CalriLorPresenterFactory(CalriLorPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Every get() on the returned Provider gives back this one wrapper, so all callers share the
   * same CalriLorPresenter_Factory.
   */
  public static javax.inject.Provider<GamesComponent.CalriLorComponent> create(CalriLorPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new CalriLorPresenterFactory(dependencyParam));
  }

  @Override
  public CalriLorPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
