/*
 * Lets GamesComponent.MiteToComponent obtain a MiteToPresenter by forwarding each router to a held
 * MiteToPresenter_Factory, with no logic or caching in this class.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.miteto.di.MiteToPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class MiteToPresenterFactory implements GamesComponent.MiteToComponent {
  private final MiteToPresenter_Factory dependency;

  MiteToPresenterFactory(MiteToPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Since the constructor is package-private, this is the entry point; InstanceFactory returns the
   * same wrapper on every get().
   */
  public static javax.inject.Provider<GamesComponent.MiteToComponent> create(
      MiteToPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new MiteToPresenterFactory(dependencyParam));
  }

  @Override
  public MiteToPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
