/*
 * Adapts the cashback NavigationCashbackPresenterFactory to
 * DiComponent.NavigationCashbackPresenterInjector, so the graph can build a
 * NavigationCashbackPresenter bound to a given NavigationRouter. create() wraps one adapter in a
 * Provider that hands back that same instance on every get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.cashback.presentation.NavigationCashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NavigationCashbackPresenterFactory
    implements DiComponent.NavigationCashbackPresenterInjector {
  /**
   * Written fully qualified because it shares this class's simple name.
   */
  private final org.melvorix.slots.feature.cashback.presentation.NavigationCashbackPresenterFactory presenterFactory;

  NavigationCashbackPresenterFactory(org.melvorix.slots.feature.cashback.presentation.NavigationCashbackPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.NavigationCashbackPresenterInjector> create(
      org.melvorix.slots.feature.cashback.presentation.NavigationCashbackPresenterFactory presenterFactory) {
    return InstanceFactory.create(new NavigationCashbackPresenterFactory(presenterFactory));
  }

  @Override
  public NavigationCashbackPresenter createPresenter(NavigationRouter router) {
    // The router is passed through as is.
    return presenterFactory.createPresenter(router);
  }
}
