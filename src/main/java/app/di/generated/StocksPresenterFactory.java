/*
 * Adapts the stocks presenter model to AppComponent.StocksBuilder, so the component can build a
 * StocksPresenter for any router. create wraps one adapter in a Dagger InstanceFactory, which
 * returns that one adapter from every get().
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the stocks model's createPresenter and keeps no other state.
 */
public final class StocksPresenterFactory implements AppComponent.StocksBuilder {
  /**
   * Fully qualified because both classes are named StocksPresenterFactory.
   */
  private final app.di.stocks.StocksPresenterFactory model;

  StocksPresenterFactory(app.di.stocks.StocksPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.StocksBuilder> create(
      app.di.stocks.StocksPresenterFactory model) {
    return InstanceFactory.create(new StocksPresenterFactory(model));
  }

  @Override
  public StocksPresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
