/*
 * Adapts a KenoPresenter_Factory to GamesComponent.KenoComponent; createPresenter forwards the
 * NavigationRouter and returns the resulting KenoPresenter unchanged.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.keno.di.KenoPresenter_Factory;
import com.melvorix.torsaria.features.keno.presenters.KenoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class KenoPresenterFactory implements GamesComponent.KenoComponent {
  private final KenoPresenter_Factory dependency;

  KenoPresenterFactory(KenoPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Outside code gets the wrapper only through here, since the constructor is package-private;
   * every get() returns this instance.
   */
  public static javax.inject.Provider<GamesComponent.KenoComponent> create(KenoPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new KenoPresenterFactory(dependencyParam));
  }

  @Override
  public KenoPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
