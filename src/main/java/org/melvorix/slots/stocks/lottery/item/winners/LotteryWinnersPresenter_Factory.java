/*
 * Supplies LotteryWinnersPresenter objects for dependency injection. create wraps a
 * TicketsInteractor provider and a OneXRouter provider in a factory, and get draws one value from
 * each. newInstance then hands both values to the presenter constructor, in that order.
 */
package org.melvorix.slots.stocks.lottery.item.winners;

import javax.inject.Provider;

import org.melvorix.slots.tickets.TicketsInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class LotteryWinnersPresenter_Factory implements Provider<LotteryWinnersPresenter> {
  private final Provider<TicketsInteractor> ticketsInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public LotteryWinnersPresenter_Factory(Provider<TicketsInteractor> ticketsInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.ticketsInteractorProvider = ticketsInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LotteryWinnersPresenter get() {
    // Both providers are queried again on every call, so whether two presenters share an
    // interactor or router depends on how those providers are scoped. Nothing is cached here.
    return newInstance(ticketsInteractorProvider.get(), routerProvider.get());
  }

  public static LotteryWinnersPresenter_Factory create(
      Provider<TicketsInteractor> ticketsInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new LotteryWinnersPresenter_Factory(ticketsInteractorProvider, routerProvider);
  }

  public static LotteryWinnersPresenter newInstance(TicketsInteractor ticketsInteractor,
      OneXRouter router) {
    return new LotteryWinnersPresenter(ticketsInteractor, router);
  }
}
