/*
 * Builds AltaRexPresenter instances from injected providers plus a NavigationRouter supplied on
 * each call. The constructor and create only store the providers; nothing is resolved until
 * createPresenter, which calls get on every provider once and hands the results, with the router,
 * to newPresenter. newPresenter is the single place that calls the presenter's constructor, so its
 * parameter order is the one the other methods must follow. Whether each call yields fresh or
 * shared dependencies depends on how each provider was bound, not on this class.
 */
package altarex.di;

import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import gamesfilter.GamesFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;

import game.factors.FactorsLimitsRepository;

import javax.inject.Provider;

import connection.ConnectionObserver;

import altarex.AltaRexRepository;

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

import currency.CurrencyInteractor;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import analytics.GamesAnalytics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Holds 36 providers and builds a AltaRexPresenter on request. NavigationRouter is the one
 * dependency not held here; the caller must pass it to createPresenter.
 */
public final class AltaRexPresenterFactory {
  /**
   * Supplies the AltaRexRepository that becomes the presenter's first argument. Fields are
   * declared in the same order createPresenter reads them, which is also the order of the
   * constructor and create parameters.
   */
  private final Provider<AltaRexRepository> gameInteractorProvider;

  /**
   * Yields GamesAnalytics, the presenter's second argument. When matching a binding, go by the
   * Provider's type parameter rather than the field name.
   */
  private final Provider<GamesAnalytics> stringsManagerProvider;

  /**
   * Yields the BonusInteractor passed third to the presenter.
   */
  private final Provider<BonusInteractor> cardRepositoryProvider;

  /**
   * Yields the GamesFilterInteractor passed fourth.
   */
  private final Provider<GamesFilterInteractor> appSettingsProvider;

  /**
   * Resolved RouterApi, passed fifth. NavigationRouter is a separate value that the caller
   * supplies, and the presenter receives both.
   */
  private final Provider<RouterApi> routerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Yields FactorsLimitsRepository, the presenter's seventh argument.
   */
  private final Provider<FactorsLimitsRepository> analyticsProvider;

  /**
   * Yields the StringFormatter passed eighth.
   */
  private final Provider<StringFormatter> balanceProvider;

  /**
   * Yields the Logger2 passed ninth, the last provider before gameConfig and the caller's router.
   */
  private final Provider<Logger2> dispatchersProvider;

  /**
   * TorsaRiaType is provided rather than passed per call, so the game type is fixed by how this
   * factory was wired.
   */
  private final Provider<TorsaRiaType> gameConfigProvider;

  /**
   * Yields the BalanceInteractor for presenter argument twelve. From this field on, each provider
   * sits one place later in the presenter's argument list than in this factory's, because
   * navigationRouter occupies slot eleven.
   */
  private final Provider<BalanceInteractor> bonusProvider;

  private final Provider<BalanceManager> promoProvider;

  private final Provider<CurrencyInteractor> currencyProvider;

  /**
   * BalanceType is itself resolved from a provider on every createPresenter call, so the caller
   * cannot choose it per presenter.
   */
  private final Provider<BalanceType> networkProvider;

  /**
   * Yields the GameTypeInteractor passed sixteenth.
   */
  private final Provider<GameTypeInteractor> settingsProvider;

  /**
   * Yields the BonusReader passed seventeenth.
   */
  private final Provider<BonusReader> betProvider;

  /**
   * Yields SetOldGameStatusUseCase, argument eighteen. It is the first of a run of old-game use
   * cases and readers/writers that continues to timerProvider.
   */
  private final Provider<SetOldGameStatusUseCase> winProvider;

  private final Provider<ResetIxteBexUseCase> coefficientProvider;

  private final Provider<SetOldGameTypeUseCase> stakeProvider;

  private final Provider<GameStateSetter> stateProvider;

  /**
   * Yields BonusAvailability, argument twenty-two.
   */
  private final Provider<BonusAvailability> moneyFormatProvider;

  private final Provider<SelectOldGameUseCase> animationProvider;

  private final Provider<ClearIxteBexUseCase> soundProvider;

  private final Provider<IxteBexFlagWriter> cardDeckProvider;

  /**
   * Yields BonusSaver, argument twenty-six.
   */
  private final Provider<BonusSaver> gameStateProvider;

  /**
   * Yields SetOldBalanceUseCase, argument twenty-seven. It is followed by the update and get
   * balance use cases, in that order.
   */
  private final Provider<SetOldBalanceUseCase> cardTableProvider;

  private final Provider<UpdateOldBalanceUseCase> handProvider;

  private final Provider<GetOldBalanceUseCase> tableProvider;

  private final Provider<IxteBexStateReader> cardEngineProvider;

  private final Provider<GetOldGameBonusUseCase> resultProvider;

  private final Provider<IxteBexEnabledReader> cardShuffleProvider;

  private final Provider<IxteBexModeWriter> cardDealerProvider;

  /**
   * Yields SortedGameTypesProvider, argument thirty-four. Despite its own name, it is an injected
   * dependency and not one of this factory's Provider wrappers.
   */
  private final Provider<SortedGameTypesProvider> altaRexCacheProvider;

  private final Provider<HasActiveGameUseCase> timerProvider;

  private final Provider<ConnectionObserver> resourceProvider;

  /**
   * Yields the ErrorHandler passed last, as argument thirty-seven.
   */
  private final Provider<ErrorHandler> utilsProvider;

  /**
   * Stores each provider as given without calling get, so building the factory resolves no
   * dependencies. A provider that would fail only fails when createPresenter runs. Nothing here
   * checks for null; a null provider surfaces as a NullPointerException at the first
   * createPresenter call.
   */
  public AltaRexPresenterFactory(Provider<AltaRexRepository> gameInteractorProvider,
      Provider<GamesAnalytics> stringsManagerProvider,
      Provider<BonusInteractor> cardRepositoryProvider,
      Provider<GamesFilterInteractor> appSettingsProvider,
      Provider<RouterApi> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> analyticsProvider,
      Provider<StringFormatter> balanceProvider, Provider<Logger2> dispatchersProvider,
      Provider<TorsaRiaType> gameConfigProvider, Provider<BalanceInteractor> bonusProvider,
      Provider<BalanceManager> promoProvider,
      Provider<CurrencyInteractor> currencyProvider,
      Provider<BalanceType> networkProvider,
      Provider<GameTypeInteractor> settingsProvider, Provider<BonusReader> betProvider,
      Provider<SetOldGameStatusUseCase> winProvider,
      Provider<ResetIxteBexUseCase> coefficientProvider,
      Provider<SetOldGameTypeUseCase> stakeProvider,
      Provider<GameStateSetter> stateProvider,
      Provider<BonusAvailability> moneyFormatProvider,
      Provider<SelectOldGameUseCase> animationProvider,
      Provider<ClearIxteBexUseCase> soundProvider,
      Provider<IxteBexFlagWriter> cardDeckProvider,
      Provider<BonusSaver> gameStateProvider,
      Provider<SetOldBalanceUseCase> cardTableProvider,
      Provider<UpdateOldBalanceUseCase> handProvider,
      Provider<GetOldBalanceUseCase> tableProvider,
      Provider<IxteBexStateReader> cardEngineProvider,
      Provider<GetOldGameBonusUseCase> resultProvider,
      Provider<IxteBexEnabledReader> cardShuffleProvider,
      Provider<IxteBexModeWriter> cardDealerProvider,
      Provider<SortedGameTypesProvider> altaRexCacheProvider,
      Provider<HasActiveGameUseCase> timerProvider,
      Provider<ConnectionObserver> resourceProvider,
      Provider<ErrorHandler> utilsProvider) {
    this.gameInteractorProvider = gameInteractorProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.balanceProvider = balanceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.gameConfigProvider = gameConfigProvider;
    this.bonusProvider = bonusProvider;
    this.promoProvider = promoProvider;
    this.currencyProvider = currencyProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.betProvider = betProvider;
    this.winProvider = winProvider;
    this.coefficientProvider = coefficientProvider;
    this.stakeProvider = stakeProvider;
    this.stateProvider = stateProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.animationProvider = animationProvider;
    this.soundProvider = soundProvider;
    this.cardDeckProvider = cardDeckProvider;
    this.gameStateProvider = gameStateProvider;
    this.cardTableProvider = cardTableProvider;
    this.handProvider = handProvider;
    this.tableProvider = tableProvider;
    this.cardEngineProvider = cardEngineProvider;
    this.resultProvider = resultProvider;
    this.cardShuffleProvider = cardShuffleProvider;
    this.cardDealerProvider = cardDealerProvider;
    this.altaRexCacheProvider = altaRexCacheProvider;
    this.timerProvider = timerProvider;
    this.resourceProvider = resourceProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. It adds no
   * checks or caching, so calling it twice yields two independent factories over the same
   * providers.
   */
  public static AltaRexPresenterFactory create(
      Provider<AltaRexRepository> gameInteractorProvider,
      Provider<GamesAnalytics> stringsManagerProvider,
      Provider<BonusInteractor> cardRepositoryProvider,
      Provider<GamesFilterInteractor> appSettingsProvider,
      Provider<RouterApi> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> analyticsProvider,
      Provider<StringFormatter> balanceProvider, Provider<Logger2> dispatchersProvider,
      Provider<TorsaRiaType> gameConfigProvider, Provider<BalanceInteractor> bonusProvider,
      Provider<BalanceManager> promoProvider,
      Provider<CurrencyInteractor> currencyProvider,
      Provider<BalanceType> networkProvider,
      Provider<GameTypeInteractor> settingsProvider, Provider<BonusReader> betProvider,
      Provider<SetOldGameStatusUseCase> winProvider,
      Provider<ResetIxteBexUseCase> coefficientProvider,
      Provider<SetOldGameTypeUseCase> stakeProvider,
      Provider<GameStateSetter> stateProvider,
      Provider<BonusAvailability> moneyFormatProvider,
      Provider<SelectOldGameUseCase> animationProvider,
      Provider<ClearIxteBexUseCase> soundProvider,
      Provider<IxteBexFlagWriter> cardDeckProvider,
      Provider<BonusSaver> gameStateProvider,
      Provider<SetOldBalanceUseCase> cardTableProvider,
      Provider<UpdateOldBalanceUseCase> handProvider,
      Provider<GetOldBalanceUseCase> tableProvider,
      Provider<IxteBexStateReader> cardEngineProvider,
      Provider<GetOldGameBonusUseCase> resultProvider,
      Provider<IxteBexEnabledReader> cardShuffleProvider,
      Provider<IxteBexModeWriter> cardDealerProvider,
      Provider<SortedGameTypesProvider> altaRexCacheProvider,
      Provider<HasActiveGameUseCase> timerProvider,
      Provider<ConnectionObserver> resourceProvider,
      Provider<ErrorHandler> utilsProvider) {
    return new AltaRexPresenterFactory(gameInteractorProvider, stringsManagerProvider, cardRepositoryProvider, appSettingsProvider, routerProvider, userManagerProvider, analyticsProvider, balanceProvider, dispatchersProvider, gameConfigProvider, bonusProvider, promoProvider, currencyProvider, networkProvider, settingsProvider, betProvider, winProvider, coefficientProvider, stakeProvider, stateProvider, moneyFormatProvider, animationProvider, soundProvider, cardDeckProvider, gameStateProvider, cardTableProvider, handProvider, tableProvider, cardEngineProvider, resultProvider, cardShuffleProvider, cardDealerProvider, altaRexCacheProvider, timerProvider, resourceProvider, utilsProvider);
  }

  /**
   * Takes 37 values: the 36 provided ones plus navigationRouter. navigationRouter sits eleventh,
   * right after gameConfig, matching the order AltaRexPresenter is built with. Every parameter
   * type is distinct, so an argument out of place fails to compile.
   */
  public static AltaRexPresenter newPresenter(AltaRexRepository gameInteractor,
      GamesAnalytics stringsManager, BonusInteractor cardRepository,
      GamesFilterInteractor appSettings, RouterApi router, UserManager userManager,
      FactorsLimitsRepository analytics, StringFormatter balance, Logger2 dispatchers,
      TorsaRiaType gameConfig, NavigationRouter navigationRouter, BalanceInteractor bonus,
      BalanceManager promo, CurrencyInteractor currency, BalanceType network,
      GameTypeInteractor settings, BonusReader bet, SetOldGameStatusUseCase win,
      ResetIxteBexUseCase coefficient, SetOldGameTypeUseCase stake, GameStateSetter state,
      BonusAvailability moneyFormat, SelectOldGameUseCase animation,
      ClearIxteBexUseCase sound, IxteBexFlagWriter cardDeck, BonusSaver gameState,
      SetOldBalanceUseCase cardTable, UpdateOldBalanceUseCase hand, GetOldBalanceUseCase table,
      IxteBexStateReader cardEngine, GetOldGameBonusUseCase result,
      IxteBexEnabledReader cardShuffle, IxteBexModeWriter cardDealer,
      SortedGameTypesProvider altaRexCache, HasActiveGameUseCase timer,
      ConnectionObserver resource, ErrorHandler utils) {
    // Builds a new presenter on every call and keeps no reference to it, so a caller that needs
    // one shared presenter must hold on to the result.
    return new AltaRexPresenter(gameInteractor, stringsManager, cardRepository, appSettings, router, userManager, analytics, balance, dispatchers, gameConfig, navigationRouter, bonus, promo, currency, network, settings, bet, win, coefficient, stake, state, moneyFormat, animation, sound, cardDeck, gameState, cardTable, hand, table, cardEngine, result, cardShuffle, cardDealer, altaRexCache, timer, resource, utils);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried from
   * gameInteractorProvider through utilsProvider. If any get throws, the later providers are not
   * queried and no presenter is built. navigationRouter is forwarded as-is, without a null check.
   */
  public AltaRexPresenter createPresenter(NavigationRouter navigationRouter) {
    return newPresenter(gameInteractorProvider.get(), stringsManagerProvider.get(), cardRepositoryProvider.get(), appSettingsProvider.get(), routerProvider.get(), userManagerProvider.get(), analyticsProvider.get(), balanceProvider.get(), dispatchersProvider.get(), gameConfigProvider.get(), navigationRouter, bonusProvider.get(), promoProvider.get(), currencyProvider.get(), networkProvider.get(), settingsProvider.get(), betProvider.get(), winProvider.get(), coefficientProvider.get(), stakeProvider.get(), stateProvider.get(), moneyFormatProvider.get(), animationProvider.get(), soundProvider.get(), cardDeckProvider.get(), gameStateProvider.get(), cardTableProvider.get(), handProvider.get(), tableProvider.get(), cardEngineProvider.get(), resultProvider.get(), cardShuffleProvider.get(), cardDealerProvider.get(), altaRexCacheProvider.get(), timerProvider.get(), resourceProvider.get(), utilsProvider.get());
  }
}
