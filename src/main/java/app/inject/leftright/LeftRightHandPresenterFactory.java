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
import balance.BalanceType;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;
import connection.ConnectionObserver;
import currency.CurrencyInteractor;
import game.factors.FactorsLimitsRepository;
import games.GameType;
import gv.a_2;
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
 * consoleProvider carries the analytics and accountProvider the GameType.
 */
public final class LeftRightHandPresenterFactory {
  private final a_2<OneXGamesAnalytics> consoleProvider;

  /**
   * RouterApi from injection. It is separate from the per-call NavigationRouter that reaches the
   * presenter as routerToFront.
   */
  private final a_2<RouterApi> routerProvider;

  private final a_2<GarageGameRepository> gameProvider;

  /**
   * Supplies the TorsaRiaFilterInteractor.
   */
  private final a_2<TorsaRiaFilterInteractor> balanceProvider;

  private final a_2<BonusInteractor> gameStateProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<FactorsLimitsRepository> bonusProvider;

  private final a_2<StringFormatter> prefsProvider;

  private final a_2<Logger2> numberFormatProvider;

  /**
   * Supplies the GameType that the presenter receives as longGameIntegrationType.
   */
  private final a_2<GameType> accountProvider;

  /**
   * Supplies the BalanceInteractor. timerProvider below supplies the BalanceManager.
   */
  private final a_2<BalanceInteractor> netProvider;

  private final a_2<BalanceManager> timerProvider;

  private final a_2<CurrencyInteractor> cacheProvider;

  private final a_2<BalanceType> stringsProvider;

  private final a_2<GameTypeInteractor> repositoryProvider;

  private final a_2<BonusReader> tableProvider;

  private final a_2<SetOldGameStatusUseCase> cardProvider;

  private final a_2<ResetIxteBexUseCase> deckProvider;

  private final a_2<SetOldGameTypeUseCase> chipsProvider;

  private final a_2<GameStateSetter> wheelProvider;

  private final a_2<BonusAvailability> betProvider;

  private final a_2<SelectOldGameUseCase> handProvider;

  private final a_2<ClearIxteBexUseCase> dealerProvider;

  private final a_2<GpResult> scoreProvider;

  private final a_2<BonusSaver> rulesProvider;

  private final a_2<SetOldBalanceUseCase> animProvider;

  private final a_2<UpdateOldBalanceUseCase> soundProvider;

  private final a_2<GetOldBalanceUseCase> effectsProvider;

  private final a_2<IxteBexStateReader> pickProvider;

  private final a_2<MarioView> priceProvider;

  private final a_2<IxteBexEnabledReader> dropProvider;

  private final a_2<IxteBexModeWriter> rewardProvider;

  private final a_2<SortedGameTypesProvider> historyProvider;

  private final a_2<HasActiveGameUseCase> resultProvider;

  private final a_2<ConnectionObserver> logProvider;

  private final a_2<ErrorHandler> uiUtilsProvider;

  /**
   * All thirty-six type parameters are distinct. A parameter moved to the wrong position therefore
   * fails to compile instead of wiring the wrong dependency. The order here must stay the same as
   * in create().
   */
  public LeftRightHandPresenterFactory(a_2<OneXGamesAnalytics> consoleProvider,
      a_2<RouterApi> routerProvider,
      a_2<GarageGameRepository> gameProvider,
      a_2<TorsaRiaFilterInteractor> balanceProvider,
      a_2<BonusInteractor> gameStateProvider,
      a_2<UserManager> userManagerProvider,
      a_2<FactorsLimitsRepository> bonusProvider,
      a_2<StringFormatter> prefsProvider,
      a_2<Logger2> numberFormatProvider,
      a_2<GameType> accountProvider,
      a_2<BalanceInteractor> netProvider,
      a_2<BalanceManager> timerProvider,
      a_2<CurrencyInteractor> cacheProvider,
      a_2<BalanceType> stringsProvider,
      a_2<GameTypeInteractor> repositoryProvider,
      a_2<BonusReader> tableProvider,
      a_2<SetOldGameStatusUseCase> cardProvider,
      a_2<ResetIxteBexUseCase> deckProvider,
      a_2<SetOldGameTypeUseCase> chipsProvider,
      a_2<GameStateSetter> wheelProvider,
      a_2<BonusAvailability> betProvider,
      a_2<SelectOldGameUseCase> handProvider,
      a_2<ClearIxteBexUseCase> dealerProvider,
      a_2<GpResult> scoreProvider,
      a_2<BonusSaver> rulesProvider,
      a_2<SetOldBalanceUseCase> animProvider,
      a_2<UpdateOldBalanceUseCase> soundProvider,
      a_2<GetOldBalanceUseCase> effectsProvider,
      a_2<IxteBexStateReader> pickProvider,
      a_2<MarioView> priceProvider,
      a_2<IxteBexEnabledReader> dropProvider,
      a_2<IxteBexModeWriter> rewardProvider,
      a_2<SortedGameTypesProvider> historyProvider,
      a_2<HasActiveGameUseCase> resultProvider,
      a_2<ConnectionObserver> logProvider, a_2<ErrorHandler> uiUtilsProvider) {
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
   * the GameType and the BalanceInteractor, as provideLeftRightHandPresenter expects. If a
   * provider is added, both this call and that signature need the new argument at the same
   * position.
   */
  public LeftRightHandPresenter createPresenter(NavigationRouter router) {
    return provideLeftRightHandPresenter(consoleProvider.get(), routerProvider.get(), gameProvider.get(), balanceProvider.get(), gameStateProvider.get(), userManagerProvider.get(), bonusProvider.get(), prefsProvider.get(), numberFormatProvider.get(), accountProvider.get(), router, netProvider.get(), timerProvider.get(), cacheProvider.get(), stringsProvider.get(), repositoryProvider.get(), tableProvider.get(), cardProvider.get(), deckProvider.get(), chipsProvider.get(), wheelProvider.get(), betProvider.get(), handProvider.get(), dealerProvider.get(), scoreProvider.get(), rulesProvider.get(), animProvider.get(), soundProvider.get(), effectsProvider.get(), pickProvider.get(), priceProvider.get(), dropProvider.get(), rewardProvider.get(), historyProvider.get(), resultProvider.get(), logProvider.get(), uiUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Any change to the
   * provider list has to be made here, in the constructor, and in createPresenter together.
   */
  public static LeftRightHandPresenterFactory create(
      a_2<OneXGamesAnalytics> consoleProvider,
      a_2<RouterApi> routerProvider,
      a_2<GarageGameRepository> gameProvider,
      a_2<TorsaRiaFilterInteractor> balanceProvider,
      a_2<BonusInteractor> gameStateProvider,
      a_2<UserManager> userManagerProvider,
      a_2<FactorsLimitsRepository> bonusProvider,
      a_2<StringFormatter> prefsProvider,
      a_2<Logger2> numberFormatProvider,
      a_2<GameType> accountProvider,
      a_2<BalanceInteractor> netProvider,
      a_2<BalanceManager> timerProvider,
      a_2<CurrencyInteractor> cacheProvider,
      a_2<BalanceType> stringsProvider,
      a_2<GameTypeInteractor> repositoryProvider,
      a_2<BonusReader> tableProvider,
      a_2<SetOldGameStatusUseCase> cardProvider,
      a_2<ResetIxteBexUseCase> deckProvider,
      a_2<SetOldGameTypeUseCase> chipsProvider,
      a_2<GameStateSetter> wheelProvider,
      a_2<BonusAvailability> betProvider,
      a_2<SelectOldGameUseCase> handProvider,
      a_2<ClearIxteBexUseCase> dealerProvider,
      a_2<GpResult> scoreProvider,
      a_2<BonusSaver> rulesProvider,
      a_2<SetOldBalanceUseCase> animProvider,
      a_2<UpdateOldBalanceUseCase> soundProvider,
      a_2<GetOldBalanceUseCase> effectsProvider,
      a_2<IxteBexStateReader> pickProvider,
      a_2<MarioView> priceProvider,
      a_2<IxteBexEnabledReader> dropProvider,
      a_2<IxteBexModeWriter> rewardProvider,
      a_2<SortedGameTypesProvider> historyProvider,
      a_2<HasActiveGameUseCase> resultProvider,
      a_2<ConnectionObserver> logProvider,
      a_2<ErrorHandler> uiUtilsProvider) {
    return new LeftRightHandPresenterFactory(consoleProvider, routerProvider, gameProvider, balanceProvider, gameStateProvider, userManagerProvider, bonusProvider, prefsProvider, numberFormatProvider, accountProvider, netProvider, timerProvider, cacheProvider, stringsProvider, repositoryProvider, tableProvider, cardProvider, deckProvider, chipsProvider, wheelProvider, betProvider, handProvider, dealerProvider, scoreProvider, rulesProvider, animProvider, soundProvider, effectsProvider, pickProvider, priceProvider, dropProvider, rewardProvider, historyProvider, resultProvider, logProvider, uiUtilsProvider);
  }

  /**
   * Thirty-seven arguments map one to one onto the LeftRightHandPresenter constructor, in this
   * order. Only routerToFront comes from the caller. Every other argument is resolved from a
   * provider.
   */
  public static LeftRightHandPresenter provideLeftRightHandPresenter(OneXGamesAnalytics torsaRiaAnalytics, RouterApi router, GarageGameRepository garageGameRepository, TorsaRiaFilterInteractor torsaRiaFilterInteractor, BonusInteractor bonusInteractor, UserManager userManager, FactorsLimitsRepository factorsLimits, StringFormatter stringFormatter, Logger2 logger2, GameType longGameIntegrationType, NavigationRouter routerToFront, BalanceInteractor balanceInteractor, BalanceManager balanceManager, CurrencyInteractor currencyInteractor, BalanceType balanceType, GameTypeInteractor gameTypesInteractor, BonusReader bonusStore, SetOldGameStatusUseCase setOldGameStatus, ResetIxteBexUseCase resetIxteBex, SetOldGameTypeUseCase setOldGameType, GameStateSetter setOldGameState, BonusAvailability oldBonusAvailability, SelectOldGameUseCase selectOldGame, ClearIxteBexUseCase clearIxteBex, GpResult oldGetResult, BonusSaver oldBonusSaver, SetOldBalanceUseCase setOldBalanceUseCase, UpdateOldBalanceUseCase oldUpdateBalance, GetOldBalanceUseCase oldGetBalance, IxteBexStateReader oldGetState, MarioView marioView, IxteBexEnabledReader oldEnabledGames, IxteBexModeWriter oldGameStateSetter, SortedGameTypesProvider oldSortedGameTypesProvider, HasActiveGameUseCase oldHasActiveGame, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
    return new LeftRightHandPresenter(torsaRiaAnalytics, router, garageGameRepository, torsaRiaFilterInteractor, bonusInteractor, userManager, factorsLimits, stringFormatter, logger2, longGameIntegrationType, routerToFront, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypesInteractor, bonusStore, setOldGameStatus, resetIxteBex, setOldGameType, setOldGameState, oldBonusAvailability, selectOldGame, clearIxteBex, oldGetResult, oldBonusSaver, setOldBalanceUseCase, oldUpdateBalance, oldGetBalance, oldGetState, marioView, oldEnabledGames, oldGameStateSetter, oldSortedGameTypesProvider, oldHasActiveGame, connectionObserver, errorHandler);
  }
}
