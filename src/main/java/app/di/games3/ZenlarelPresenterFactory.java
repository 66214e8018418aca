/*
 * Builds ZenlarelPresenter instances from 36 injected providers plus a NavigationRouter handed in
 * per call. The constructor, or the static create that forwards to it, stores the providers.
 * createPresenter then calls get() on every one and passes the results, with the router, to the
 * static newPresenter, which calls the presenter constructor. Each of these methods fixes its own
 * argument order, and the orders differ: newPresenter takes the RouterApi third, while the
 * presenter receives it fifth. Nothing is cached, so each createPresenter call reads all providers
 * again.
 */
package app.di.games3;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.di.factory.TorsaRiaFilterInteractor;
import com.melvorix.torsaria.features.zenlarel.repositories.ZenlarelRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import connection.ConnectionObserver;

import currency.CurrencyInteractor;

import game.factors.FactorsLimitsRepository;

import analytics.OneXGamesAnalytics;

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
 * Holds 36 dependencies and builds a new ZenlarelPresenter on each createPresenter call. The
 * NavigationRouter is not held; it arrives with each call. The RouterApi field is a separate, held
 * dependency, so the two router types must not be confused.
 */
public final class ZenlarelPresenterFactory {
  /**
   * Field names here do not follow the provided types: for example, gameConfig yields
   * OneXGamesAnalytics and userPreferences a BonusInteractor. Read and wire each field by its type
   * argument.
   */
  private final Provider<ZenlarelRepository> gamesRepository;

  private final Provider<OneXGamesAnalytics> gameConfig;

  /**
   * Read third in createPresenter and taken third by newPresenter, but newPresenter moves it to
   * fifth place when it calls the ZenlarelPresenter constructor.
   */
  private final Provider<RouterApi> router;

  private final Provider<BonusInteractor> userPreferences;

  /**
   * Holds a TorsaRiaFilterInteractor. The ConnectionObserver is in resourceManager, near the end
   * of the list.
   */
  private final Provider<TorsaRiaFilterInteractor> connectionObserver;

  private final Provider<UserManager> userManager;

  /**
   * Holds a FactorsLimitsRepository. The CurrencyInteractor is in mainConfigRepository.
   */
  private final Provider<FactorsLimitsRepository> currencyRepository;

  /**
   * Holds a StringFormatter. The BalanceInteractor is in testRepository and the BalanceManager in
   * settingsManager.
   */
  private final Provider<StringFormatter> balanceInteractor;

  private final Provider<Logger2> dateFormatter;

  /**
   * The TorsaRiaType is read like any other dependency. This factory does not choose which game type
   * it gets.
   */
  private final Provider<TorsaRiaType> gamesService;

  /**
   * First provider read after the navigationRouter argument in createPresenter. Any dependency
   * added ahead of this point shifts the router's slot, and that slot must then move in
   * newPresenter and in the ZenlarelPresenter call as well.
   */
  private final Provider<BalanceInteractor> testRepository;

  private final Provider<BalanceManager> settingsManager;

  private final Provider<CurrencyInteractor> mainConfigRepository;

  /**
   * Supplied through a Provider like the services around it, so the presenter receives whatever
   * BalanceType the binding returns when createPresenter runs.
   */
  private final Provider<BalanceType> stringsManager;

  private final Provider<GameTypeInteractor> paymentStorage;

  private final Provider<BonusReader> betInteractor;

  /**
   * The providers from here through vibrator keep the same relative order in every argument list.
   * A new dependency must therefore be added at matching positions in the constructor, create,
   * newPresenter, the ZenlarelPresenter call and createPresenter.
   */
  private final Provider<SetOldGameStatusUseCase> seasonsRepository;

  private final Provider<ResetIxteBexUseCase> bonusRepository;

  private final Provider<SetOldGameTypeUseCase> choiceRepository;

  private final Provider<GameStateSetter> observer;

  private final Provider<BonusAvailability> gameStateRepository;

  private final Provider<SelectOldGameUseCase> activeCoupon;

  private final Provider<ClearIxteBexUseCase> couponRepository;

  private final Provider<IxteBexFlagWriter> gameProvider;

  private final Provider<BonusSaver> stakeStorage;

  /**
   * The set, update and get old-balance use cases are three separate providers. They stay
   * together, in that order, in every argument list.
   */
  private final Provider<SetOldBalanceUseCase> winnerInteractor;

  private final Provider<UpdateOldBalanceUseCase> resultsRepository;

  private final Provider<GetOldBalanceUseCase> statsProvider;

  private final Provider<IxteBexStateReader> coefsRepository;

  private final Provider<GetOldGameBonusUseCase> fieldsProvider;

  private final Provider<IxteBexEnabledReader> lineRepository;

  private final Provider<IxteBexModeWriter> oddsRepository;

  private final Provider<SortedGameTypesProvider> soundManager;

  private final Provider<HasActiveGameUseCase> vibrator;

  /**
   * Holds the ConnectionObserver, while the field named connectionObserver holds a
   * TorsaRiaFilterInteractor. The type decides which one the presenter gets.
   */
  private final Provider<ConnectionObserver> resourceManager;

  /**
   * Holds the ErrorHandler. It is the last argument in the constructor, create, newPresenter, the
   * presenter call and createPresenter.
   */
  private final Provider<ErrorHandler> analytics;

  /**
   * Every parameter is a Provider with a different type argument, so swapping two of them in a call
   * here fails to compile. No argument is checked for null. A null is kept and throws
   * NullPointerException only when createPresenter calls get() on it.
   */
  public ZenlarelPresenterFactory(Provider<ZenlarelRepository> gamesRepository,
      Provider<OneXGamesAnalytics> gameConfig, Provider<RouterApi> router,
      Provider<BonusInteractor> userPreferences,
      Provider<TorsaRiaFilterInteractor> connectionObserver,
      Provider<UserManager> userManager,
      Provider<FactorsLimitsRepository> currencyRepository,
      Provider<StringFormatter> balanceInteractor, Provider<Logger2> dateFormatter,
      Provider<TorsaRiaType> gamesService, Provider<BalanceInteractor> testRepository,
      Provider<BalanceManager> settingsManager,
      Provider<CurrencyInteractor> mainConfigRepository,
      Provider<BalanceType> stringsManager, Provider<GameTypeInteractor> paymentStorage,
      Provider<BonusReader> betInteractor,
      Provider<SetOldGameStatusUseCase> seasonsRepository,
      Provider<ResetIxteBexUseCase> bonusRepository,
      Provider<SetOldGameTypeUseCase> choiceRepository, Provider<GameStateSetter> observer,
      Provider<BonusAvailability> gameStateRepository,
      Provider<SelectOldGameUseCase> activeCoupon,
      Provider<ClearIxteBexUseCase> couponRepository,
      Provider<IxteBexFlagWriter> gameProvider, Provider<BonusSaver> stakeStorage,
      Provider<SetOldBalanceUseCase> winnerInteractor,
      Provider<UpdateOldBalanceUseCase> resultsRepository,
      Provider<GetOldBalanceUseCase> statsProvider,
      Provider<IxteBexStateReader> coefsRepository,
      Provider<GetOldGameBonusUseCase> fieldsProvider,
      Provider<IxteBexEnabledReader> lineRepository,
      Provider<IxteBexModeWriter> oddsRepository,
      Provider<SortedGameTypesProvider> soundManager, Provider<HasActiveGameUseCase> vibrator,
      Provider<ConnectionObserver> resourceManager, Provider<ErrorHandler> analytics) {
    // These are plain reference stores with no validation. Their order does not matter, because
    // nothing reads a provider until createPresenter runs.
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
   * Forwards all 36 providers unchanged, in the same order, to the constructor. It adds no check
   * and does not reuse an earlier instance, so each call returns a new factory.
   */
  public static ZenlarelPresenterFactory create(Provider<ZenlarelRepository> gamesRepository,
      Provider<OneXGamesAnalytics> gameConfig, Provider<RouterApi> router,
      Provider<BonusInteractor> userPreferences,
      Provider<TorsaRiaFilterInteractor> connectionObserver,
      Provider<UserManager> userManager,
      Provider<FactorsLimitsRepository> currencyRepository,
      Provider<StringFormatter> balanceInteractor, Provider<Logger2> dateFormatter,
      Provider<TorsaRiaType> gamesService, Provider<BalanceInteractor> testRepository,
      Provider<BalanceManager> settingsManager,
      Provider<CurrencyInteractor> mainConfigRepository,
      Provider<BalanceType> stringsManager, Provider<GameTypeInteractor> paymentStorage,
      Provider<BonusReader> betInteractor,
      Provider<SetOldGameStatusUseCase> seasonsRepository,
      Provider<ResetIxteBexUseCase> bonusRepository,
      Provider<SetOldGameTypeUseCase> choiceRepository, Provider<GameStateSetter> observer,
      Provider<BonusAvailability> gameStateRepository,
      Provider<SelectOldGameUseCase> activeCoupon,
      Provider<ClearIxteBexUseCase> couponRepository,
      Provider<IxteBexFlagWriter> gameProvider, Provider<BonusSaver> stakeStorage,
      Provider<SetOldBalanceUseCase> winnerInteractor,
      Provider<UpdateOldBalanceUseCase> resultsRepository,
      Provider<GetOldBalanceUseCase> statsProvider,
      Provider<IxteBexStateReader> coefsRepository,
      Provider<GetOldGameBonusUseCase> fieldsProvider,
      Provider<IxteBexEnabledReader> lineRepository,
      Provider<IxteBexModeWriter> oddsRepository,
      Provider<SortedGameTypesProvider> soundManager, Provider<HasActiveGameUseCase> vibrator,
      Provider<ConnectionObserver> resourceManager, Provider<ErrorHandler> analytics) {
    return new ZenlarelPresenterFactory(gamesRepository, gameConfig, router, userPreferences, connectionObserver, userManager, currencyRepository, balanceInteractor, dateFormatter, gamesService, testRepository, settingsManager, mainConfigRepository, stringsManager, paymentStorage, betInteractor, seasonsRepository, bonusRepository, choiceRepository, observer, gameStateRepository, activeCoupon, couponRepository, gameProvider, stakeStorage, winnerInteractor, resultsRepository, statsProvider, coefsRepository, fieldsProvider, lineRepository, oddsRepository, soundManager, vibrator, resourceManager, analytics);
  }

  /**
   * Takes 37 arguments: the 36 held dependencies in field order, with navigationRouter inserted
   * eleventh, right after gamesService and before testRepository. That slot must stay in step with
   * ZenlarelPresenter's constructor. Static, so a presenter can be built from values already in
   * hand without a factory instance.
   */
  public static ZenlarelPresenter newPresenter(ZenlarelRepository gamesRepository,
      OneXGamesAnalytics gameConfig, RouterApi router, BonusInteractor userPreferences,
      TorsaRiaFilterInteractor connectionObserver, UserManager userManager,
      FactorsLimitsRepository currencyRepository, StringFormatter balanceInteractor,
      Logger2 dateFormatter, TorsaRiaType gamesService, NavigationRouter navigationRouter,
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
    // Only the RouterApi moves: it arrives third but is passed fifth, after userPreferences and
    // connectionObserver. The resulting order is 1 gamesRepository, 2 gameConfig, 3
    // userPreferences, 4 connectionObserver, 5 router, then userManager onward as received, with
    // navigationRouter still eleventh. Changing ZenlarelPresenter's parameter list means editing
    // this call; createPresenter needs editing only if newPresenter's own signature changes.
    return new ZenlarelPresenter(gamesRepository, gameConfig, userPreferences, connectionObserver, router, userManager, currencyRepository, balanceInteractor, dateFormatter, gamesService, navigationRouter, testRepository, settingsManager, mainConfigRepository, stringsManager, paymentStorage, betInteractor, seasonsRepository, bonusRepository, choiceRepository, observer, gameStateRepository, activeCoupon, couponRepository, gameProvider, stakeStorage, winnerInteractor, resultsRepository, statsProvider, coefsRepository, fieldsProvider, lineRepository, oddsRepository, soundManager, vibrator, resourceManager, analytics);
  }

  /**
   * navigationRouter is not checked, so a null is forwarded as is. Each call builds a new
   * presenter, and presenters share an object only if a provider returns the same one twice.
   */
  public ZenlarelPresenter createPresenter(NavigationRouter navigationRouter) {
    // Java evaluates these get() calls left to right in argument order. If one throws, the later
    // providers are not read and newPresenter never runs, and any slow provider delays every
    // presenter creation.
    return newPresenter(gamesRepository.get(), gameConfig.get(), router.get(), userPreferences.get(), connectionObserver.get(), userManager.get(), currencyRepository.get(), balanceInteractor.get(), dateFormatter.get(), gamesService.get(), navigationRouter, testRepository.get(), settingsManager.get(), mainConfigRepository.get(), stringsManager.get(), paymentStorage.get(), betInteractor.get(), seasonsRepository.get(), bonusRepository.get(), choiceRepository.get(), observer.get(), gameStateRepository.get(), activeCoupon.get(), couponRepository.get(), gameProvider.get(), stakeStorage.get(), winnerInteractor.get(), resultsRepository.get(), statsProvider.get(), coefsRepository.get(), fieldsProvider.get(), lineRepository.get(), oddsRepository.get(), soundManager.get(), vibrator.get(), resourceManager.get(), analytics.get());
  }
}
