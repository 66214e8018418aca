/*
 * Exposes a GalroRelPresenter_Factory as GamesComponent.GalroRelComponent. createPresenter hands
 * the router to the wrapped factory and returns its presenter directly, keeping no state of its
 * own.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter;
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GalroRelPresenterFactory implements GamesComponent.GalroRelComponent {
  private final GalroRelPresenter_Factory dependency;

  GalroRelPresenterFactory(GalroRelPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so each get() on the Provider returns it and,
   * through it, the same GalroRelPresenter_Factory.
   */
  public static javax.inject.Provider<GamesComponent.GalroRelComponent> create(
      GalroRelPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new GalroRelPresenterFactory(dependencyParam));
  }

  @Override
  public GalroRelPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
