package app.di.generated;

import gv.a_2;

import ku.d_2;

import org.melvorix.slots.feature.homeGames.HomePresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each create(router) to the home model's createPresenter and keeps no other state.
 */
public final class HomePresenterFactory implements AppComponent.HomeBuilder {
  private final app.home.injection.HomePresenterFactory model;

  HomePresenterFactory(app.home.injection.HomePresenterFactory model) {
    this.model = model;
  }

  /**
   * The constructor is package-private, so outside code obtains the builder through this method.
   */
  public static a_2<AppComponent.HomeBuilder> create(
      app.home.injection.HomePresenterFactory model) {
    return d_2.a(new HomePresenterFactory(model));
  }

  @Override
  public HomePresenter create(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
