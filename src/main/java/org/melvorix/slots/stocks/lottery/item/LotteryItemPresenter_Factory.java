/*
 * Supplies LotteryItemPresenter instances built from four providers: LotteryInteractor,
 * TicketsInteractor, NewsPagerInteractor and OneXRouter. The constructor only keeps the providers.
 * get() resolves all four on each call and passes them to newInstance, which builds a new
 * presenter. create is the static counterpart of the constructor, and newInstance lets a caller
 * pass dependencies it already holds.
 */
package org.melvorix.slots.stocks.lottery.item;

import javax.inject.Provider;

import org.melvorix.slots.newsPager.NewsPagerInteractor;
import org.melvorix.slots.stocks.lottery.LotteryInteractor;
import org.melvorix.slots.tickets.TicketsInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class LotteryItemPresenter_Factory implements Provider<LotteryItemPresenter> {
  /**
   * This is the same LotteryInteractor type that LotteryPresenter_Factory uses. Whether both
   * presenters get the same instance depends on how this provider is bound.
   */
  private final Provider<LotteryInteractor> lotteryInteractorProvider;

  private final Provider<TicketsInteractor> ticketsInteractorProvider;

  private final Provider<NewsPagerInteractor> newsPagerInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public LotteryItemPresenter_Factory(Provider<LotteryInteractor> lotteryInteractorProvider,
      Provider<TicketsInteractor> ticketsInteractorProvider,
      Provider<NewsPagerInteractor> newsPagerInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.lotteryInteractorProvider = lotteryInteractorProvider;
    this.ticketsInteractorProvider = ticketsInteractorProvider;
    this.newsPagerInteractorProvider = newsPagerInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public LotteryItemPresenter get() {
    // The provider calls run left to right, in the presenter's parameter order.
    return newInstance(lotteryInteractorProvider.get(), ticketsInteractorProvider.get(), newsPagerInteractorProvider.get(), oneXRouterProvider.get());
  }

  public static LotteryItemPresenter_Factory create(
      Provider<LotteryInteractor> lotteryInteractorProvider,
      Provider<TicketsInteractor> ticketsInteractorProvider,
      Provider<NewsPagerInteractor> newsPagerInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new LotteryItemPresenter_Factory(lotteryInteractorProvider, ticketsInteractorProvider, newsPagerInteractorProvider, oneXRouterProvider);
  }

  /**
   * Applies no checks or transformation, so a null argument is passed on as is.
   */
  public static LotteryItemPresenter newInstance(LotteryInteractor lotteryInteractor,
      TicketsInteractor ticketsInteractor, NewsPagerInteractor newsPagerInteractor,
      OneXRouter oneXRouter) {
    return new LotteryItemPresenter(lotteryInteractor, ticketsInteractor, newsPagerInteractor, oneXRouter);
  }
}
