/*
 * Lets GamesComponent.TordaLinComponent build TordaLinPresenter objects by forwarding each
 * NavigationRouter to a held TordaLinPresenter_Factory, adding no state beyond that reference.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter;
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class TordaLinPresenterFactory implements GamesComponent.TordaLinComponent {
  private final TordaLinPresenter_Factory dependency;

  TordaLinPresenterFactory(TordaLinPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * The constructor is package-private, so wrappers come only from here; the Provider returns this
   * one instance every time get() is called.
   */
  public static javax.inject.Provider<GamesComponent.TordaLinComponent> create(TordaLinPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new TordaLinPresenterFactory(dependencyParam));
  }

  @Override
  public TordaLinPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
