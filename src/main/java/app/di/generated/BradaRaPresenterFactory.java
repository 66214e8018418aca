/*
 * Adapts the BradaRa presenter model to AppComponent.BradaRaBuilder, so the component can build a
 * BradaRaPresenter for any router. create wraps one adapter in a Dagger InstanceFactory, which
 * returns that single adapter from each get().
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the payout history model's createPresenter and keeps no other
 * state.
 */
public final class BradaRaPresenterFactory implements AppComponent.BradaRaBuilder {
  /**
   * The zenvitra prefix is needed because both classes are named BradaRaPresenterFactory.
   */
  private final zenvitra.BradaRaPresenterFactory model;

  BradaRaPresenterFactory(zenvitra.BradaRaPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.BradaRaBuilder> create(
      zenvitra.BradaRaPresenterFactory model) {
    return InstanceFactory.create(new BradaRaPresenterFactory(model));
  }

  @Override
  public BradaRaPresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
