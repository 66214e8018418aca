/*
 * Lets GamesComponent.DradaVoComponent produce DradaVoPresenter objects by passing each router to
 * a held DradaVoPresenter_Factory. The class keeps only that one final reference, set once at
 * construction.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoPresenter;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class DradaVoPresenterFactory implements GamesComponent.DradaVoComponent {
  private final DradaVoPresenter_Factory dependency;

  DradaVoPresenterFactory(DradaVoPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * A null dependencyParam passes through unchecked and fails only when createPresenter is called;
   * InstanceFactory returns the same wrapper on every get().
   */
  public static javax.inject.Provider<GamesComponent.DradaVoComponent> create(DradaVoPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new DradaVoPresenterFactory(dependencyParam));
  }

  @Override
  public DradaVoPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
