/*
 * Builds BingoGamesPresenter objects from thirteen providers held in fields plus a
 * NavigationRouter passed in by the caller. createPresenter reads every provider at call time and
 * forwards the values, together with the router, to newPresenter, which calls the presenter
 * constructor positionally. create is a static wrapper around the constructor, and newPresenter
 * can also be used directly when all fourteen values are already at hand. It does not implement
 * the Dagger Factory interface, whose get takes no argument and so could not accept the router.
 */
package bingo;

import gamesdomain.GameLastActionsInteractor;
import analytics.OneXGamesAnalytics;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import balance.casino.GameBalanceUseCase;
import com.melvorix.onexuser.domain.user.UserInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import javax.inject.Provider;
import bingo.interactor.BingoCardInteractor;
import bingo.interactor.BingoFlagStore;
import common.model.GameInfo;
import common.model.TestRepository;
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoGamesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.payment.router.PaymentRouter;

public final class BingoGamesPresenterFactory {
  private final Provider<PaymentRouter> paymentRouterProvider;
  private final Provider<TorsaRiaFilterInteractor> filterInteractorProvider;
  private final Provider<GameBalanceUseCase> balanceUseCaseProvider;
  private final Provider<GameLastActionsInteractor> lastActionsProvider;
  private final Provider<BingoCardInteractor> bingoCardInteractorProvider;
  /**
   * In this factory the card interactor comes before game info in every parameter list, the
   * reverse of the order BingoPresenterFactory uses.
   */
  private final Provider<GameInfo> gameInfoProvider;
  private final Provider<BalanceInteractor> balanceInteractorProvider;
  private final Provider<BingoFlagStore> bingoFlagStoreProvider;
  /**
   * Holds a provider despite lacking the Provider suffix, as errorHandler does; both are read with
   * get in createPresenter.
   */
  private final Provider<OneXGamesAnalytics> analyticsTracker;
  private final Provider<TestRepository> testRepositoryProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<BalanceManager> balanceManagerProvider;
  /**
   * Unlike errorHandler, the navigation router has no provider field; it is supplied on each
   * createPresenter call.
   */
  private final Provider<ErrorHandler> errorHandler;

  /**
   * Stores the providers without calling them, so no dependency is resolved until createPresenter
   * runs.
   */
  public BingoGamesPresenterFactory(
      Provider<PaymentRouter> paymentRouterProvider,
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<GameBalanceUseCase> balanceUseCaseProvider,
      Provider<GameLastActionsInteractor> lastActionsProvider,
      Provider<BingoCardInteractor> bingoCardInteractorProvider,
      Provider<GameInfo> gameInfoProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BingoFlagStore> bingoFlagStoreProvider,
      Provider<OneXGamesAnalytics> analyticsTracker,
      Provider<TestRepository> testRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<ErrorHandler> errorHandler) {
    this.paymentRouterProvider = paymentRouterProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.lastActionsProvider = lastActionsProvider;
    this.bingoCardInteractorProvider = bingoCardInteractorProvider;
    this.gameInfoProvider = gameInfoProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.bingoFlagStoreProvider = bingoFlagStoreProvider;
    this.analyticsTracker = analyticsTracker;
    this.testRepositoryProvider = testRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.balanceManagerProvider = balanceManagerProvider;
    this.errorHandler = errorHandler;
  }

  /**
   * Takes the same argument order as the constructor and adds nothing beyond the allocation.
   */
  public static BingoGamesPresenterFactory create(
      Provider<PaymentRouter> paymentRouterProvider,
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<GameBalanceUseCase> balanceUseCaseProvider,
      Provider<GameLastActionsInteractor> lastActionsProvider,
      Provider<BingoCardInteractor> bingoCardInteractorProvider,
      Provider<GameInfo> gameInfoProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BingoFlagStore> bingoFlagStoreProvider,
      Provider<OneXGamesAnalytics> analyticsTracker,
      Provider<TestRepository> testRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<ErrorHandler> errorHandler) {
    return new BingoGamesPresenterFactory(
        paymentRouterProvider,
        filterInteractorProvider,
        balanceUseCaseProvider,
        lastActionsProvider,
        bingoCardInteractorProvider,
        gameInfoProvider,
        balanceInteractorProvider,
        bingoFlagStoreProvider,
        analyticsTracker,
        testRepositoryProvider,
        userInteractorProvider,
        balanceManagerProvider,
        errorHandler);
  }

  public static BingoGamesPresenter newPresenter(
      PaymentRouter paymentRouter,
      TorsaRiaFilterInteractor filterInteractor,
      GameBalanceUseCase balanceUseCase,
      GameLastActionsInteractor lastActions,
      BingoCardInteractor bingoCardInteractor,
      GameInfo gameInfo,
      BalanceInteractor balanceInteractor,
      BingoFlagStore bingoFlagStore,
      OneXGamesAnalytics analyticsTracker,
      TestRepository testRepository,
      UserInteractor userInteractor,
      BalanceManager balanceManager,
      NavigationRouter navigationRouter,
      ErrorHandler errorHandler) {
    // The constructor is called positionally, so the order here must match BingoGamesPresenter's
    // parameter list; navigationRouter sits between balanceManager and errorHandler, not at the
    // end.
    return new BingoGamesPresenter(
        paymentRouter,
        filterInteractor,
        balanceUseCase,
        lastActions,
        bingoCardInteractor,
        gameInfo,
        balanceInteractor,
        bingoFlagStore,
        analyticsTracker,
        testRepository,
        userInteractor,
        balanceManager,
        navigationRouter,
        errorHandler);
  }

  /**
   * Each call pulls a value from all thirteen providers and pairs them with the given router, so
   * two calls always yield two separate presenters; whether they share the other dependencies
   * depends on how each provider is scoped.
   */
  public BingoGamesPresenter createPresenter(NavigationRouter navigationRouter) {
    // The arguments follow newPresenter's order, which differs from the field order only in that
    // navigationRouter is inserted as the thirteenth argument, just before errorHandler.
    return newPresenter(
        paymentRouterProvider.get(),
        filterInteractorProvider.get(),
        balanceUseCaseProvider.get(),
        lastActionsProvider.get(),
        bingoCardInteractorProvider.get(),
        gameInfoProvider.get(),
        balanceInteractorProvider.get(),
        bingoFlagStoreProvider.get(),
        analyticsTracker.get(),
        testRepositoryProvider.get(),
        userInteractorProvider.get(),
        balanceManagerProvider.get(),
        navigationRouter,
        errorHandler.get());
  }
}
