/*
 * Exposes an IxlaTraPresenter_Factory as GamesComponent.IxlaTraComponent. Each createPresenter
 * call passes the router to the wrapped factory and returns its presenter as is, with nothing
 * cached.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter;
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class IxlaTraPresenterFactory implements GamesComponent.IxlaTraComponent {
  private final IxlaTraPresenter_Factory dependency;

  IxlaTraPresenterFactory(IxlaTraPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Wraps one adapter in an InstanceFactory, so all lookups through the returned Provider share
   * the same IxlaTraPresenter_Factory.
   */
  public static javax.inject.Provider<GamesComponent.IxlaTraComponent> create(IxlaTraPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new IxlaTraPresenterFactory(dependencyParam));
  }

  @Override
  public IxlaTraPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
