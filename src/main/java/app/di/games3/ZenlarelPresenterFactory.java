package app.di.games3;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.pair.ZenlarelRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import balancetypes.BalanceType;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter;
import com.melvorix.onexuser.domain.managers.TokenManager;

import connection.ConnectionObserver;

import currency.CurrencyInteractor;

import game.factors.FactorsLimitsRepository;

import gamesanalytics.TorsaRiaAnalytics;

import gametypes.GameType;

import gv.a_2;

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
 * Holds 36 dependencies and builds a new ZenlarelPresenter on each createPresenter call. The
 * NavigationRouter is not held; it arrives with each call. The RouterApi field is a separate, held
 * dependency, so the two router types must not be confused.
 */
public final class ZenlarelPresenterFactory {
  /**
   * Field names do not follow their types. When editing, match fields, parameters and arguments by
   * type and position, not by name.
   */
  private final a_2<ZenlarelRepository> gamesRepository;

  private final a_2<TorsaRiaAnalytics> gameConfig;

  /**
   * Held RouterApi, distinct from the NavigationRouter passed per call.
   */
  private final a_2<RouterApi> router;

  private final a_2<BonusInteractor> userPreferences;

  private final a_2<TorsaRiaFilterInteractor> connectionObserver;

  private final a_2<TokenManager> userManager;

  private final a_2<FactorsLimitsRepository> currencyRepository;

  private final a_2<StringFormatter> balanceInteractor;

  private final a_2<Logger2> dateFormatter;

  /**
   * The GameType is read like any other dependency. This factory does not choose which game type
   * it gets.
   */
  private final a_2<GameType> gamesService;

  private final a_2<BalanceInteractor> testRepository;

  private final a_2<BalanceManager> settingsManager;

  private final a_2<CurrencyInteractor> mainConfigRepository;

  private final a_2<BalanceType> stringsManager;

  private final a_2<GameTypeInteractor> paymentStorage;

  private final a_2<BonusReader> betInteractor;

  private final a_2<SetOldGameStatusUseCase> seasonsRepository;

  private final a_2<ResetIxteBexUseCase> bonusRepository;

  private final a_2<SetOldGameTypeUseCase> choiceRepository;

  private final a_2<GameStateSetter> observer;

  private final a_2<BonusAvailability> gameStateRepository;

  private final a_2<SelectOldGameUseCase> activeCoupon;

  private final a_2<ClearIxteBexUseCase> couponRepository;

  private final a_2<IxteBexFlagWriter> gameProvider;

  private final a_2<BonusSaver> stakeStorage;

  private final a_2<SetOldBalanceUseCase> winnerInteractor;

  private final a_2<UpdateOldBalanceUseCase> resultsRepository;

  private final a_2<GetOldBalanceUseCase> statsProvider;

  private final a_2<IxteBexStateReader> coefsRepository;

  private final a_2<GetOldGameBonusUseCase> fieldsProvider;

  private final a_2<IxteBexEnabledReader> lineRepository;

  private final a_2<IxteBexModeWriter> oddsRepository;

  private final a_2<SortedGameTypesProvider> soundManager;

  private final a_2<HasActiveGameUseCase> vibrator;

  private final a_2<ConnectionObserver> resourceManager;

  private final a_2<ErrorHandler> analytics;

  /**
   * Every parameter is an a_2 with a different type argument, so swapping two of them in a call
   * here fails to compile. No argument is checked for null. A null is kept and throws
   * NullPointerException only when createPresenter calls get() on it.
   */
  public ZenlarelPresenterFactory(a_2<ZenlarelRepository> gamesRepository,
      a_2<TorsaRiaAnalytics> gameConfig, a_2<RouterApi> router,
      a_2<BonusInteractor> userPreferences,
      a_2<TorsaRiaFilterInteractor> connectionObserver,
      a_2<TokenManager> userManager,
      a_2<FactorsLimitsRepository> currencyRepository,
      a_2<StringFormatter> balanceInteractor, a_2<Logger2> dateFormatter,
      a_2<GameType> gamesService, a_2<BalanceInteractor> testRepository,
      a_2<BalanceManager> settingsManager,
      a_2<CurrencyInteractor> mainConfigRepository,
      a_2<BalanceType> stringsManager, a_2<GameTypeInteractor> paymentStorage,
      a_2<BonusReader> betInteractor,
      a_2<SetOldGameStatusUseCase> seasonsRepository,
      a_2<ResetIxteBexUseCase> bonusRepository,
      a_2<SetOldGameTypeUseCase> choiceRepository, a_2<GameStateSetter> observer,
      a_2<BonusAvailability> gameStateRepository,
      a_2<SelectOldGameUseCase> activeCoupon,
      a_2<ClearIxteBexUseCase> couponRepository,
      a_2<IxteBexFlagWriter> gameProvider, a_2<BonusSaver> stakeStorage,
      a_2<SetOldBalanceUseCase> winnerInteractor,
      a_2<UpdateOldBalanceUseCase> resultsRepository,
      a_2<GetOldBalanceUseCase> statsProvider,
      a_2<IxteBexStateReader> coefsRepository,
      a_2<GetOldGameBonusUseCase> fieldsProvider,
      a_2<IxteBexEnabledReader> lineRepository,
      a_2<IxteBexModeWriter> oddsRepository,
      a_2<SortedGameTypesProvider> soundManager, a_2<HasActiveGameUseCase> vibrator,
      a_2<ConnectionObserver> resourceManager, a_2<ErrorHandler> analytics) {
    this.gamesRepository = gamesRepository;
    this.gameConfig = gameConfig;
    this.router = router;
    this.userPreferences = userPreferences;
    this.connectionObserver = connectionObserver;
    this.userManager = userManager;
    this.currencyRepository = currencyRepository;
    this.balanceInteractor = balanceInteractor;
    this.dateFormatter = dateFormatter;
    this.gamesService = gamesService;
    this.testRepository = testRepository;
    this.settingsManager = settingsManager;
    this.mainConfigRepository = mainConfigRepository;
    this.stringsManager = stringsManager;
    this.paymentStorage = paymentStorage;
    this.betInteractor = betInteractor;
    this.seasonsRepository = seasonsRepository;
    this.bonusRepository = bonusRepository;
    this.choiceRepository = choiceRepository;
    this.observer = observer;
    this.gameStateRepository = gameStateRepository;
    this.activeCoupon = activeCoupon;
    this.couponRepository = couponRepository;
    this.gameProvider = gameProvider;
    this.stakeStorage = stakeStorage;
    this.winnerInteractor = winnerInteractor;
    this.resultsRepository = resultsRepository;
    this.statsProvider = statsProvider;
    this.coefsRepository = coefsRepository;
    this.fieldsProvider = fieldsProvider;
    this.lineRepository = lineRepository;
    this.oddsRepository = oddsRepository;
    this.soundManager = soundManager;
    this.vibrator = vibrator;
    this.resourceManager = resourceManager;
    this.analytics = analytics;
  }

  /**
   * Forwards its 36 arguments unchanged and in the constructor's order.
   */
  public static ZenlarelPresenterFactory create(a_2<ZenlarelRepository> gamesRepository,
      a_2<TorsaRiaAnalytics> gameConfig, a_2<RouterApi> router,
      a_2<BonusInteractor> userPreferences,
      a_2<TorsaRiaFilterInteractor> connectionObserver,
      a_2<TokenManager> userManager,
      a_2<FactorsLimitsRepository> currencyRepository,
      a_2<StringFormatter> balanceInteractor, a_2<Logger2> dateFormatter,
      a_2<GameType> gamesService, a_2<BalanceInteractor> testRepository,
      a_2<BalanceManager> settingsManager,
      a_2<CurrencyInteractor> mainConfigRepository,
      a_2<BalanceType> stringsManager, a_2<GameTypeInteractor> paymentStorage,
      a_2<BonusReader> betInteractor,
      a_2<SetOldGameStatusUseCase> seasonsRepository,
      a_2<ResetIxteBexUseCase> bonusRepository,
      a_2<SetOldGameTypeUseCase> choiceRepository, a_2<GameStateSetter> observer,
      a_2<BonusAvailability> gameStateRepository,
      a_2<SelectOldGameUseCase> activeCoupon,
      a_2<ClearIxteBexUseCase> couponRepository,
      a_2<IxteBexFlagWriter> gameProvider, a_2<BonusSaver> stakeStorage,
      a_2<SetOldBalanceUseCase> winnerInteractor,
      a_2<UpdateOldBalanceUseCase> resultsRepository,
      a_2<GetOldBalanceUseCase> statsProvider,
      a_2<IxteBexStateReader> coefsRepository,
      a_2<GetOldGameBonusUseCase> fieldsProvider,
      a_2<IxteBexEnabledReader> lineRepository,
      a_2<IxteBexModeWriter> oddsRepository,
      a_2<SortedGameTypesProvider> soundManager, a_2<HasActiveGameUseCase> vibrator,
      a_2<ConnectionObserver> resourceManager, a_2<ErrorHandler> analytics) {
    return new ZenlarelPresenterFactory(gamesRepository, gameConfig, router, userPreferences, connectionObserver, userManager, currencyRepository, balanceInteractor, dateFormatter, gamesService, testRepository, settingsManager, mainConfigRepository, stringsManager, paymentStorage, betInteractor, seasonsRepository, bonusRepository, choiceRepository, observer, gameStateRepository, activeCoupon, couponRepository, gameProvider, stakeStorage, winnerInteractor, resultsRepository, statsProvider, coefsRepository, fieldsProvider, lineRepository, oddsRepository, soundManager, vibrator, resourceManager, analytics);
  }

  /**
   * Takes 37 arguments: the 36 held dependencies in field order, with navigationRouter inserted
   * eleventh, right after gamesService and before testRepository. That slot must stay in step with
   * ZenlarelPresenter's constructor. Static, so a presenter can be built from values already in
   * hand without a factory instance.
   */
  public static ZenlarelPresenter newPresenter(ZenlarelRepository gamesRepository,
      TorsaRiaAnalytics gameConfig, RouterApi router, BonusInteractor userPreferences,
      TorsaRiaFilterInteractor connectionObserver, TokenManager userManager,
      FactorsLimitsRepository currencyRepository, StringFormatter balanceInteractor,
      Logger2 dateFormatter, GameType gamesService, NavigationRouter navigationRouter,
      BalanceInteractor testRepository, BalanceManager settingsManager,
      CurrencyInteractor mainConfigRepository, BalanceType stringsManager,
      GameTypeInteractor paymentStorage, BonusReader betInteractor,
      SetOldGameStatusUseCase seasonsRepository, ResetIxteBexUseCase bonusRepository,
      SetOldGameTypeUseCase choiceRepository, GameStateSetter observer,
      BonusAvailability gameStateRepository, SelectOldGameUseCase activeCoupon,
      ClearIxteBexUseCase couponRepository, IxteBexFlagWriter gameProvider,
      BonusSaver stakeStorage, SetOldBalanceUseCase winnerInteractor,
      UpdateOldBalanceUseCase resultsRepository, GetOldBalanceUseCase statsProvider,
      IxteBexStateReader coefsRepository, GetOldGameBonusUseCase fieldsProvider,
      IxteBexEnabledReader lineRepository, IxteBexModeWriter oddsRepository,
      SortedGameTypesProvider soundManager, HasActiveGameUseCase vibrator,
      ConnectionObserver resourceManager, ErrorHandler analytics) {
    // Positional hand-off. Nothing here reorders or validates the arguments.
    return new ZenlarelPresenter(gamesRepository, gameConfig, router, userPreferences, connectionObserver, userManager, currencyRepository, balanceInteractor, dateFormatter, gamesService, navigationRouter, testRepository, settingsManager, mainConfigRepository, stringsManager, paymentStorage, betInteractor, seasonsRepository, bonusRepository, choiceRepository, observer, gameStateRepository, activeCoupon, couponRepository, gameProvider, stakeStorage, winnerInteractor, resultsRepository, statsProvider, coefsRepository, fieldsProvider, lineRepository, oddsRepository, soundManager, vibrator, resourceManager, analytics);
  }

  /**
   * Java evaluates arguments left to right, so the 36 get() calls run in field order.
   * navigationRouter is passed through untouched between the tenth and eleventh of them. Every
   * call reads each dependency again. If any get() throws, the later ones do not run and no
   * presenter is built.
   */
  public ZenlarelPresenter createPresenter(NavigationRouter navigationRouter) {
    return newPresenter(gamesRepository.get(), gameConfig.get(), router.get(), userPreferences.get(), connectionObserver.get(), userManager.get(), currencyRepository.get(), balanceInteractor.get(), dateFormatter.get(), gamesService.get(), navigationRouter, testRepository.get(), settingsManager.get(), mainConfigRepository.get(), stringsManager.get(), paymentStorage.get(), betInteractor.get(), seasonsRepository.get(), bonusRepository.get(), choiceRepository.get(), observer.get(), gameStateRepository.get(), activeCoupon.get(), couponRepository.get(), gameProvider.get(), stakeStorage.get(), winnerInteractor.get(), resultsRepository.get(), statsProvider.get(), coefsRepository.get(), fieldsProvider.get(), lineRepository.get(), oddsRepository.get(), soundManager.get(), vibrator.get(), resourceManager.get(), analytics.get());
  }
}
