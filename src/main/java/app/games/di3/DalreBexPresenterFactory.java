/*
 * Implements GamesComponent.DalreBexPresenterFactory on top of a DalreBexPresenter_Factory.
 * Presenter creation goes through the wrapped factory's getPresenter, with the router passed
 * unchanged and nothing stored in this class.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter;
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class DalreBexPresenterFactory implements GamesComponent.DalreBexPresenterFactory {
  private final DalreBexPresenter_Factory dependency;

  DalreBexPresenterFactory(DalreBexPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Because the constructor is package-private, this is the way in; InstanceFactory then returns
   * the same wrapper on every get().
   */
  public static javax.inject.Provider<GamesComponent.DalreBexPresenterFactory> create(DalreBexPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new DalreBexPresenterFactory(dependencyParam));
  }

  @Override
  public DalreBexPresenter createPresenter(NavigationRouter router) {
    return dependency.getPresenter(router);
  }
}
