/*
 * Lets GamesComponent.RusRouletteComponent produce RusRoulettePresenter objects by forwarding each
 * router to a held RusRoulettePresenter_Factory. The class stores only that reference, set once
 * and never changed.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter;
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RusRoulettePresenterFactory implements GamesComponent.RusRouletteComponent {
  private final RusRoulettePresenter_Factory dependency;

  RusRoulettePresenterFactory(RusRoulettePresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every lookup through the returned Provider
   * reaches the same RusRoulettePresenter_Factory.
   */
  public static javax.inject.Provider<GamesComponent.RusRouletteComponent> create(RusRoulettePresenter_Factory dependencyParam
      ) {
    return dagger.internal.InstanceFactory.create(new RusRoulettePresenterFactory(dependencyParam));
  }

  @Override
  public RusRoulettePresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
