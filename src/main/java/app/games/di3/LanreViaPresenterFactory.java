/*
 * Implements GamesComponent.LanreViaComponent on top of a LanreViaPresenter_Factory.
 * createPresenter passes the router through and returns the wrapped factory's LanreViaPresenter,
 * so that factory alone decides how presenters are built.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class LanreViaPresenterFactory implements GamesComponent.LanreViaComponent {
  private final LanreViaPresenter_Factory dependency;

  LanreViaPresenterFactory(LanreViaPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The returned Provider always yields this one wrapper; a null dependencyParam is not checked
   * and fails only at presenter creation.
   */
  public static javax.inject.Provider<GamesComponent.LanreViaComponent> create(
      LanreViaPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new LanreViaPresenterFactory(dependencyParam));
  }

  @Override
  public LanreViaPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
