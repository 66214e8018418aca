/*
 * Holds 36 providers for BelreRexPresenter's dependencies and builds a presenter on demand once
 * the caller supplies a NavigationRouter. create() is a static alias for the constructor.
 * createPresenter() resolves the providers, slots the router in, and passes everything to
 * newInstance, which forwards it unchanged to the presenter constructor. The factory has no
 * no-argument get() and implements no provider interface, because a presenter cannot be built
 * without the router. The constructor and create() list the 36 providers in the same order as the
 * fields; only newInstance adds the router parameter.
 */
package app.factory.belrerex;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.bonuses2.BonusInteractor;

import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexcore.utils.Logger2;

import connection.ConnectionObserver;

import currency.CurrencyInteractor;

import game.factors.FactorsLimitsRepository;

import app.ixtebex.actions.SortedGameTypesProvider;

import analytics.OneXGamesAnalytics;

import app.di.factory.TorsaRiaFilterInteractor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import app.belrerex.BelreRexGameRepository;

import javax.inject.Provider;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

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

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class BelreRexPresenterFactory {
  /**
   * Supplies the BelreRexGameRepository; its value is resolved first and becomes presenter
   * argument 1.
   */
  private final Provider<BelreRexGameRepository> gameOptionsProvider;

  /**
   * Supplies the OneXGamesAnalytics, which becomes presenter argument 2.
   */
  private final Provider<OneXGamesAnalytics> gameAnalyticsProvider;

  /**
   * Supplies the RouterApi, which becomes presenter argument 3.
   */
  private final Provider<RouterApi> routerProvider;

  /**
   * Supplies the BonusInteractor, which becomes presenter argument 4.
   */
  private final Provider<BonusInteractor> gameRepositoryProvider;

  /**
   * Supplies the UserManager, which becomes presenter argument 5.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the FactorsLimitsRepository, which becomes presenter argument 6.
   */
  private final Provider<FactorsLimitsRepository> balanceInteractorProvider;

  /**
   * Supplies the StringFormatter, which becomes presenter argument 7.
   */
  private final Provider<StringFormatter> gameStateProvider;

  /**
   * Supplies the TorsaRiaFilterInteractor, which becomes presenter argument 8.
   */
  private final Provider<TorsaRiaFilterInteractor> settingsProvider;

  /**
   * Supplies the Logger2, which becomes presenter argument 9.
   */
  private final Provider<Logger2> dateFormatterProvider;

  /**
   * Supplies the TorsaRiaType, which becomes presenter argument 10, the last slot before the
   * caller's router.
   */
  private final Provider<TorsaRiaType> currencyRepositoryProvider;

  /**
   * Supplies the BalanceInteractor. It is the 11th field but fills presenter argument 12, because
   * the router takes slot 11. From here on, each field's presenter position is one more than its
   * own index; for example, the 36th field fills argument 37.
   */
  private final Provider<BalanceInteractor> betInteractorProvider;

  /**
   * Supplies the BalanceManager, which becomes presenter argument 13.
   */
  private final Provider<BalanceManager> gameScenarioProvider;

  /**
   * Supplies the CurrencyInteractor, which becomes presenter argument 14.
   */
  private final Provider<CurrencyInteractor> stateRepositoryProvider;

  /**
   * Supplies the BalanceType, which becomes presenter argument 15.
   */
  private final Provider<BalanceType> appSettingsProvider;

  /**
   * Supplies the GameTypeInteractor, which becomes presenter argument 16.
   */
  private final Provider<GameTypeInteractor> gamesRepositoryProvider;

  /**
   * Supplies the BonusReader, which becomes presenter argument 17.
   */
  private final Provider<BonusReader> pokerGameRepositoryProvider;

  /**
   * Supplies the SetOldGameStatusUseCase, which becomes presenter argument 18.
   */
  private final Provider<SetOldGameStatusUseCase> cardsProvider;

  /**
   * Supplies the ResetIxteBexUseCase, which becomes presenter argument 19.
   */
  private final Provider<ResetIxteBexUseCase> pokerScenarioProvider;

  /**
   * Supplies the SetOldGameTypeUseCase, which becomes presenter argument 20.
   */
  private final Provider<SetOldGameTypeUseCase> playerProvider;

  /**
   * Supplies the GameStateSetter, which becomes presenter argument 21.
   */
  private final Provider<GameStateSetter> gameNetworkProvider;

  /**
   * Supplies the BonusAvailability, which becomes presenter argument 22.
   */
  private final Provider<BonusAvailability> chipsRepositoryProvider;

  /**
   * Supplies the SelectOldGameUseCase, which becomes presenter argument 23.
   */
  private final Provider<SelectOldGameUseCase> actionsProvider;

  /**
   * Supplies the ClearIxteBexUseCase, which becomes presenter argument 24.
   */
  private final Provider<ClearIxteBexUseCase> cardsInteractorProvider;

  /**
   * Supplies the IxteBexFlagWriter, which becomes presenter argument 25.
   */
  private final Provider<IxteBexFlagWriter> gameLoggerProvider;

  /**
   * Supplies the BonusSaver, which becomes presenter argument 26.
   */
  private final Provider<BonusSaver> resultsRepositoryProvider;

  /**
   * Supplies the SetOldBalanceUseCase, which becomes presenter argument 27.
   */
  private final Provider<SetOldBalanceUseCase> ratesProvider;

  /**
   * Supplies the UpdateOldBalanceUseCase, which becomes presenter argument 28.
   */
  private final Provider<UpdateOldBalanceUseCase> ratesRepositoryProvider;

  /**
   * Supplies the GetOldBalanceUseCase, which becomes presenter argument 29.
   */
  private final Provider<GetOldBalanceUseCase> ratesCacheProvider;

  /**
   * Supplies the IxteBexStateReader, which becomes presenter argument 30.
   */
  private final Provider<IxteBexStateReader> soundPlayerProvider;

  /**
   * Supplies the GetOldGameBonusUseCase, which becomes presenter argument 31.
   */
  private final Provider<GetOldGameBonusUseCase> hapticsProvider;

  /**
   * Supplies the IxteBexEnabledReader, which becomes presenter argument 32.
   */
  private final Provider<IxteBexEnabledReader> animationProvider;

  /**
   * Supplies the IxteBexModeWriter, which becomes presenter argument 33.
   */
  private final Provider<IxteBexModeWriter> timerProvider;

  /**
   * Supplies the SortedGameTypesProvider, which becomes presenter argument 34.
   */
  private final Provider<SortedGameTypesProvider> tutorialRepositoryProvider;

  /**
   * Supplies the HasActiveGameUseCase, which becomes presenter argument 35.
   */
  private final Provider<HasActiveGameUseCase> usersProvider;

  /**
   * Supplies the ConnectionObserver, which becomes presenter argument 36.
   */
  private final Provider<ConnectionObserver> errorHandlerProvider;

  /**
   * Supplies the ErrorHandler; it is resolved last and becomes presenter argument 37.
   */
  private final Provider<ErrorHandler> resourceManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so a failing binding surfaces at the
   * first createPresenter call, not here.
   */
  public BelreRexPresenterFactory(
      Provider<BelreRexGameRepository> gameOptionsProvider,
      Provider<OneXGamesAnalytics> gameAnalyticsProvider,
      Provider<RouterApi> routerProvider,
      Provider<BonusInteractor> gameRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> balanceInteractorProvider,
      Provider<StringFormatter> gameStateProvider,
      Provider<TorsaRiaFilterInteractor> settingsProvider,
      Provider<Logger2> dateFormatterProvider,
      Provider<TorsaRiaType> currencyRepositoryProvider,
      Provider<BalanceInteractor> betInteractorProvider,
      Provider<BalanceManager> gameScenarioProvider,
      Provider<CurrencyInteractor> stateRepositoryProvider,
      Provider<BalanceType> appSettingsProvider,
      Provider<GameTypeInteractor> gamesRepositoryProvider,
      Provider<BonusReader> pokerGameRepositoryProvider,
      Provider<SetOldGameStatusUseCase> cardsProvider,
      Provider<ResetIxteBexUseCase> pokerScenarioProvider,
      Provider<SetOldGameTypeUseCase> playerProvider,
      Provider<GameStateSetter> gameNetworkProvider,
      Provider<BonusAvailability> chipsRepositoryProvider,
      Provider<SelectOldGameUseCase> actionsProvider,
      Provider<ClearIxteBexUseCase> cardsInteractorProvider,
      Provider<IxteBexFlagWriter> gameLoggerProvider,
      Provider<BonusSaver> resultsRepositoryProvider,
      Provider<SetOldBalanceUseCase> ratesProvider,
      Provider<UpdateOldBalanceUseCase> ratesRepositoryProvider,
      Provider<GetOldBalanceUseCase> ratesCacheProvider,
      Provider<IxteBexStateReader> soundPlayerProvider,
      Provider<GetOldGameBonusUseCase> hapticsProvider,
      Provider<IxteBexEnabledReader> animationProvider,
      Provider<IxteBexModeWriter> timerProvider,
      Provider<SortedGameTypesProvider> tutorialRepositoryProvider,
      Provider<HasActiveGameUseCase> usersProvider,
      Provider<ConnectionObserver> errorHandlerProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.gameOptionsProvider = gameOptionsProvider;
    this.gameAnalyticsProvider = gameAnalyticsProvider;
    this.routerProvider = routerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.gameStateProvider = gameStateProvider;
    this.settingsProvider = settingsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.betInteractorProvider = betInteractorProvider;
    this.gameScenarioProvider = gameScenarioProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.pokerGameRepositoryProvider = pokerGameRepositoryProvider;
    this.cardsProvider = cardsProvider;
    this.pokerScenarioProvider = pokerScenarioProvider;
    this.playerProvider = playerProvider;
    this.gameNetworkProvider = gameNetworkProvider;
    this.chipsRepositoryProvider = chipsRepositoryProvider;
    this.actionsProvider = actionsProvider;
    this.cardsInteractorProvider = cardsInteractorProvider;
    this.gameLoggerProvider = gameLoggerProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.ratesProvider = ratesProvider;
    this.ratesRepositoryProvider = ratesRepositoryProvider;
    this.ratesCacheProvider = ratesCacheProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.hapticsProvider = hapticsProvider;
    this.animationProvider = animationProvider;
    this.timerProvider = timerProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.usersProvider = usersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Every call resolves all 36 providers again and builds a new presenter. Whether any dependency
   * is shared between presenters depends only on how each provider is bound. The caller's router
   * goes in as the 11th of 37 presenter arguments, after the TorsaRiaType and before the
   * BalanceInteractor. It is distinct from the RouterApi, which comes from routerProvider as the
   * 3rd argument.
   */
  public BelreRexPresenter createPresenter(NavigationRouter router) {
    // Java evaluates these arguments left to right. If any provider throws, the providers after it
    // are never asked and no presenter is constructed; for example, a failure in the 20th provider
    // leaves the last 16 untouched.
    return newInstance(gameOptionsProvider.get(), gameAnalyticsProvider.get(), routerProvider.get(), gameRepositoryProvider.get(), userManagerProvider.get(), balanceInteractorProvider.get(), gameStateProvider.get(), settingsProvider.get(), dateFormatterProvider.get(), currencyRepositoryProvider.get(), router, betInteractorProvider.get(), gameScenarioProvider.get(), stateRepositoryProvider.get(), appSettingsProvider.get(), gamesRepositoryProvider.get(), pokerGameRepositoryProvider.get(), cardsProvider.get(), pokerScenarioProvider.get(), playerProvider.get(), gameNetworkProvider.get(), chipsRepositoryProvider.get(), actionsProvider.get(), cardsInteractorProvider.get(), gameLoggerProvider.get(), resultsRepositoryProvider.get(), ratesProvider.get(), ratesRepositoryProvider.get(), ratesCacheProvider.get(), soundPlayerProvider.get(), hapticsProvider.get(), animationProvider.get(), timerProvider.get(), tutorialRepositoryProvider.get(), usersProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Takes the same 36 providers in constructor order and passes them on by position, so both lists
   * must be reordered together. The router is not a parameter here; only createPresenter accepts
   * it.
   */
  public static BelreRexPresenterFactory create(
      Provider<BelreRexGameRepository> gameOptionsProvider,
      Provider<OneXGamesAnalytics> gameAnalyticsProvider,
      Provider<RouterApi> routerProvider,
      Provider<BonusInteractor> gameRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> balanceInteractorProvider,
      Provider<StringFormatter> gameStateProvider,
      Provider<TorsaRiaFilterInteractor> settingsProvider,
      Provider<Logger2> dateFormatterProvider,
      Provider<TorsaRiaType> currencyRepositoryProvider,
      Provider<BalanceInteractor> betInteractorProvider,
      Provider<BalanceManager> gameScenarioProvider,
      Provider<CurrencyInteractor> stateRepositoryProvider,
      Provider<BalanceType> appSettingsProvider,
      Provider<GameTypeInteractor> gamesRepositoryProvider,
      Provider<BonusReader> pokerGameRepositoryProvider,
      Provider<SetOldGameStatusUseCase> cardsProvider,
      Provider<ResetIxteBexUseCase> pokerScenarioProvider,
      Provider<SetOldGameTypeUseCase> playerProvider,
      Provider<GameStateSetter> gameNetworkProvider,
      Provider<BonusAvailability> chipsRepositoryProvider,
      Provider<SelectOldGameUseCase> actionsProvider,
      Provider<ClearIxteBexUseCase> cardsInteractorProvider,
      Provider<IxteBexFlagWriter> gameLoggerProvider,
      Provider<BonusSaver> resultsRepositoryProvider,
      Provider<SetOldBalanceUseCase> ratesProvider,
      Provider<UpdateOldBalanceUseCase> ratesRepositoryProvider,
      Provider<GetOldBalanceUseCase> ratesCacheProvider,
      Provider<IxteBexStateReader> soundPlayerProvider,
      Provider<GetOldGameBonusUseCase> hapticsProvider,
      Provider<IxteBexEnabledReader> animationProvider,
      Provider<IxteBexModeWriter> timerProvider,
      Provider<SortedGameTypesProvider> tutorialRepositoryProvider,
      Provider<HasActiveGameUseCase> usersProvider,
      Provider<ConnectionObserver> errorHandlerProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new BelreRexPresenterFactory(gameOptionsProvider, gameAnalyticsProvider, routerProvider, gameRepositoryProvider, userManagerProvider, balanceInteractorProvider, gameStateProvider, settingsProvider, dateFormatterProvider, currencyRepositoryProvider, betInteractorProvider, gameScenarioProvider, stateRepositoryProvider, appSettingsProvider, gamesRepositoryProvider, pokerGameRepositoryProvider, cardsProvider, pokerScenarioProvider, playerProvider, gameNetworkProvider, chipsRepositoryProvider, actionsProvider, cardsInteractorProvider, gameLoggerProvider, resultsRepositoryProvider, ratesProvider, ratesRepositoryProvider, ratesCacheProvider, soundPlayerProvider, hapticsProvider, animationProvider, timerProvider, tutorialRepositoryProvider, usersProvider, errorHandlerProvider, resourceManagerProvider);
  }

  /**
   * Maps one-to-one onto the BelreRexPresenter constructor. The parameter order here is the
   * order the presenter receives. The NavigationRouter parameter is the only one not backed by a
   * provider.
   */
  public static BelreRexPresenter newInstance(BelreRexGameRepository gameOptions,
      OneXGamesAnalytics gameAnalytics, RouterApi router,
      BonusInteractor gameRepository, UserManager userManager,
      FactorsLimitsRepository balanceInteractor, StringFormatter gameStateProvider,
      TorsaRiaFilterInteractor settingsProvider, Logger2 dateFormatterProvider,
      TorsaRiaType currencyRepository, NavigationRouter allBalancesRouter,
      BalanceInteractor betInteractor, BalanceManager gameScenario,
      CurrencyInteractor stateRepository, BalanceType appSettings,
      GameTypeInteractor gamesRepository, BonusReader pokerGameRepository,
      SetOldGameStatusUseCase cardsProvider, ResetIxteBexUseCase pokerScenario,
      SetOldGameTypeUseCase playerProvider, GameStateSetter gameNetwork,
      BonusAvailability chipsRepository, SelectOldGameUseCase actionsProvider,
      ClearIxteBexUseCase cardsInteractor, IxteBexFlagWriter gameLogger,
      BonusSaver resultsRepository, SetOldBalanceUseCase ratesProvider,
      UpdateOldBalanceUseCase ratesRepository, GetOldBalanceUseCase ratesCache,
      IxteBexStateReader soundPlayer, GetOldGameBonusUseCase hapticsProvider,
      IxteBexEnabledReader animationProvider, IxteBexModeWriter timerProvider,
      SortedGameTypesProvider tutorialRepository, HasActiveGameUseCase usersProvider,
      ConnectionObserver errorHandlerProvider, ErrorHandler resourceManagerProvider) {
    // Forwards every argument as received, nulls included, with no checks of its own.
    return new BelreRexPresenter(gameOptions, gameAnalytics, router, gameRepository, userManager, balanceInteractor, gameStateProvider, settingsProvider, dateFormatterProvider, currencyRepository, allBalancesRouter, betInteractor, gameScenario, stateRepository, appSettings, gamesRepository, pokerGameRepository, cardsProvider, pokerScenario, playerProvider, gameNetwork, chipsRepository, actionsProvider, cardsInteractor, gameLogger, resultsRepository, ratesProvider, ratesRepository, ratesCache, soundPlayer, hapticsProvider, animationProvider, timerProvider, tutorialRepository, usersProvider, errorHandlerProvider, resourceManagerProvider);
  }
}
