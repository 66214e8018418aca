/*
 * Bridges a PartyPresenter_Factory to GamesComponent.PartyPresenterFactory by forwarding
 * create(router) to the wrapped factory's createPresenter and returning the PartyPresenter it
 * builds.
 */
package app.games.di3;

import com.melvorix.torsaria.features.party.presenters.PartyPresenter;
import com.melvorix.torsaria.features.party.presenters.PartyPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class PartyPresenterFactory implements GamesComponent.PartyPresenterFactory {
  private final PartyPresenter_Factory dependency;

  PartyPresenterFactory(PartyPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get() on the Provider returns that same
   * adapter and its factory.
   */
  public static javax.inject.Provider<GamesComponent.PartyPresenterFactory> create(PartyPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new PartyPresenterFactory(dependencyParam));
  }

  @Override
  public PartyPresenter create(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
