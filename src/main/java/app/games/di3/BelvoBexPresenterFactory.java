/*
 * Lets GamesComponent.BelvoBexComponent build BelvoBexPresenter objects by forwarding each
 * create(router) call to a held BelvoBexPresenter_Factory, adding no state or logic of its own.
 */
package app.games.di3;

import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter;
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class BelvoBexPresenterFactory implements GamesComponent.BelvoBexComponent {
  private final BelvoBexPresenter_Factory dependency;

  BelvoBexPresenterFactory(BelvoBexPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get() on the returned Provider yields
   * that same adapter, and so the same underlying factory.
   */
  public static javax.inject.Provider<GamesComponent.BelvoBexComponent> create(
      BelvoBexPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new BelvoBexPresenterFactory(dependencyParam));
  }

  @Override
  public BelvoBexPresenter create(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
