/*
 * Implements GamesComponent.BranoDexPresenterFactory by delegating create(router) to a
 * BranoDexPresenter_Factory's createPresenter. Each presenter comes directly from the wrapped
 * factory, so it decides whether results are new or shared.
 */
package app.games.di3;

import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter;
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class BranoDexPresenterFactory implements GamesComponent.BranoDexPresenterFactory {
  private final BranoDexPresenter_Factory dependency;

  BranoDexPresenterFactory(BranoDexPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * A null dependencyParam is not checked here; it surfaces as a NullPointerException only when
   * create is first called.
   */
  public static javax.inject.Provider<GamesComponent.BranoDexPresenterFactory> create(
      BranoDexPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new BranoDexPresenterFactory(dependencyParam));
  }

  @Override
  public BranoDexPresenter create(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
