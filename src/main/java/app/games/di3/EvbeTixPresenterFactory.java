/*
 * Implements GamesComponent.EvbeTixPresenterFactory by forwarding create(router) to an
 * EvbeTixPresenter_Factory, so the component gets an EvbeTixPresenter without depending on that
 * factory type.
 */
package app.games.di3;

import app.evbetix.di.EvbeTixPresenter_Factory;
import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class EvbeTixPresenterFactory implements GamesComponent.EvbeTixPresenterFactory {
  private final EvbeTixPresenter_Factory dependency;

  EvbeTixPresenterFactory(EvbeTixPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Outside code obtains the wrapper only here, as the constructor is package-private; every get()
   * returns this same instance.
   */
  public static javax.inject.Provider<GamesComponent.EvbeTixPresenterFactory> create(
      EvbeTixPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new EvbeTixPresenterFactory(dependencyParam));
  }

  @Override
  public EvbeTixPresenter create(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
