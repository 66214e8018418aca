/*
 * Builds CasesPresenter instances for a caller that supplies only a NavigationRouter. The factory
 * keeps thirty-six providers, one for each of the presenter's other dependencies. createPresenter
 * resolves each provider with get(), places the caller's router as the eleventh argument and hands
 * all thirty-seven values to the static newCasesPresenter, which calls the presenter's
 * constructor. create and the constructor only store the providers, so no dependency is built
 * until a presenter is requested. Argument order is the one contract that ties the three methods
 * together.
 */
package cases;

import casino.cases.CasesInteractor;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import app.bonuses2.BonusInteractor;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import connection.ConnectionObserver;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

import currency.CurrencyInteractor;

import ixtebex.ClearIxteBexUseCase;
import ixtebex.GetOldGameBonusUseCase;
import ixtebex.HasActiveGameUseCase;
import ixtebex.ResetIxteBexUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameStatusUseCase;
import ixtebex.SetOldGameTypeUseCase;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

import game.factors.FactorsLimitsRepository;

import app.ixtebex.actions.SortedGameTypesProvider;

import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import analytics.OneXGamesAnalytics;

import app.di.factory.TorsaRiaFilterInteractor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Its only state is the final provider fields, set once in the constructor, so one factory can
 * serve any number of createPresenter calls, and each call yields a new presenter object.
 */
public final class CasesPresenterFactory {
  /**
   * Resolved first on each createPresenter call; its CasesInteractor becomes the presenter's first
   * constructor argument.
   */
  private final Provider<CasesInteractor> balanceSource;

  /**
   * Supplies the OneXGamesAnalytics passed second.
   */
  private final Provider<OneXGamesAnalytics> configRepository;

  /**
   * Supplies the RouterApi passed third; it is separate from the NavigationRouter that
   * createPresenter takes from its caller, and the presenter receives both.
   */
  private final Provider<RouterApi> router;

  /**
   * Supplies the BonusInteractor from app.bonuses2, passed fourth; the oneclick registration
   * factory imports a different BonusInteractor from app.data.bonus.
   */
  private final Provider<BonusInteractor> dispatcher;

  private final Provider<TorsaRiaFilterInteractor> appPreferences;

  private final Provider<UserManager> userManager;

  private final Provider<FactorsLimitsRepository> balanceManager;

  private final Provider<StringFormatter> gameResultHandler;

  /**
   * Supplies the Logger2 passed ninth, just before the TorsaRiaType.
   */
  private final Provider<Logger2> connectionUtils;

  /**
   * Supplies the TorsaRiaType argument, passed tenth to the presenter, immediately before the caller's
   * NavigationRouter.
   */
  private final Provider<TorsaRiaType> settingsManager;

  /**
   * This is the first provider whose value comes after the caller's router, so its
   * BalanceInteractor lands twelfth in the presenter's argument list; every later field likewise
   * sits one position higher than its index among the fields.
   */
  private final Provider<BalanceInteractor> bonusManager;

  private final Provider<BalanceManager> gameStatusManager;

  private final Provider<CurrencyInteractor> slotsManager;

  /**
   * Even this BalanceType, a type nested in BalanceDataSource, arrives through a provider and is
   * looked up with get() on each createPresenter call, like the service dependencies.
   */
  private final Provider<BalanceType> gameEvents;

  private final Provider<GameTypeInteractor> casesInteractor;

  private final Provider<BonusReader> caseItemsInteractor;

  /**
   * Like all the fields, this provider is only resolved and passed along; the factory itself calls
   * no method on any dependency.
   */
  private final Provider<SetOldGameStatusUseCase> casesStateInteractor;

  private final Provider<ResetIxteBexUseCase> casesCoefInteractor;

  private final Provider<SetOldGameTypeUseCase> casesBonusInteractor;

  private final Provider<GameStateSetter> casesLocalRepository;

  private final Provider<BonusAvailability> casesLoader;

  private final Provider<SelectOldGameUseCase> casesActionInteractor;

  private final Provider<ClearIxteBexUseCase> casesRatesInteractor;

  private final Provider<IxteBexFlagWriter> casesEventHandler;

  private final Provider<BonusSaver> casesBalanceInteractor;

  private final Provider<SetOldBalanceUseCase> casesStatusInteractor;

  private final Provider<UpdateOldBalanceUseCase> casesGameInteractor;

  private final Provider<GetOldBalanceUseCase> casesCoinInteractor;

  private final Provider<IxteBexStateReader> casesNavigator;

  private final Provider<GetOldGameBonusUseCase> casesHistoryInteractor;

  private final Provider<IxteBexEnabledReader> casesSettingsInteractor;

  private final Provider<IxteBexModeWriter> casesCaptionProvider;

  private final Provider<SortedGameTypesProvider> casesResultInteractor;

  private final Provider<HasActiveGameUseCase> casesWinInteractor;

  private final Provider<ConnectionObserver> casesMessageProvider;

  /**
   * The last provider; its ErrorHandler closes the argument list as the thirty-seventh value.
   */
  private final Provider<ErrorHandler> resourceManager;

  /**
   * Only stores the providers and calls none of them, so building the factory does not touch any
   * binding; there are no null checks, and a null provider shows up only later as a
   * NullPointerException inside createPresenter.
   */
  public CasesPresenterFactory(Provider<CasesInteractor> balanceSource,
      Provider<OneXGamesAnalytics> configRepository, Provider<RouterApi> router,
      Provider<BonusInteractor> dispatcher,
      Provider<TorsaRiaFilterInteractor> appPreferences,
      Provider<UserManager> userManager,
      Provider<FactorsLimitsRepository> balanceManager,
      Provider<StringFormatter> gameResultHandler,
      Provider<Logger2> connectionUtils,
      Provider<TorsaRiaType> settingsManager,
      Provider<BalanceInteractor> bonusManager,
      Provider<BalanceManager> gameStatusManager,
      Provider<CurrencyInteractor> slotsManager,
      Provider<BalanceType> gameEvents,
      Provider<GameTypeInteractor> casesInteractor,
      Provider<BonusReader> caseItemsInteractor,
      Provider<SetOldGameStatusUseCase> casesStateInteractor,
      Provider<ResetIxteBexUseCase> casesCoefInteractor,
      Provider<SetOldGameTypeUseCase> casesBonusInteractor,
      Provider<GameStateSetter> casesLocalRepository,
      Provider<BonusAvailability> casesLoader,
      Provider<SelectOldGameUseCase> casesActionInteractor,
      Provider<ClearIxteBexUseCase> casesRatesInteractor,
      Provider<IxteBexFlagWriter> casesEventHandler,
      Provider<BonusSaver> casesBalanceInteractor,
      Provider<SetOldBalanceUseCase> casesStatusInteractor,
      Provider<UpdateOldBalanceUseCase> casesGameInteractor,
      Provider<GetOldBalanceUseCase> casesCoinInteractor,
      Provider<IxteBexStateReader> casesNavigator,
      Provider<GetOldGameBonusUseCase> casesHistoryInteractor,
      Provider<IxteBexEnabledReader> casesSettingsInteractor,
      Provider<IxteBexModeWriter> casesCaptionProvider,
      Provider<SortedGameTypesProvider> casesResultInteractor,
      Provider<HasActiveGameUseCase> casesWinInteractor,
      Provider<ConnectionObserver> casesMessageProvider,
      Provider<ErrorHandler> resourceManager) {
    // Each parameter is copied into the field of the same name, so these assignments are matched
    // by name; the calls below are matched by position, so their argument order does matter.
    this.balanceSource = balanceSource;
    this.configRepository = configRepository;
    this.router = router;
    this.dispatcher = dispatcher;
    this.appPreferences = appPreferences;
    this.userManager = userManager;
    this.balanceManager = balanceManager;
    this.gameResultHandler = gameResultHandler;
    this.connectionUtils = connectionUtils;
    this.settingsManager = settingsManager;
    this.bonusManager = bonusManager;
    this.gameStatusManager = gameStatusManager;
    this.slotsManager = slotsManager;
    this.gameEvents = gameEvents;
    this.casesInteractor = casesInteractor;
    this.caseItemsInteractor = caseItemsInteractor;
    this.casesStateInteractor = casesStateInteractor;
    this.casesCoefInteractor = casesCoefInteractor;
    this.casesBonusInteractor = casesBonusInteractor;
    this.casesLocalRepository = casesLocalRepository;
    this.casesLoader = casesLoader;
    this.casesActionInteractor = casesActionInteractor;
    this.casesRatesInteractor = casesRatesInteractor;
    this.casesEventHandler = casesEventHandler;
    this.casesBalanceInteractor = casesBalanceInteractor;
    this.casesStatusInteractor = casesStatusInteractor;
    this.casesGameInteractor = casesGameInteractor;
    this.casesCoinInteractor = casesCoinInteractor;
    this.casesNavigator = casesNavigator;
    this.casesHistoryInteractor = casesHistoryInteractor;
    this.casesSettingsInteractor = casesSettingsInteractor;
    this.casesCaptionProvider = casesCaptionProvider;
    this.casesResultInteractor = casesResultInteractor;
    this.casesWinInteractor = casesWinInteractor;
    this.casesMessageProvider = casesMessageProvider;
    this.resourceManager = resourceManager;
  }

  /**
   * Static entry point that takes the same thirty-six providers in constructor order and forwards
   * them unchanged; each call returns a separate factory instance.
   */
  public static CasesPresenterFactory create(Provider<CasesInteractor> balanceSource,
      Provider<OneXGamesAnalytics> configRepository, Provider<RouterApi> router,
      Provider<BonusInteractor> dispatcher,
      Provider<TorsaRiaFilterInteractor> appPreferences,
      Provider<UserManager> userManager,
      Provider<FactorsLimitsRepository> balanceManager,
      Provider<StringFormatter> gameResultHandler,
      Provider<Logger2> connectionUtils,
      Provider<TorsaRiaType> settingsManager,
      Provider<BalanceInteractor> bonusManager,
      Provider<BalanceManager> gameStatusManager,
      Provider<CurrencyInteractor> slotsManager,
      Provider<BalanceType> gameEvents,
      Provider<GameTypeInteractor> casesInteractor,
      Provider<BonusReader> caseItemsInteractor,
      Provider<SetOldGameStatusUseCase> casesStateInteractor,
      Provider<ResetIxteBexUseCase> casesCoefInteractor,
      Provider<SetOldGameTypeUseCase> casesBonusInteractor,
      Provider<GameStateSetter> casesLocalRepository,
      Provider<BonusAvailability> casesLoader,
      Provider<SelectOldGameUseCase> casesActionInteractor,
      Provider<ClearIxteBexUseCase> casesRatesInteractor,
      Provider<IxteBexFlagWriter> casesEventHandler,
      Provider<BonusSaver> casesBalanceInteractor,
      Provider<SetOldBalanceUseCase> casesStatusInteractor,
      Provider<UpdateOldBalanceUseCase> casesGameInteractor,
      Provider<GetOldBalanceUseCase> casesCoinInteractor,
      Provider<IxteBexStateReader> casesNavigator,
      Provider<GetOldGameBonusUseCase> casesHistoryInteractor,
      Provider<IxteBexEnabledReader> casesSettingsInteractor,
      Provider<IxteBexModeWriter> casesCaptionProvider,
      Provider<SortedGameTypesProvider> casesResultInteractor,
      Provider<HasActiveGameUseCase> casesWinInteractor,
      Provider<ConnectionObserver> casesMessageProvider,
      Provider<ErrorHandler> resourceManager) {
    return new CasesPresenterFactory(balanceSource, configRepository, router, dispatcher, appPreferences, userManager, balanceManager, gameResultHandler, connectionUtils, settingsManager, bonusManager, gameStatusManager, slotsManager, gameEvents, casesInteractor, caseItemsInteractor, casesStateInteractor, casesCoefInteractor, casesBonusInteractor, casesLocalRepository, casesLoader, casesActionInteractor, casesRatesInteractor, casesEventHandler, casesBalanceInteractor, casesStatusInteractor, casesGameInteractor, casesCoinInteractor, casesNavigator, casesHistoryInteractor, casesSettingsInteractor, casesCaptionProvider, casesResultInteractor, casesWinInteractor, casesMessageProvider, resourceManager);
  }

  /**
   * Builds a presenter from already-resolved instances, with no providers involved, so a caller
   * that holds the objects can use it directly. Its parameter order follows the presenter
   * constructor: the thirty-six dependencies in field order, with navigationRouter between the
   * TorsaRiaType and the BalanceInteractor.
   */
  public static CasesPresenter newCasesPresenter(CasesInteractor balanceSource,
      OneXGamesAnalytics configRepository, RouterApi router, BonusInteractor dispatcher,
      TorsaRiaFilterInteractor appPreferences, UserManager userManager,
      FactorsLimitsRepository balanceManager, StringFormatter gameResultHandler,
      Logger2 connectionUtils, TorsaRiaType settingsManager,
      NavigationRouter navigationRouter, BalanceInteractor bonusManager,
      BalanceManager gameStatusManager, CurrencyInteractor slotsManager,
      BalanceType gameEvents, GameTypeInteractor casesInteractor,
      BonusReader caseItemsInteractor,
      SetOldGameStatusUseCase casesStateInteractor,
      ResetIxteBexUseCase casesCoefInteractor,
      SetOldGameTypeUseCase casesBonusInteractor,
      GameStateSetter casesLocalRepository,
      BonusAvailability casesLoader,
      SelectOldGameUseCase casesActionInteractor,
      ClearIxteBexUseCase casesRatesInteractor,
      IxteBexFlagWriter casesEventHandler, BonusSaver casesBalanceInteractor,
      SetOldBalanceUseCase casesStatusInteractor,
      UpdateOldBalanceUseCase casesGameInteractor, GetOldBalanceUseCase casesCoinInteractor,
      IxteBexStateReader casesNavigator,
      GetOldGameBonusUseCase casesHistoryInteractor,
      IxteBexEnabledReader casesSettingsInteractor,
      IxteBexModeWriter casesCaptionProvider,
      SortedGameTypesProvider casesResultInteractor,
      HasActiveGameUseCase casesWinInteractor, ConnectionObserver casesMessageProvider,
      ErrorHandler resourceManager) {
    // Arguments are matched by position only; every parameter has a different declared type, so
    // the compiler catches a swap of two of them unless one type is assignable to the other.
    return new CasesPresenter(balanceSource, configRepository, router, dispatcher, appPreferences, userManager, balanceManager, gameResultHandler, connectionUtils, settingsManager, navigationRouter, bonusManager, gameStatusManager, slotsManager, gameEvents, casesInteractor, caseItemsInteractor, casesStateInteractor, casesCoefInteractor, casesBonusInteractor, casesLocalRepository, casesLoader, casesActionInteractor, casesRatesInteractor, casesEventHandler, casesBalanceInteractor, casesStatusInteractor, casesGameInteractor, casesCoinInteractor, casesNavigator, casesHistoryInteractor, casesSettingsInteractor, casesCaptionProvider, casesResultInteractor, casesWinInteractor, casesMessageProvider, resourceManager);
  }

  /**
   * Each call runs get() once on every provider and pairs the results with the given router.
   * Whether two presenters share an instance depends on how each provider is bound: after two
   * calls, each presenter has its own router, while a dependency whose provider returns one shared
   * object reaches both.
   */
  public CasesPresenter createPresenter(NavigationRouter navigationRouter) {
    // Java evaluates these arguments left to right, so the providers run in the order written; if
    // any get() throws, the providers after it are never called and no presenter is built.
    return newCasesPresenter(balanceSource.get(), configRepository.get(), router.get(), dispatcher.get(), appPreferences.get(), userManager.get(), balanceManager.get(), gameResultHandler.get(), connectionUtils.get(), settingsManager.get(), navigationRouter, bonusManager.get(), gameStatusManager.get(), slotsManager.get(), gameEvents.get(), casesInteractor.get(), caseItemsInteractor.get(), casesStateInteractor.get(), casesCoefInteractor.get(), casesBonusInteractor.get(), casesLocalRepository.get(), casesLoader.get(), casesActionInteractor.get(), casesRatesInteractor.get(), casesEventHandler.get(), casesBalanceInteractor.get(), casesStatusInteractor.get(), casesGameInteractor.get(), casesCoinInteractor.get(), casesNavigator.get(), casesHistoryInteractor.get(), casesSettingsInteractor.get(), casesCaptionProvider.get(), casesResultInteractor.get(), casesWinInteractor.get(), casesMessageProvider.get(), resourceManager.get());
  }
}
