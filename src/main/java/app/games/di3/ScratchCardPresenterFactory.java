/*
 * Implements GamesComponent.ScratchCardPresenterFactory by forwarding create(router) to a
 * ScratchCardPresenter_Factory's createPresenter, returning the ScratchCardPresenter it builds
 * without keeping it.
 */
package app.games.di3;

import app.scratchcard.di.ScratchCardPresenter_Factory;
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import com.melvorix.torsaria.di.GamesComponent;

public final class ScratchCardPresenterFactory implements GamesComponent.ScratchCardPresenterFactory {
  private final ScratchCardPresenter_Factory dependency;

  ScratchCardPresenterFactory(ScratchCardPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Since the constructor is package-private, this is the way to obtain a wrapper; InstanceFactory
   * returns this same instance on every get().
   */
  public static javax.inject.Provider<GamesComponent.ScratchCardPresenterFactory> create(
      ScratchCardPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new ScratchCardPresenterFactory(dependencyParam));
  }

  @Override
  public ScratchCardPresenter create(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
