/*
 * Bridges a TalriTecPresenter_Factory to GamesComponent.TalriTecComponent. createPresenter passes
 * the router unchanged and returns the wrapped factory's TalriTecPresenter with no caching.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.talritec.di.TalriTecPresenter_Factory;
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class TalriTecPresenterFactory implements GamesComponent.TalriTecComponent {
  private final TalriTecPresenter_Factory dependency;

  TalriTecPresenterFactory(TalriTecPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so all get() calls on the Provider share the same
   * TalriTecPresenter_Factory.
   */
  public static javax.inject.Provider<GamesComponent.TalriTecComponent> create(
      TalriTecPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new TalriTecPresenterFactory(dependencyParam));
  }

  @Override
  public TalriTecPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
