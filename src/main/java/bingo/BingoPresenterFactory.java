/*
 * Builds BingoPresenter objects from fifteen providers held in fields plus a NavigationRouter
 * given by the caller of createPresenter. Compared with BingoGamesPresenterFactory it also takes a
 * RouterApi and a BingoBottomSheetMapper, and it puts game info before the card interactor.
 * createPresenter resolves every provider at call time and hands the sixteen values to
 * newPresenter, which calls the BingoPresenter constructor positionally; create simply wraps the
 * constructor. It does not implement the Dagger Factory interface, whose argument-free get could
 * not accept the router.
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
import app.bingo3.BingoBottomSheetMapper;
import common.model.GameInfo;
import common.model.TestRepository;
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.payment.router.PaymentRouter;

public final class BingoPresenterFactory {
  private final Provider<PaymentRouter> paymentRouterProvider;
  private final Provider<TorsaRiaFilterInteractor> filterInteractorProvider;
  private final Provider<GameBalanceUseCase> balanceUseCaseProvider;
  private final Provider<GameLastActionsInteractor> lastActionsProvider;
  /**
   * Game info comes before the card interactor here and in every parameter list below.
   */
  private final Provider<GameInfo> gameInfoProvider;
  private final Provider<BingoCardInteractor> bingoCardInteractorProvider;
  private final Provider<BalanceInteractor> balanceInteractorProvider;
  private final Provider<BingoFlagStore> bingoFlagStoreProvider;
  /**
   * Holds a provider despite lacking the Provider suffix, as errorHandler does; both are read with
   * get in createPresenter.
   */
  private final Provider<OneXGamesAnalytics> analyticsTracker;
  /**
   * Supplies the RouterApi that is injected as a dependency, separate from the NavigationRouter
   * passed to createPresenter; the presenter receives both.
   */
  private final Provider<RouterApi> routerProvider;
  /**
   * Provides the mapper passed to the presenter next to RouterApi; BingoGamesPresenterFactory has
   * no counterpart to it.
   */
  private final Provider<BingoBottomSheetMapper> bingoBottomSheetMapperProvider;
  private final Provider<TestRepository> testRepositoryProvider;
  /**
   * Declared between testRepository and balanceManager; the constructor, create and newPresenter
   * keep this relative order, with the router argument placed just before it in newPresenter.
   */
  private final Provider<ErrorHandler> errorHandler;
  private final Provider<BalanceManager> balanceManagerProvider;
  /**
   * Comes last in every list here, whereas BingoGamesPresenterFactory places the user interactor
   * before balanceManager.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores the providers, so a provider that fails does so when createPresenter runs, not
   * here.
   */
  public BingoPresenterFactory(
      Provider<PaymentRouter> paymentRouterProvider,
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<GameBalanceUseCase> balanceUseCaseProvider,
      Provider<GameLastActionsInteractor> lastActionsProvider,
      Provider<GameInfo> gameInfoProvider,
      Provider<BingoCardInteractor> bingoCardInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BingoFlagStore> bingoFlagStoreProvider,
      Provider<OneXGamesAnalytics> analyticsTracker,
      Provider<RouterApi> routerProvider,
      Provider<BingoBottomSheetMapper> bingoBottomSheetMapperProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<ErrorHandler> errorHandler,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.paymentRouterProvider = paymentRouterProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.lastActionsProvider = lastActionsProvider;
    this.gameInfoProvider = gameInfoProvider;
    this.bingoCardInteractorProvider = bingoCardInteractorProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.bingoFlagStoreProvider = bingoFlagStoreProvider;
    this.analyticsTracker = analyticsTracker;
    this.routerProvider = routerProvider;
    this.bingoBottomSheetMapperProvider = bingoBottomSheetMapperProvider;
    this.testRepositoryProvider = testRepositoryProvider;
    this.errorHandler = errorHandler;
    this.balanceManagerProvider = balanceManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Static wrapper that keeps the constructor's parameter order.
   */
  public static BingoPresenterFactory create(
      Provider<PaymentRouter> paymentRouterProvider,
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<GameBalanceUseCase> balanceUseCaseProvider,
      Provider<GameLastActionsInteractor> lastActionsProvider,
      Provider<GameInfo> gameInfoProvider,
      Provider<BingoCardInteractor> bingoCardInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BingoFlagStore> bingoFlagStoreProvider,
      Provider<OneXGamesAnalytics> analyticsTracker,
      Provider<RouterApi> routerProvider,
      Provider<BingoBottomSheetMapper> bingoBottomSheetMapperProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<ErrorHandler> errorHandler,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new BingoPresenterFactory(
        paymentRouterProvider,
        filterInteractorProvider,
        balanceUseCaseProvider,
        lastActionsProvider,
        gameInfoProvider,
        bingoCardInteractorProvider,
        balanceInteractorProvider,
        bingoFlagStoreProvider,
        analyticsTracker,
        routerProvider,
        bingoBottomSheetMapperProvider,
        testRepositoryProvider,
        errorHandler,
        balanceManagerProvider,
        userInteractorProvider);
  }

  /**
   * Takes resolved values rather than providers, so a presenter can be built without going through
   * the provider fields.
   */
  public static BingoPresenter newPresenter(
      PaymentRouter paymentRouter,
      TorsaRiaFilterInteractor filterInteractor,
      GameBalanceUseCase balanceUseCase,
      GameLastActionsInteractor lastActions,
      GameInfo gameInfo,
      BingoCardInteractor bingoCardInteractor,
      BalanceInteractor balanceInteractor,
      BingoFlagStore bingoFlagStore,
      OneXGamesAnalytics analyticsTracker,
      RouterApi routerApi,
      BingoBottomSheetMapper bingoBottomSheetMapper,
      TestRepository testRepository,
      NavigationRouter navigationRouter,
      ErrorHandler errorHandler,
      BalanceManager balanceManager,
      UserInteractor userInteractor) {
    // Arguments go to BingoPresenter by position, so any reordering here has to be matched in the
    // presenter's constructor, or values land in the wrong slots wherever two types are
    // compatible.
    return new BingoPresenter(
        paymentRouter,
        filterInteractor,
        balanceUseCase,
        lastActions,
        gameInfo,
        bingoCardInteractor,
        balanceInteractor,
        bingoFlagStore,
        analyticsTracker,
        routerApi,
        bingoBottomSheetMapper,
        testRepository,
        navigationRouter,
        errorHandler,
        balanceManager,
        userInteractor);
  }

  /**
   * Every call reads all fifteen providers again and combines them with the supplied router; two
   * calls give two separate presenter objects even if every provider returns the same instances.
   */
  public BingoPresenter createPresenter(NavigationRouter navigationRouter) {
    // navigationRouter goes in as the thirteenth argument, after testRepository and before
    // errorHandler, matching newPresenter's signature.
    return newPresenter(
        paymentRouterProvider.get(),
        filterInteractorProvider.get(),
        balanceUseCaseProvider.get(),
        lastActionsProvider.get(),
        gameInfoProvider.get(),
        bingoCardInteractorProvider.get(),
        balanceInteractorProvider.get(),
        bingoFlagStoreProvider.get(),
        analyticsTracker.get(),
        routerProvider.get(),
        bingoBottomSheetMapperProvider.get(),
        testRepositoryProvider.get(),
        navigationRouter,
        errorHandler.get(),
        balanceManagerProvider.get(),
        userInteractorProvider.get());
  }
}
