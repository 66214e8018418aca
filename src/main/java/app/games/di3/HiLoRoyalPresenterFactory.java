package app.games.di3;

import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Builds hi-lo-royal presenters through the component interface. Each call passes the given router
 * on to the wrapped factory.
 */
public final class HiLoRoyalPresenterFactory implements GamesComponent.HiLoRoyalComponent {
  private final HiLoRoyalPresenter_Factory dependency;

  HiLoRoyalPresenterFactory(HiLoRoyalPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  public static gv.a_2<GamesComponent.HiLoRoyalComponent> create(
      HiLoRoyalPresenter_Factory dependencyParam) {
    // The factory given here is stored and reused for every later createPresenter call.
    return ku.d_2.a(new HiLoRoyalPresenterFactory(dependencyParam));
  }

  @Override
  public HiLoRoyalPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
