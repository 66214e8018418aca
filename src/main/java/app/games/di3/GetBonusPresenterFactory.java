/*
 * Bridges a GetBonusPresenter_Factory to GamesComponent.GetBonusComponent, so the component can
 * build a GetBonusPresenter for a router. createPresenter only forwards the call and adds nothing.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter;
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GetBonusPresenterFactory implements GamesComponent.GetBonusComponent {
  private final GetBonusPresenter_Factory dependency;

  GetBonusPresenterFactory(GetBonusPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Every get() on the returned Provider gives back this single wrapper; a null dependencyParam is
   * not rejected until createPresenter runs.
   */
  public static javax.inject.Provider<GamesComponent.GetBonusComponent> create(GetBonusPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new GetBonusPresenterFactory(dependencyParam));
  }

  @Override
  public GetBonusPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
