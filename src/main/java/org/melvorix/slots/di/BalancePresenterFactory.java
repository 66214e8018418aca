/*
 * Adapts app.di.balance.BalancePresenterFactory to DiComponent.BalancePresenterInjector, so the
 * graph can build a BalancePresenter for a given NavigationRouter. create() wraps one adapter in a
 * Provider that always returns it.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.promoGames.presentation.balance.BalancePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class BalancePresenterFactory implements DiComponent.BalancePresenterInjector {
  private final app.di.balance.BalancePresenterFactory presenterFactory;

  BalancePresenterFactory(app.di.balance.BalancePresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.BalancePresenterInjector> create(
      app.di.balance.BalancePresenterFactory presenterFactory) {
    return InstanceFactory.create(new BalancePresenterFactory(presenterFactory));
  }

  @Override
  public BalancePresenter createPresenter(NavigationRouter router) {
    // Passes the router on unchanged; how the presenter is built lives in the wrapped factory.
    return presenterFactory.createPresenter(router);
  }
}
