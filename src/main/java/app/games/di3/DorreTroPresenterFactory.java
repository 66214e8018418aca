/*
 * Adapts a DorreTroPresenter_Factory to GamesComponent.DorreTroComponent. Each createPresenter
 * call forwards the NavigationRouter and returns the wrapped factory's result as is.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.dorretro.di.DorreTroPresenter_Factory;
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class DorreTroPresenterFactory implements GamesComponent.DorreTroComponent {
  private final DorreTroPresenter_Factory dependency;

  DorreTroPresenterFactory(DorreTroPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The returned Provider always yields this single wrapper, so repeated lookups reach the same
   * DorreTroPresenter_Factory rather than new ones.
   */
  public static javax.inject.Provider<GamesComponent.DorreTroComponent> create(
      DorreTroPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new DorreTroPresenterFactory(dependencyParam));
  }

  @Override
  public DorreTroPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
