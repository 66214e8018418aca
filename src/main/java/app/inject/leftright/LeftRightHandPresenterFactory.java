/*
 * Creates a LeftRightHandPresenter whose dependencies come from injected providers, except the
 * NavigationRouter, which each caller passes in. The constructor, and the static create that
 * forwards to it, only store the providers. createPresenter later calls get() on all of them and
 * hands the results, with the router, to the static provideLeftRightHandPresenter. That method
 * calls the presenter constructor with the same 37 arguments in the same order. The factory holds
 * no presenter, so each createPresenter call builds a new one.
 */
package app.inject.leftright;

import analytics.OneXGamesAnalytics;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.garage.GarageGameRepository;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;
import connection.ConnectionObserver;
import currency.CurrencyInteractor;
import game.factors.FactorsLimitsRepository;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import javax.inject.Provider;
import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;
import old.games.GpResult;
import old.games.IxteBexEnabledReader;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;
import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;
import ixtebex.ClearIxteBexUseCase;
import ixtebex.HasActiveGameUseCase;
import ixtebex.MarioView;
import ixtebex.ResetIxteBexUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameStatusUseCase;
import ixtebex.SetOldGameTypeUseCase;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds LeftRightHandPresenter from thirty-six injected providers plus one NavigationRouter given
 * per call. Each field's type parameter, not its name, tells what it supplies. For example,
 * consoleProvider carries the analytics and accountProvider the TorsaRiaType.
 */
public final class LeftRightHandPresenterFactory {
  /**
   * Fills argument 1 of provideLeftRightHandPresenter, named torsaRiaAnalytics there.
   */
  private final Provider<OneXGamesAnalytics> consoleProvider;

  /**
   * Fills argument 2, router, with a RouterApi. The NavigationRouter that createPresenter receives
   * is a separate value and goes in as argument 11, routerToFront.
   */
  private final Provider<RouterApi> routerProvider;

  /**
   * Fills argument 3, garageGameRepository.
   */
  private final Provider<GarageGameRepository> gameProvider;

  /**
   * Supplies the TorsaRiaFilterInteractor.
   */
  private final Provider<TorsaRiaFilterInteractor> balanceProvider;

  /**
   * Fills argument 5, bonusInteractor.
   */
  private final Provider<BonusInteractor> gameStateProvider;

  /**
   * Fills argument 6, userManager.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Fills argument 7, factorsLimits.
   */
  private final Provider<FactorsLimitsRepository> bonusProvider;

  /**
   * Fills argument 8, stringFormatter.
   */
  private final Provider<StringFormatter> prefsProvider;

  /**
   * Fills argument 9, logger2, the last provided value before the TorsaRiaType and the caller's
   * router.
   */
  private final Provider<Logger2> numberFormatProvider;

  /**
   * Supplies the TorsaRiaType that the presenter receives as longGameIntegrationType.
   */
  private final Provider<TorsaRiaType> accountProvider;

  /**
   * Fills argument 12, balanceInteractor, the first provided value after the caller's router.
   */
  private final Provider<BalanceInteractor> netProvider;

  /**
   * Fills argument 13, balanceManager.
   */
  private final Provider<BalanceManager> timerProvider;

  /**
   * Fills argument 14, currencyInteractor.
   */
  private final Provider<CurrencyInteractor> cacheProvider;

  /**
   * Fills argument 15, balanceType, so the balance type is resolved through a provider on each
   * createPresenter call.
   */
  private final Provider<BalanceType> stringsProvider;

  /**
   * Fills argument 16, gameTypesInteractor.
   */
  private final Provider<GameTypeInteractor> repositoryProvider;

  /**
   * Fills argument 17, bonusStore.
   */
  private final Provider<BonusReader> tableProvider;

  /**
   * Fills argument 18, setOldGameStatus.
   */
  private final Provider<SetOldGameStatusUseCase> cardProvider;

  /**
   * Fills argument 19, resetIxteBex.
   */
  private final Provider<ResetIxteBexUseCase> deckProvider;

  /**
   * Fills argument 20, setOldGameType.
   */
  private final Provider<SetOldGameTypeUseCase> chipsProvider;

  /**
   * Fills argument 21, setOldGameState. This is not the same slot as rewardProvider, whose
   * IxteBexModeWriter becomes oldGameStateSetter.
   */
  private final Provider<GameStateSetter> wheelProvider;

  /**
   * Fills argument 22, oldBonusAvailability.
   */
  private final Provider<BonusAvailability> betProvider;

  /**
   * Fills argument 23, selectOldGame.
   */
  private final Provider<SelectOldGameUseCase> handProvider;

  /**
   * Fills argument 24, clearIxteBex.
   */
  private final Provider<ClearIxteBexUseCase> dealerProvider;

  /**
   * Fills argument 25, oldGetResult.
   */
  private final Provider<GpResult> scoreProvider;

  /**
   * Fills argument 26, oldBonusSaver.
   */
  private final Provider<BonusSaver> rulesProvider;

  /**
   * Fills argument 27, setOldBalanceUseCase.
   */
  private final Provider<SetOldBalanceUseCase> animProvider;

  /**
   * Fills argument 28, oldUpdateBalance.
   */
  private final Provider<UpdateOldBalanceUseCase> soundProvider;

  /**
   * Fills argument 29, oldGetBalance.
   */
  private final Provider<GetOldBalanceUseCase> effectsProvider;

  /**
   * Fills argument 30, oldGetState.
   */
  private final Provider<IxteBexStateReader> pickProvider;

  /**
   * Fills argument 31, marioView.
   */
  private final Provider<MarioView> priceProvider;

  /**
   * Fills argument 32, oldEnabledGames.
   */
  private final Provider<IxteBexEnabledReader> dropProvider;

  /**
   * Fills argument 33, oldGameStateSetter. Compare wheelProvider, which fills setOldGameState.
   */
  private final Provider<IxteBexModeWriter> rewardProvider;

  /**
   * Fills argument 34, oldSortedGameTypesProvider.
   */
  private final Provider<SortedGameTypesProvider> historyProvider;

  /**
   * Fills argument 35, oldHasActiveGame.
   */
  private final Provider<HasActiveGameUseCase> resultProvider;

  /**
   * Fills argument 36, connectionObserver.
   */
  private final Provider<ConnectionObserver> logProvider;

  /**
   * Fills argument 37, errorHandler, the last argument of the presenter.
   */
  private final Provider<ErrorHandler> uiUtilsProvider;

  public LeftRightHandPresenterFactory(Provider<OneXGamesAnalytics> consoleProvider,
      Provider<RouterApi> routerProvider,
      Provider<GarageGameRepository> gameProvider,
      Provider<TorsaRiaFilterInteractor> balanceProvider,
      Provider<BonusInteractor> gameStateProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> bonusProvider,
      Provider<StringFormatter> prefsProvider,
      Provider<Logger2> numberFormatProvider,
      Provider<TorsaRiaType> accountProvider,
      Provider<BalanceInteractor> netProvider,
      Provider<BalanceManager> timerProvider,
      Provider<CurrencyInteractor> cacheProvider,
      Provider<BalanceType> stringsProvider,
      Provider<GameTypeInteractor> repositoryProvider,
      Provider<BonusReader> tableProvider,
      Provider<SetOldGameStatusUseCase> cardProvider,
      Provider<ResetIxteBexUseCase> deckProvider,
      Provider<SetOldGameTypeUseCase> chipsProvider,
      Provider<GameStateSetter> wheelProvider,
      Provider<BonusAvailability> betProvider,
      Provider<SelectOldGameUseCase> handProvider,
      Provider<ClearIxteBexUseCase> dealerProvider,
      Provider<GpResult> scoreProvider,
      Provider<BonusSaver> rulesProvider,
      Provider<SetOldBalanceUseCase> animProvider,
      Provider<UpdateOldBalanceUseCase> soundProvider,
      Provider<GetOldBalanceUseCase> effectsProvider,
      Provider<IxteBexStateReader> pickProvider,
      Provider<MarioView> priceProvider,
      Provider<IxteBexEnabledReader> dropProvider,
      Provider<IxteBexModeWriter> rewardProvider,
      Provider<SortedGameTypesProvider> historyProvider,
      Provider<HasActiveGameUseCase> resultProvider,
      Provider<ConnectionObserver> logProvider, Provider<ErrorHandler> uiUtilsProvider) {
    // Only stores the providers and calls none of their get() methods. Building this factory
    // therefore creates no dependency, and a failing provider shows up only when createPresenter
    // is called.
    this.consoleProvider = consoleProvider;
    this.routerProvider = routerProvider;
    this.gameProvider = gameProvider;
    this.balanceProvider = balanceProvider;
    this.gameStateProvider = gameStateProvider;
    this.userManagerProvider = userManagerProvider;
    this.bonusProvider = bonusProvider;
    this.prefsProvider = prefsProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.accountProvider = accountProvider;
    this.netProvider = netProvider;
    this.timerProvider = timerProvider;
    this.cacheProvider = cacheProvider;
    this.stringsProvider = stringsProvider;
    this.repositoryProvider = repositoryProvider;
    this.tableProvider = tableProvider;
    this.cardProvider = cardProvider;
    this.deckProvider = deckProvider;
    this.chipsProvider = chipsProvider;
    this.wheelProvider = wheelProvider;
    this.betProvider = betProvider;
    this.handProvider = handProvider;
    this.dealerProvider = dealerProvider;
    this.scoreProvider = scoreProvider;
    this.rulesProvider = rulesProvider;
    this.animProvider = animProvider;
    this.soundProvider = soundProvider;
    this.effectsProvider = effectsProvider;
    this.pickProvider = pickProvider;
    this.priceProvider = priceProvider;
    this.dropProvider = dropProvider;
    this.rewardProvider = rewardProvider;
    this.historyProvider = historyProvider;
    this.resultProvider = resultProvider;
    this.logProvider = logProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Every provider's get() runs on each call. The caller's router goes in eleventh place, between
   * the TorsaRiaType and the BalanceInteractor, as provideLeftRightHandPresenter expects. If a
   * provider is added, both this call and that signature need the new argument at the same
   * position.
   */
  public LeftRightHandPresenter createPresenter(NavigationRouter router) {
    // Java evaluates these arguments left to right, so the get() calls run in field order. An
    // exception from any of them aborts the call before the presenter constructor runs. Counting
    // the 37 arguments: ten provided values, then the router, then twenty-six more provided
    // values.
    return provideLeftRightHandPresenter(consoleProvider.get(), routerProvider.get(), gameProvider.get(), balanceProvider.get(), gameStateProvider.get(), userManagerProvider.get(), bonusProvider.get(), prefsProvider.get(), numberFormatProvider.get(), accountProvider.get(), router, netProvider.get(), timerProvider.get(), cacheProvider.get(), stringsProvider.get(), repositoryProvider.get(), tableProvider.get(), cardProvider.get(), deckProvider.get(), chipsProvider.get(), wheelProvider.get(), betProvider.get(), handProvider.get(), dealerProvider.get(), scoreProvider.get(), rulesProvider.get(), animProvider.get(), soundProvider.get(), effectsProvider.get(), pickProvider.get(), priceProvider.get(), dropProvider.get(), rewardProvider.get(), historyProvider.get(), resultProvider.get(), logProvider.get(), uiUtilsProvider.get());
  }

  public static LeftRightHandPresenterFactory create(
      Provider<OneXGamesAnalytics> consoleProvider,
      Provider<RouterApi> routerProvider,
      Provider<GarageGameRepository> gameProvider,
      Provider<TorsaRiaFilterInteractor> balanceProvider,
      Provider<BonusInteractor> gameStateProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> bonusProvider,
      Provider<StringFormatter> prefsProvider,
      Provider<Logger2> numberFormatProvider,
      Provider<TorsaRiaType> accountProvider,
      Provider<BalanceInteractor> netProvider,
      Provider<BalanceManager> timerProvider,
      Provider<CurrencyInteractor> cacheProvider,
      Provider<BalanceType> stringsProvider,
      Provider<GameTypeInteractor> repositoryProvider,
      Provider<BonusReader> tableProvider,
      Provider<SetOldGameStatusUseCase> cardProvider,
      Provider<ResetIxteBexUseCase> deckProvider,
      Provider<SetOldGameTypeUseCase> chipsProvider,
      Provider<GameStateSetter> wheelProvider,
      Provider<BonusAvailability> betProvider,
      Provider<SelectOldGameUseCase> handProvider,
      Provider<ClearIxteBexUseCase> dealerProvider,
      Provider<GpResult> scoreProvider,
      Provider<BonusSaver> rulesProvider,
      Provider<SetOldBalanceUseCase> animProvider,
      Provider<UpdateOldBalanceUseCase> soundProvider,
      Provider<GetOldBalanceUseCase> effectsProvider,
      Provider<IxteBexStateReader> pickProvider,
      Provider<MarioView> priceProvider,
      Provider<IxteBexEnabledReader> dropProvider,
      Provider<IxteBexModeWriter> rewardProvider,
      Provider<SortedGameTypesProvider> historyProvider,
      Provider<HasActiveGameUseCase> resultProvider,
      Provider<ConnectionObserver> logProvider,
      Provider<ErrorHandler> uiUtilsProvider) {
    // Forwards the 36 providers in constructor order. Each parameter has a different Provider
    // type, and generic types are invariant, so swapping two arguments here fails to compile
    // instead of miswiring a dependency.
    return new LeftRightHandPresenterFactory(consoleProvider, routerProvider, gameProvider, balanceProvider, gameStateProvider, userManagerProvider, bonusProvider, prefsProvider, numberFormatProvider, accountProvider, netProvider, timerProvider, cacheProvider, stringsProvider, repositoryProvider, tableProvider, cardProvider, deckProvider, chipsProvider, wheelProvider, betProvider, handProvider, dealerProvider, scoreProvider, rulesProvider, animProvider, soundProvider, effectsProvider, pickProvider, priceProvider, dropProvider, rewardProvider, historyProvider, resultProvider, logProvider, uiUtilsProvider);
  }

  /**
   * Passes its 37 arguments straight to the LeftRightHandPresenter constructor in the same order.
   * Being static, it can be called with plain values and no providers at all.
   */
  public static LeftRightHandPresenter provideLeftRightHandPresenter(OneXGamesAnalytics torsaRiaAnalytics, RouterApi router, GarageGameRepository garageGameRepository, TorsaRiaFilterInteractor torsaRiaFilterInteractor, BonusInteractor bonusInteractor, UserManager userManager, FactorsLimitsRepository factorsLimits, StringFormatter stringFormatter, Logger2 logger2, TorsaRiaType longGameIntegrationType, NavigationRouter routerToFront, BalanceInteractor balanceInteractor, BalanceManager balanceManager, CurrencyInteractor currencyInteractor, BalanceType balanceType, GameTypeInteractor gameTypesInteractor, BonusReader bonusStore, SetOldGameStatusUseCase setOldGameStatus, ResetIxteBexUseCase resetIxteBex, SetOldGameTypeUseCase setOldGameType, GameStateSetter setOldGameState, BonusAvailability oldBonusAvailability, SelectOldGameUseCase selectOldGame, ClearIxteBexUseCase clearIxteBex, GpResult oldGetResult, BonusSaver oldBonusSaver, SetOldBalanceUseCase setOldBalanceUseCase, UpdateOldBalanceUseCase oldUpdateBalance, GetOldBalanceUseCase oldGetBalance, IxteBexStateReader oldGetState, MarioView marioView, IxteBexEnabledReader oldEnabledGames, IxteBexModeWriter oldGameStateSetter, SortedGameTypesProvider oldSortedGameTypesProvider, HasActiveGameUseCase oldHasActiveGame, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
    return new LeftRightHandPresenter(torsaRiaAnalytics, router, garageGameRepository, torsaRiaFilterInteractor, bonusInteractor, userManager, factorsLimits, stringFormatter, logger2, longGameIntegrationType, routerToFront, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypesInteractor, bonusStore, setOldGameStatus, resetIxteBex, setOldGameType, setOldGameState, oldBonusAvailability, selectOldGame, clearIxteBex, oldGetResult, oldBonusSaver, setOldBalanceUseCase, oldUpdateBalance, oldGetBalance, oldGetState, marioView, oldEnabledGames, oldGameStateSetter, oldSortedGameTypesProvider, oldHasActiveGame, connectionObserver, errorHandler);
  }
}
