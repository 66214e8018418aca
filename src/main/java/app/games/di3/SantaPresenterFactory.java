/*
 * Adapts a SantaPresenter_Factory to GamesComponent.SantaComponent. createPresenter forwards the
 * router and returns the wrapped factory's SantaPresenter unchanged.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.santa.di.SantaPresenter_Factory;
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SantaPresenterFactory implements GamesComponent.SantaComponent {
  private final SantaPresenter_Factory dependency;

  SantaPresenterFactory(SantaPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Outside code gets the wrapper only here, as the constructor is package-private; every get() on
   * the Provider returns this instance.
   */
  public static javax.inject.Provider<GamesComponent.SantaComponent> create(SantaPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new SantaPresenterFactory(dependencyParam));
  }

  @Override
  public SantaPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
