/*
 * Supplies LotteryPresenter instances from providers of a LotteryInteractor, a
 * MainConfigRepository and a OneXRouter. The providers are stored untouched. get() resolves them
 * in that order and passes the results to newInstance, which constructs a new presenter each time.
 * create is a static alias for the constructor, and newInstance accepts ready-made dependencies.
 */
package org.melvorix.slots.stocks.lottery;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class LotteryPresenter_Factory implements Provider<LotteryPresenter> {
  private final Provider<LotteryInteractor> lotteryInteractorProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public LotteryPresenter_Factory(Provider<LotteryInteractor> lotteryInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.lotteryInteractorProvider = lotteryInteractorProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public LotteryPresenter get() {
    // Each call yields a separate presenter; the interactor it receives is new or shared depending
    // on lotteryInteractorProvider.
    return newInstance(lotteryInteractorProvider.get(), mainConfigRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static LotteryPresenter_Factory create(
      Provider<LotteryInteractor> lotteryInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new LotteryPresenter_Factory(lotteryInteractorProvider, mainConfigRepositoryProvider, oneXRouterProvider);
  }

  public static LotteryPresenter newInstance(LotteryInteractor lotteryInteractor,
      MainConfigRepository mainConfigRepository, OneXRouter oneXRouter) {
    return new LotteryPresenter(lotteryInteractor, mainConfigRepository, oneXRouter);
  }
}
