/*
 * Lets GamesComponent.HiLoRoyalComponent create HiLoRoyalPresenter objects by forwarding each
 * NavigationRouter to a held HiLoRoyalPresenter_Factory. The only state is that factory reference,
 * fixed at construction.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class HiLoRoyalPresenterFactory implements GamesComponent.HiLoRoyalComponent {
  private final HiLoRoyalPresenter_Factory dependency;

  HiLoRoyalPresenterFactory(HiLoRoyalPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Because the constructor is package-private, wrappers come from here; the InstanceFactory
   * Provider returns this same instance on every get() call.
   */
  public static javax.inject.Provider<GamesComponent.HiLoRoyalComponent> create(
      HiLoRoyalPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new HiLoRoyalPresenterFactory(dependencyParam));
  }

  @Override
  public HiLoRoyalPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
