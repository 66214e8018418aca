/*
 * Builds a LuckyWheelPresenter from thirty-seven injected Provider values plus one
 * NavigationRouter passed in at call time. The constructor and create only store the providers,
 * and nothing is fetched until createPresenter runs. createPresenter calls get() on every provider
 * once, in field order, and hands the results with the router to newInstance. newInstance passes
 * all thirty-eight values by position to the presenter constructor. The field list, both parameter
 * lists, the get() chain and the presenter signature share one order, so a dependency that is
 * added or moved has to be changed in all of them at once.
 */
package app.factory.luckywheel2;

import analytics.OneXGamesAnalytics;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.bonuses2.BonusInteractor;

import app.di.factory.TorsaRiaFilterInteractor;

import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter;

import com.melvorix.onexcore.utils.Logger2;

import com.melvorix.onexuser.domain.managers.ProfileSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.TestRepository;

import connection.ConnectionObserver;

import currency.CurrencyInteractor;

import game.factors.FactorsLimitsRepository;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import javax.inject.Provider;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;

import ixtebex.ClearIxteBexUseCase;
import ixtebex.GetOldGameBonusUseCase;
import ixtebex.HasActiveGameUseCase;
import ixtebex.ResetIxteBexUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameStatusUseCase;
import ixtebex.SetOldGameTypeUseCase;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds no state besides the final provider fields, so one factory can serve any number of
 * createPresenter calls. Whether two presenters share a dependency object depends on what each
 * provider's get() returns, not on this class.
 */
public final class LuckyWheelPresenterFactory {
  /**
   * Many field names do not describe the held type: gamesManager holds a OneXGamesAnalytics,
   * connectionObserver holds a Logger2 and wheelErrorHandler holds a ConnectionObserver. Go by the
   * declared Provider type when rewiring. This field feeds the first presenter argument.
   */
  private final Provider<BonusInteractor> repository;

  private final Provider<OneXGamesAnalytics> gamesManager;

  private final Provider<TorsaRiaFilterInteractor> paramsProvider;

  private final Provider<ProfileSettingsManager> userManager;

  /**
   * Supplies a RouterApi from the graph, separate from the NavigationRouter that createPresenter
   * receives. The presenter gets both, in slots five and twelve.
   */
  private final Provider<RouterApi> routerProvider;

  private final Provider<TestRepository> configInteractor;

  private final Provider<UserManager> userInteractor;

  private final Provider<FactorsLimitsRepository> appSettingsManager;

  /**
   * Holds a StringFormatter despite the name, and fills the ninth presenter argument.
   */
  private final Provider<StringFormatter> balanceProvider;

  /**
   * Holds a Logger2 and fills slot ten. The ConnectionObserver type sits in wheelErrorHandler
   * instead.
   */
  private final Provider<Logger2> connectionObserver;

  /**
   * TorsaRiaType is taken from a provider like the services, so the graph binding fixes it rather than
   * the caller of createPresenter.
   */
  private final Provider<TorsaRiaType> gamesAnalytics;

  /**
   * First field after the router slot, so its value goes to presenter position thirteen although
   * it is the twelfth field. Every later field likewise sits one position past its field index,
   * for example wheelTimer, field thirty-three, lands in slot thirty-four.
   */
  private final Provider<BalanceInteractor> luckyWheelApi;

  private final Provider<BalanceManager> luckyWheelRemote;

  private final Provider<CurrencyInteractor> prizeRepository;

  /**
   * Holds a BalanceType, fetched from the graph like the TorsaRiaType, so the balance kind is
   * fixed by the binding and not chosen by whoever calls createPresenter.
   */
  private final Provider<BalanceType> bonusRepository;

  private final Provider<GameTypeInteractor> stringsManager;

  private final Provider<BonusReader> wheelInteractor;

  private final Provider<SetOldGameStatusUseCase> wheelRules;

  private final Provider<ResetIxteBexUseCase> wheelRandom;

  private final Provider<SetOldGameTypeUseCase> wheelResults;

  private final Provider<GameStateSetter> wheelStateStore;

  private final Provider<BonusAvailability> wheelBetInteractor;

  private final Provider<SelectOldGameUseCase> wheelAccountInteractor;

  private final Provider<ClearIxteBexUseCase> wheelCoefficientInteractor;

  private final Provider<IxteBexFlagWriter> wheelAnimationManager;

  private final Provider<BonusSaver> wheelSoundPlayer;

  private final Provider<SetOldBalanceUseCase> wheelHistoryRepository;

  private final Provider<UpdateOldBalanceUseCase> wheelHistoryInteractor;

  private final Provider<GetOldBalanceUseCase> wheelHistoryMapper;

  private final Provider<IxteBexStateReader> wheelAnimator;

  private final Provider<GetOldGameBonusUseCase> wheelPresenterState;

  private final Provider<IxteBexEnabledReader> wheelBalanceStore;

  private final Provider<IxteBexModeWriter> wheelTimer;

  private final Provider<SortedGameTypesProvider> wheelNavigator;

  private final Provider<HasActiveGameUseCase> wheelMessageHandler;

  /**
   * Holds a ConnectionObserver despite the name, and fills presenter slot thirty-seven.
   */
  private final Provider<ConnectionObserver> wheelErrorHandler;

  /**
   * Holds the ErrorHandler and is the last presenter argument, slot thirty-eight.
   */
  private final Provider<ErrorHandler> wheelResourceProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory creates no
   * dependencies. A null provider passed here is not rejected and only fails with a
   * NullPointerException at the first createPresenter call.
   */
  public LuckyWheelPresenterFactory(Provider<BonusInteractor> repository,
      Provider<OneXGamesAnalytics> gamesManager,
      Provider<TorsaRiaFilterInteractor> paramsProvider,
      Provider<ProfileSettingsManager> userManager, Provider<RouterApi> routerProvider,
      Provider<TestRepository> configInteractor,
      Provider<UserManager> userInteractor,
      Provider<FactorsLimitsRepository> appSettingsManager,
      Provider<StringFormatter> balanceProvider,
      Provider<Logger2> connectionObserver, Provider<TorsaRiaType> gamesAnalytics,
      Provider<BalanceInteractor> luckyWheelApi,
      Provider<BalanceManager> luckyWheelRemote,
      Provider<CurrencyInteractor> prizeRepository,
      Provider<BalanceType> bonusRepository,
      Provider<GameTypeInteractor> stringsManager,
      Provider<BonusReader> wheelInteractor,
      Provider<SetOldGameStatusUseCase> wheelRules,
      Provider<ResetIxteBexUseCase> wheelRandom,
      Provider<SetOldGameTypeUseCase> wheelResults,
      Provider<GameStateSetter> wheelStateStore,
      Provider<BonusAvailability> wheelBetInteractor,
      Provider<SelectOldGameUseCase> wheelAccountInteractor,
      Provider<ClearIxteBexUseCase> wheelCoefficientInteractor,
      Provider<IxteBexFlagWriter> wheelAnimationManager,
      Provider<BonusSaver> wheelSoundPlayer,
      Provider<SetOldBalanceUseCase> wheelHistoryRepository,
      Provider<UpdateOldBalanceUseCase> wheelHistoryInteractor,
      Provider<GetOldBalanceUseCase> wheelHistoryMapper,
      Provider<IxteBexStateReader> wheelAnimator,
      Provider<GetOldGameBonusUseCase> wheelPresenterState,
      Provider<IxteBexEnabledReader> wheelBalanceStore,
      Provider<IxteBexModeWriter> wheelTimer,
      Provider<SortedGameTypesProvider> wheelNavigator,
      Provider<HasActiveGameUseCase> wheelMessageHandler,
      Provider<ConnectionObserver> wheelErrorHandler,
      Provider<ErrorHandler> wheelResourceProvider) {
    // Each parameter goes to the field of the same name. Since those names do not match the types,
    // check the Provider type rather than the name when editing this block.
    this.repository = repository;
    this.gamesManager = gamesManager;
    this.paramsProvider = paramsProvider;
    this.userManager = userManager;
    this.routerProvider = routerProvider;
    this.configInteractor = configInteractor;
    this.userInteractor = userInteractor;
    this.appSettingsManager = appSettingsManager;
    this.balanceProvider = balanceProvider;
    this.connectionObserver = connectionObserver;
    this.gamesAnalytics = gamesAnalytics;
    this.luckyWheelApi = luckyWheelApi;
    this.luckyWheelRemote = luckyWheelRemote;
    this.prizeRepository = prizeRepository;
    this.bonusRepository = bonusRepository;
    this.stringsManager = stringsManager;
    this.wheelInteractor = wheelInteractor;
    this.wheelRules = wheelRules;
    this.wheelRandom = wheelRandom;
    this.wheelResults = wheelResults;
    this.wheelStateStore = wheelStateStore;
    this.wheelBetInteractor = wheelBetInteractor;
    this.wheelAccountInteractor = wheelAccountInteractor;
    this.wheelCoefficientInteractor = wheelCoefficientInteractor;
    this.wheelAnimationManager = wheelAnimationManager;
    this.wheelSoundPlayer = wheelSoundPlayer;
    this.wheelHistoryRepository = wheelHistoryRepository;
    this.wheelHistoryInteractor = wheelHistoryInteractor;
    this.wheelHistoryMapper = wheelHistoryMapper;
    this.wheelAnimator = wheelAnimator;
    this.wheelPresenterState = wheelPresenterState;
    this.wheelBalanceStore = wheelBalanceStore;
    this.wheelTimer = wheelTimer;
    this.wheelNavigator = wheelNavigator;
    this.wheelMessageHandler = wheelMessageHandler;
    this.wheelErrorHandler = wheelErrorHandler;
    this.wheelResourceProvider = wheelResourceProvider;
  }

  /**
   * Static entry point equal to calling the constructor. It adds no checks and no caching, so each
   * call yields a separate factory that holds the same providers.
   */
  public static LuckyWheelPresenterFactory create(Provider<BonusInteractor> repository,
      Provider<OneXGamesAnalytics> gamesManager,
      Provider<TorsaRiaFilterInteractor> paramsProvider,
      Provider<ProfileSettingsManager> userManager, Provider<RouterApi> routerProvider,
      Provider<TestRepository> configInteractor,
      Provider<UserManager> userInteractor,
      Provider<FactorsLimitsRepository> appSettingsManager,
      Provider<StringFormatter> balanceProvider,
      Provider<Logger2> connectionObserver, Provider<TorsaRiaType> gamesAnalytics,
      Provider<BalanceInteractor> luckyWheelApi,
      Provider<BalanceManager> luckyWheelRemote,
      Provider<CurrencyInteractor> prizeRepository,
      Provider<BalanceType> bonusRepository,
      Provider<GameTypeInteractor> stringsManager,
      Provider<BonusReader> wheelInteractor,
      Provider<SetOldGameStatusUseCase> wheelRules,
      Provider<ResetIxteBexUseCase> wheelRandom,
      Provider<SetOldGameTypeUseCase> wheelResults,
      Provider<GameStateSetter> wheelStateStore,
      Provider<BonusAvailability> wheelBetInteractor,
      Provider<SelectOldGameUseCase> wheelAccountInteractor,
      Provider<ClearIxteBexUseCase> wheelCoefficientInteractor,
      Provider<IxteBexFlagWriter> wheelAnimationManager,
      Provider<BonusSaver> wheelSoundPlayer,
      Provider<SetOldBalanceUseCase> wheelHistoryRepository,
      Provider<UpdateOldBalanceUseCase> wheelHistoryInteractor,
      Provider<GetOldBalanceUseCase> wheelHistoryMapper,
      Provider<IxteBexStateReader> wheelAnimator,
      Provider<GetOldGameBonusUseCase> wheelPresenterState,
      Provider<IxteBexEnabledReader> wheelBalanceStore,
      Provider<IxteBexModeWriter> wheelTimer,
      Provider<SortedGameTypesProvider> wheelNavigator,
      Provider<HasActiveGameUseCase> wheelMessageHandler,
      Provider<ConnectionObserver> wheelErrorHandler,
      Provider<ErrorHandler> wheelResourceProvider) {
    return new LuckyWheelPresenterFactory(repository, gamesManager, paramsProvider, userManager, routerProvider, configInteractor, userInteractor, appSettingsManager, balanceProvider, connectionObserver, gamesAnalytics, luckyWheelApi, luckyWheelRemote, prizeRepository, bonusRepository, stringsManager, wheelInteractor, wheelRules, wheelRandom, wheelResults, wheelStateStore, wheelBetInteractor, wheelAccountInteractor, wheelCoefficientInteractor, wheelAnimationManager, wheelSoundPlayer, wheelHistoryRepository, wheelHistoryInteractor, wheelHistoryMapper, wheelAnimator, wheelPresenterState, wheelBalanceStore, wheelTimer, wheelNavigator, wheelMessageHandler, wheelErrorHandler, wheelResourceProvider);
  }

  /**
   * Takes thirty-eight arguments: the thirty-seven provided values plus navigationRouter. The
   * router sits twelfth, after the TorsaRiaType and before the BalanceInteractor, matching the
   * LuckyWheelPresenter constructor. Changing the presenter's signature means updating this list,
   * createPresenter and the constructor lists together.
   */
  public static LuckyWheelPresenter newInstance(BonusInteractor repository,
      OneXGamesAnalytics gamesManager, TorsaRiaFilterInteractor paramsProvider,
      ProfileSettingsManager userManager, RouterApi routerProvider,
      TestRepository configInteractor, UserManager userInteractor,
      FactorsLimitsRepository appSettingsManager, StringFormatter balanceProvider,
      Logger2 connectionObserver, TorsaRiaType gamesAnalytics, NavigationRouter navigationRouter,
      BalanceInteractor luckyWheelApi, BalanceManager luckyWheelRemote,
      CurrencyInteractor prizeRepository, BalanceType bonusRepository,
      GameTypeInteractor stringsManager, BonusReader wheelInteractor,
      SetOldGameStatusUseCase wheelRules, ResetIxteBexUseCase wheelRandom,
      SetOldGameTypeUseCase wheelResults, GameStateSetter wheelStateStore,
      BonusAvailability wheelBetInteractor, SelectOldGameUseCase wheelAccountInteractor,
      ClearIxteBexUseCase wheelCoefficientInteractor, IxteBexFlagWriter wheelAnimationManager,
      BonusSaver wheelSoundPlayer, SetOldBalanceUseCase wheelHistoryRepository,
      UpdateOldBalanceUseCase wheelHistoryInteractor, GetOldBalanceUseCase wheelHistoryMapper,
      IxteBexStateReader wheelAnimator, GetOldGameBonusUseCase wheelPresenterState,
      IxteBexEnabledReader wheelBalanceStore, IxteBexModeWriter wheelTimer,
      SortedGameTypesProvider wheelNavigator, HasActiveGameUseCase wheelMessageHandler,
      ConnectionObserver wheelErrorHandler, ErrorHandler wheelResourceProvider) {
    // Passes the arguments on in exactly the order they arrive, so a mismatch between this
    // parameter list and the presenter constructor shows up as a compile error only where the two
    // swapped types are not assignable to each other.
    return new LuckyWheelPresenter(repository, gamesManager, paramsProvider, userManager, routerProvider, configInteractor, userInteractor, appSettingsManager, balanceProvider, connectionObserver, gamesAnalytics, navigationRouter, luckyWheelApi, luckyWheelRemote, prizeRepository, bonusRepository, stringsManager, wheelInteractor, wheelRules, wheelRandom, wheelResults, wheelStateStore, wheelBetInteractor, wheelAccountInteractor, wheelCoefficientInteractor, wheelAnimationManager, wheelSoundPlayer, wheelHistoryRepository, wheelHistoryInteractor, wheelHistoryMapper, wheelAnimator, wheelPresenterState, wheelBalanceStore, wheelTimer, wheelNavigator, wheelMessageHandler, wheelErrorHandler, wheelResourceProvider);
  }

  /**
   * Each call builds a new presenter and asks every provider again. For example, two calls with
   * different routers give two presenters that differ in their router slot, while their graph
   * dependencies are shared only if a provider's bindings return the same object twice.
   */
  public LuckyWheelPresenter createPresenter(NavigationRouter navigationRouter) {
    // navigationRouter is slotted between the TorsaRiaType and BalanceInteractor values here. Moving
    // it breaks the positional match with newInstance.
    return newInstance(repository.get(), gamesManager.get(), paramsProvider.get(), userManager.get(), routerProvider.get(), configInteractor.get(), userInteractor.get(), appSettingsManager.get(), balanceProvider.get(), connectionObserver.get(), gamesAnalytics.get(), navigationRouter, luckyWheelApi.get(), luckyWheelRemote.get(), prizeRepository.get(), bonusRepository.get(), stringsManager.get(), wheelInteractor.get(), wheelRules.get(), wheelRandom.get(), wheelResults.get(), wheelStateStore.get(), wheelBetInteractor.get(), wheelAccountInteractor.get(), wheelCoefficientInteractor.get(), wheelAnimationManager.get(), wheelSoundPlayer.get(), wheelHistoryRepository.get(), wheelHistoryInteractor.get(), wheelHistoryMapper.get(), wheelAnimator.get(), wheelPresenterState.get(), wheelBalanceStore.get(), wheelTimer.get(), wheelNavigator.get(), wheelMessageHandler.get(), wheelErrorHandler.get(), wheelResourceProvider.get());
  }
}
