/*
 * createPresenter is the only place the providers are read: it calls get() on each one in field
 * declaration order, inserts the caller's router ninth and passes the thirty-seven values to
 * newPresenter, which calls the presenter constructor. The constructor and create only store the
 * providers, so building the factory builds no dependency. The fields, the constructor and create
 * parameters and the createPresenter argument list all follow the presenter constructor's order.
 */
package app.dorretro.di;

import com.melvorix.onexcore.utils.Logger;
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import game.factors.FactorsLimitsRepository;

import javax.inject.Provider;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.factory.wallet.DorreTroRepository;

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

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import app.bonuses2.BonusInteractor;

import connection.ConnectionObserver;

import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;

import app.ixtebex.actions.SortedGameTypesProvider;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

import app.di.factory.TorsaRiaFilterInteractor;

/**
 * Builds a DorreTroPresenter from thirty-six injected providers plus one NavigationRouter given
 * by the caller. Nothing is cached in this class, so every createPresenter call returns a new
 * presenter.
 */
public final class DorreTroPresenterFactory {
  /**
   * Each field feeds one presenter argument, chosen by its type and position and not by its name.
   * For example, balanceProvider yields the TorsaRiaAnalytics and imageLoaderProvider yields the
   * ErrorHandler.
   */
  private final Provider<DorreTroRepository> gameProvider;

  /**
   * Second presenter argument; the first eight fields feed positions one to eight in the order
   * they are declared.
   */
  private final Provider<TorsaRiaAnalytics> balanceProvider;

  private final Provider<BonusInteractor> accountProvider;

  /**
   * Fourth argument, and one of the few fields whose name matches the type it yields.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FactorsLimitsRepository> currencyProvider;

  private final Provider<StringFormatter> resourceProvider;

  /**
   * Yields the Logger passed seventh; the GetOldBalanceUseCase comes from loggerProvider, at
   * position twenty-nine.
   */
  private final Provider<Logger> deviceInfoProvider;

  /**
   * The TorsaRiaType is injected like any other dependency, so this factory builds presenters for
   * whatever TorsaRiaType its provider returns.
   */
  private final Provider<TorsaRiaType> connectionProvider;

  /**
   * Feeds the tenth argument although it is the ninth field: the caller's NavigationRouter takes
   * ninth place, so this field and every field after it land one position past their own index.
   */
  private final Provider<TorsaRiaFilterInteractor> analyticsProvider;

  /**
   * RouterApi is a separate dependency from the NavigationRouter given to createPresenter; the
   * presenter receives both, this one eleventh and the caller's router ninth.
   */
  private final Provider<RouterApi> routerProvider;

  private final Provider<BalanceInteractor> sessionProvider;

  /**
   * Yields the BalanceManager for position thirteen, right after the BalanceInteractor from
   * sessionProvider at twelve.
   */
  private final Provider<BalanceManager> bonusProvider;

  private final Provider<CurrencyInteractor> prefsProvider;

  /**
   * Supplies a BalanceType for position fifteen, so every presenter built here gets whatever
   * balance type this provider returns rather than one chosen per call.
   */
  private final Provider<BalanceType> historyProvider;

  private final Provider<GameTypeInteractor> gameStateProvider;

  private final Provider<BonusReader> soundProvider;

  /**
   * Eighteenth argument. From here to oddsProvider the fields yield use cases, readers and writers
   * whose types bear no relation to the field names, so match them by type.
   */
  private final Provider<SetOldGameStatusUseCase> winProvider;

  private final Provider<ResetIxteBexUseCase> rulesProvider;

  private final Provider<SetOldGameTypeUseCase> betProvider;

  private final Provider<GameStateSetter> resultProvider;

  /**
   * Yields the BonusAvailability for position twenty-two.
   */
  private final Provider<BonusAvailability> effectsProvider;

  private final Provider<SelectOldGameUseCase> animationProvider;

  private final Provider<ClearIxteBexUseCase> cellProvider;

  private final Provider<IxteBexFlagWriter> timerProvider;

  private final Provider<BonusSaver> vibrationProvider;

  private final Provider<SetOldBalanceUseCase> networkProvider;

  private final Provider<UpdateOldBalanceUseCase> socketProvider;

  /**
   * Yields the GetOldBalanceUseCase for position twenty-nine, just after the set and update
   * balance use cases at twenty-seven and twenty-eight.
   */
  private final Provider<GetOldBalanceUseCase> loggerProvider;

  private final Provider<IxteBexStateReader> scoreProvider;

  private final Provider<GetOldGameBonusUseCase> multiplierProvider;

  private final Provider<IxteBexEnabledReader> pickerProvider;

  private final Provider<IxteBexModeWriter> dialogProvider;

  /**
   * Yields the SortedGameTypesProvider for position thirty-four.
   */
  private final Provider<SortedGameTypesProvider> errorProvider;

  private final Provider<HasActiveGameUseCase> oddsProvider;

  /**
   * Yields the ConnectionObserver for position thirty-six.
   */
  private final Provider<ConnectionObserver> translationProvider;

  /**
   * Last field and thirty-seventh argument; the presenter constructor ends with this ErrorHandler.
   */
  private final Provider<ErrorHandler> imageLoaderProvider;

  /**
   * Providers are stored as given, with no null check; a null provider only shows up as a
   * NullPointerException when createPresenter calls get() on it.
   */
  public DorreTroPresenterFactory(Provider<DorreTroRepository> gameProvider,
      Provider<TorsaRiaAnalytics> balanceProvider,
      Provider<BonusInteractor> accountProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> currencyProvider,
      Provider<StringFormatter> resourceProvider,
      Provider<Logger> deviceInfoProvider, Provider<TorsaRiaType> connectionProvider,
      Provider<TorsaRiaFilterInteractor> analyticsProvider,
      Provider<RouterApi> routerProvider, Provider<BalanceInteractor> sessionProvider,
      Provider<BalanceManager> bonusProvider,
      Provider<CurrencyInteractor> prefsProvider,
      Provider<BalanceType> historyProvider,
      Provider<GameTypeInteractor> gameStateProvider,
      Provider<BonusReader> soundProvider,
      Provider<SetOldGameStatusUseCase> winProvider,
      Provider<ResetIxteBexUseCase> rulesProvider,
      Provider<SetOldGameTypeUseCase> betProvider,
      Provider<GameStateSetter> resultProvider,
      Provider<BonusAvailability> effectsProvider,
      Provider<SelectOldGameUseCase> animationProvider,
      Provider<ClearIxteBexUseCase> cellProvider,
      Provider<IxteBexFlagWriter> timerProvider,
      Provider<BonusSaver> vibrationProvider,
      Provider<SetOldBalanceUseCase> networkProvider,
      Provider<UpdateOldBalanceUseCase> socketProvider,
      Provider<GetOldBalanceUseCase> loggerProvider,
      Provider<IxteBexStateReader> scoreProvider,
      Provider<GetOldGameBonusUseCase> multiplierProvider,
      Provider<IxteBexEnabledReader> pickerProvider,
      Provider<IxteBexModeWriter> dialogProvider,
      Provider<SortedGameTypesProvider> errorProvider,
      Provider<HasActiveGameUseCase> oddsProvider,
      Provider<ConnectionObserver> translationProvider,
      Provider<ErrorHandler> imageLoaderProvider) {
    // Because Provider is generic and invariant, assigning a parameter to a field of another
    // element type does not compile, so a mismatch between this list and the field types is caught
    // at build time.
    this.gameProvider = gameProvider;
    this.balanceProvider = balanceProvider;
    this.accountProvider = accountProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyProvider = currencyProvider;
    this.resourceProvider = resourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.connectionProvider = connectionProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.bonusProvider = bonusProvider;
    this.prefsProvider = prefsProvider;
    this.historyProvider = historyProvider;
    this.gameStateProvider = gameStateProvider;
    this.soundProvider = soundProvider;
    this.winProvider = winProvider;
    this.rulesProvider = rulesProvider;
    this.betProvider = betProvider;
    this.resultProvider = resultProvider;
    this.effectsProvider = effectsProvider;
    this.animationProvider = animationProvider;
    this.cellProvider = cellProvider;
    this.timerProvider = timerProvider;
    this.vibrationProvider = vibrationProvider;
    this.networkProvider = networkProvider;
    this.socketProvider = socketProvider;
    this.loggerProvider = loggerProvider;
    this.scoreProvider = scoreProvider;
    this.multiplierProvider = multiplierProvider;
    this.pickerProvider = pickerProvider;
    this.dialogProvider = dialogProvider;
    this.errorProvider = errorProvider;
    this.oddsProvider = oddsProvider;
    this.translationProvider = translationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Forwards all thirty-six providers unchanged and in constructor order; it adds no checks or
   * caching of its own.
   */
  public static DorreTroPresenterFactory create(
      Provider<DorreTroRepository> gameProvider,
      Provider<TorsaRiaAnalytics> balanceProvider,
      Provider<BonusInteractor> accountProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> currencyProvider,
      Provider<StringFormatter> resourceProvider,
      Provider<Logger> deviceInfoProvider, Provider<TorsaRiaType> connectionProvider,
      Provider<TorsaRiaFilterInteractor> analyticsProvider,
      Provider<RouterApi> routerProvider,
      Provider<BalanceInteractor> sessionProvider,
      Provider<BalanceManager> bonusProvider,
      Provider<CurrencyInteractor> prefsProvider,
      Provider<BalanceType> historyProvider,
      Provider<GameTypeInteractor> gameStateProvider,
      Provider<BonusReader> soundProvider,
      Provider<SetOldGameStatusUseCase> winProvider,
      Provider<ResetIxteBexUseCase> rulesProvider,
      Provider<SetOldGameTypeUseCase> betProvider,
      Provider<GameStateSetter> resultProvider,
      Provider<BonusAvailability> effectsProvider,
      Provider<SelectOldGameUseCase> animationProvider,
      Provider<ClearIxteBexUseCase> cellProvider,
      Provider<IxteBexFlagWriter> timerProvider,
      Provider<BonusSaver> vibrationProvider,
      Provider<SetOldBalanceUseCase> networkProvider,
      Provider<UpdateOldBalanceUseCase> socketProvider,
      Provider<GetOldBalanceUseCase> loggerProvider,
      Provider<IxteBexStateReader> scoreProvider,
      Provider<GetOldGameBonusUseCase> multiplierProvider,
      Provider<IxteBexEnabledReader> pickerProvider,
      Provider<IxteBexModeWriter> dialogProvider,
      Provider<SortedGameTypesProvider> errorProvider,
      Provider<HasActiveGameUseCase> oddsProvider,
      Provider<ConnectionObserver> translationProvider,
      Provider<ErrorHandler> imageLoaderProvider) {
    return new DorreTroPresenterFactory(gameProvider, balanceProvider, accountProvider, userManagerProvider, currencyProvider, resourceProvider, deviceInfoProvider, connectionProvider, analyticsProvider, routerProvider, sessionProvider, bonusProvider, prefsProvider, historyProvider, gameStateProvider, soundProvider, winProvider, rulesProvider, betProvider, resultProvider, effectsProvider, animationProvider, cellProvider, timerProvider, vibrationProvider, networkProvider, socketProvider, loggerProvider, scoreProvider, multiplierProvider, pickerProvider, dialogProvider, errorProvider, oddsProvider, translationProvider, imageLoaderProvider);
  }

  /**
   * Builds the presenter straight from instances, without touching the provider fields.
   * NavigationRouter is the ninth argument, between the TorsaRiaType and the
   * TorsaRiaFilterInteractor, and it is the only argument with no provider field. A change to the
   * DorreTroPresenter constructor has to be mirrored here and in createPresenter, at the same
   * position.
   */
  public static DorreTroPresenter newPresenter(DorreTroRepository game,
      TorsaRiaAnalytics balance, BonusInteractor account, UserManager userManager,
      FactorsLimitsRepository currency, StringFormatter resource, Logger deviceInfo, TorsaRiaType connection,
      NavigationRouter navigationRouter, TorsaRiaFilterInteractor analytics, RouterApi router,
      BalanceInteractor session, BalanceManager bonus, CurrencyInteractor prefs,
      BalanceType history, GameTypeInteractor gameState, BonusReader sound,
      SetOldGameStatusUseCase win, ResetIxteBexUseCase rules, SetOldGameTypeUseCase bet,
      GameStateSetter result, BonusAvailability effects, SelectOldGameUseCase animation,
      ClearIxteBexUseCase cell, IxteBexFlagWriter timer, BonusSaver vibration,
      SetOldBalanceUseCase network, UpdateOldBalanceUseCase socket, GetOldBalanceUseCase logger,
      IxteBexStateReader score, GetOldGameBonusUseCase multiplier, IxteBexEnabledReader picker,
      IxteBexModeWriter dialog, SortedGameTypesProvider error, HasActiveGameUseCase odds,
      ConnectionObserver translation, ErrorHandler imageLoader) {
    // The order here must match the DorreTroPresenter constructor exactly. The parameter names
    // do not say what the presenter does with each value.
    return new DorreTroPresenter(game, balance, account, userManager, currency, resource, deviceInfo, connection, navigationRouter, analytics, router, session, bonus, prefs, history, gameState, sound, win, rules, bet, result, effects, animation, cell, timer, vibration, network, socket, logger, score, multiplier, picker, dialog, error, odds, translation, imageLoader);
  }

  /**
   * Each call asks every provider again, so whether two presenters share a dependency depends only
   * on that provider's scope. Java evaluates the arguments left to right, so if any get() throws,
   * the providers after it are not called and no presenter is returned. The router is passed
   * through as received.
   */
  public DorreTroPresenter createPresenter(NavigationRouter navigationRouter) {
    // These arguments are plain values, not providers, so two of them could be swapped without a
    // compile error if one type were assignable to the other; keep this call in exactly the order
    // of the newPresenter parameters.
    return newPresenter(gameProvider.get(), balanceProvider.get(), accountProvider.get(), userManagerProvider.get(), currencyProvider.get(), resourceProvider.get(), deviceInfoProvider.get(), connectionProvider.get(), navigationRouter, analyticsProvider.get(), routerProvider.get(), sessionProvider.get(), bonusProvider.get(), prefsProvider.get(), historyProvider.get(), gameStateProvider.get(), soundProvider.get(), winProvider.get(), rulesProvider.get(), betProvider.get(), resultProvider.get(), effectsProvider.get(), animationProvider.get(), cellProvider.get(), timerProvider.get(), vibrationProvider.get(), networkProvider.get(), socketProvider.get(), loggerProvider.get(), scoreProvider.get(), multiplierProvider.get(), pickerProvider.get(), dialogProvider.get(), errorProvider.get(), oddsProvider.get(), translationProvider.get(), imageLoaderProvider.get());
  }
}
