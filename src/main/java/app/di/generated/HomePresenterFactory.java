/*
 * Adapts the home presenter model to AppComponent.HomeBuilder, so the component can build a
 * HomePresenter for each router. create wraps one adapter in a Dagger InstanceFactory, which
 * returns the same adapter from every get().
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.homeGames.HomePresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the home model's createPresenter and keeps no other state.
 */
public final class HomePresenterFactory implements AppComponent.HomeBuilder {
  /**
   * Fully qualified because its simple name matches this class.
   */
  private final app.home.injection.HomePresenterFactory model;

  HomePresenterFactory(app.home.injection.HomePresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.HomeBuilder> create(
      app.home.injection.HomePresenterFactory model) {
    return InstanceFactory.create(new HomePresenterFactory(model));
  }

  @Override
  public HomePresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
