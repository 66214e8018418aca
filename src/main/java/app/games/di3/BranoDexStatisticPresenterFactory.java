/*
 * Bridges GamesComponent.BranoDexStatisticPresenterFactory to a
 * BranoDexStatisticPresenter_Factory. Unlike most adapters in this package, it reaches the
 * presenter through the wrapped factory's getPresenter method, handing it the router unchanged.
 */
package app.games.di3;

import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter;
import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class BranoDexStatisticPresenterFactory implements GamesComponent.BranoDexStatisticPresenterFactory {
  private final BranoDexStatisticPresenter_Factory dependency;

  BranoDexStatisticPresenterFactory(BranoDexStatisticPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Instances come only through this method because the constructor is package-private; the
   * Provider from InstanceFactory returns the single wrapper on every get().
   */
  public static javax.inject.Provider<GamesComponent.BranoDexStatisticPresenterFactory> create(
      BranoDexStatisticPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new BranoDexStatisticPresenterFactory(dependencyParam));
  }

  @Override
  public BranoDexStatisticPresenter createPresenter(NavigationRouter router) {
    return dependency.getPresenter(router);
  }
}
