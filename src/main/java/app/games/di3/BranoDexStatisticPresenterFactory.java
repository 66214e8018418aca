package app.games.di3;

import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter;
import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Builds provably-fair statistic presenters through the component interface, kept apart from the
 * plain provably-fair factory. Each call passes the router on.
 */
public final class BranoDexStatisticPresenterFactory implements GamesComponent.BranoDexStatisticComponent {
  private final BranoDexStatisticPresenter_Factory dependency;

  BranoDexStatisticPresenterFactory(BranoDexStatisticPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  public static javax.inject.Provider<GamesComponent.BranoDexStatisticComponent> create(
      BranoDexStatisticPresenter_Factory dependencyParam) {
    // The factory given here is stored and reused for every later createPresenter call.
    return dagger.internal.InstanceFactory.create(new BranoDexStatisticPresenterFactory(dependencyParam));
  }

  @Override
  public BranoDexStatisticPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
