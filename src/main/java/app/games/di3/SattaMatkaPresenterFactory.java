/*
 * Exposes a SattaMatkaPresenter_Factory as GamesComponent.SattaMatkaComponent. Each
 * createPresenter call hands the NavigationRouter to the wrapped factory and returns its
 * presenter, with nothing cached here.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.sattamatka.di.SattaMatkaPresenter_Factory;
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SattaMatkaPresenterFactory implements GamesComponent.SattaMatkaComponent {
  private final SattaMatkaPresenter_Factory dependency;

  SattaMatkaPresenterFactory(SattaMatkaPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The returned Provider always yields this single wrapper; a null dependencyParam goes unchecked
   * until createPresenter is called.
   */
  public static javax.inject.Provider<GamesComponent.SattaMatkaComponent> create(SattaMatkaPresenter_Factory dependencyParam
      ) {
    return dagger.internal.InstanceFactory.create(new SattaMatkaPresenterFactory(dependencyParam));
  }

  @Override
  public SattaMatkaPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
