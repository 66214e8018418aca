/*
 * Adapts the same-named LotteryWinnersPresenterFactory from the lottery winners presentation
 * package to DiComponent.LotteryWinnersPresenterInjector. create() wraps one adapter in a Provider
 * that returns that instance on every get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class LotteryWinnersPresenterFactory
    implements DiComponent.LotteryWinnersPresenterInjector {
  /**
   * Fully qualified because it shares this class's simple name.
   */
  private final org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersPresenterFactory presenterFactory;

  LotteryWinnersPresenterFactory(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.LotteryWinnersPresenterInjector> create(
      org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersPresenterFactory presenterFactory) {
    return InstanceFactory.create(new LotteryWinnersPresenterFactory(presenterFactory));
  }

  @Override
  public LotteryWinnersPresenter createPresenter(NavigationRouter router) {
    // Unlike the other presenter adapters here, the wrapped factory is called through get(router),
    // not createPresenter(router).
    return presenterFactory.get(router);
  }
}
