/*
 * Adapts a BelreRexPresenter_Factory to GamesComponent.BelreRexComponent. createPresenter passes
 * the NavigationRouter straight to the wrapped factory and returns its presenter, with nothing
 * cached in between.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.belrerex.di.BelreRexPresenter_Factory;
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class BelreRexPresenterFactory implements GamesComponent.BelreRexComponent {
  private final BelreRexPresenter_Factory dependency;

  BelreRexPresenterFactory(BelreRexPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The constructor is package-private, so outside code gets a wrapper only through here;
   * InstanceFactory returns this same instance on every get().
   */
  public static javax.inject.Provider<GamesComponent.BelreRexComponent> create(
      BelreRexPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new BelreRexPresenterFactory(dependencyParam));
  }

  @Override
  public BelreRexPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
