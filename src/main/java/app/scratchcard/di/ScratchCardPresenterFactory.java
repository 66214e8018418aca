package app.scratchcard.di;

import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import app.di.factory.TorsaRiaFilterInteractor;

import app.bonuses2.BonusInteractor;

import game.factors.FactorsLimitsRepository;

import games.scratchcard.ScratchCardRepository;

import gv.a_2;

import app.connection.ConnectionObserver;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

import ixtebex.ClearIxteBexUseCase;
import ixtebex.GetOldGameBonusUseCase;
import ixtebex.HasActiveGameUseCase;
import ixtebex.ResetIxteBexUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameStatusUseCase;
import ixtebex.SetOldGameTypeUseCase;

import app.ixtebex.actions.SortedGameTypesProvider;

import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import com.melvorix.onexcore.utils.Logger2;

import app.analytics.TorsaRiaAnalytics;

import app.gametype.GameType;

import app.currency.CurrencyInteractor;

import app.balance.model.BalanceType;

/**
 * Keeps one provider for each ScratchCardPresenter argument except the NavigationRouter, which
 * createPresenter takes from the caller. Field names do not describe what the fields hold, so go
 * by the type parameter. For example, userProvider supplies the ScratchCardRepository and
 * dispatchersProvider supplies the ErrorHandler.
 */
public final class ScratchCardPresenterFactory {
  private final a_2<ScratchCardRepository> userProvider;

  private final a_2<TorsaRiaAnalytics> walletProvider;

  private final a_2<BonusInteractor> currencyProvider;

  private final a_2<TorsaRiaFilterInteractor> screenProvider;

  private final a_2<RouterApi> routerProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<FactorsLimitsRepository> soundProvider;

  private final a_2<StringFormatter> networkProvider;

  private final a_2<Logger2> dateProvider;

  private final a_2<GameType> configProvider;

  private final a_2<BalanceInteractor> balanceProvider;

  private final a_2<BalanceManager> tokenProvider;

  private final a_2<CurrencyInteractor> prefsProvider;

  private final a_2<BalanceType> gameStateProvider;

  private final a_2<GameTypeInteractor> repositoryProvider;

  private final a_2<BonusReader> betProvider;

  private final a_2<SetOldGameStatusUseCase> cardProvider;

  private final a_2<ResetIxteBexUseCase> deckProvider;

  private final a_2<SetOldGameTypeUseCase> handProvider;

  private final a_2<GameStateSetter> resultProvider;

  private final a_2<BonusAvailability> scoreProvider;

  private final a_2<SelectOldGameUseCase> actionProvider;

  private final a_2<ClearIxteBexUseCase> stateProvider;

  private final a_2<IxteBexFlagWriter> observerProvider;

  private final a_2<BonusSaver> timerProvider;

  private final a_2<SetOldBalanceUseCase> cryptoProvider;

  private final a_2<UpdateOldBalanceUseCase> randomProvider;

  private final a_2<GetOldBalanceUseCase> seedProvider;

  private final a_2<IxteBexStateReader> animationProvider;

  private final a_2<GetOldGameBonusUseCase> soundEffectProvider;

  private final a_2<IxteBexEnabledReader> vibrationProvider;

  private final a_2<IxteBexModeWriter> displayProvider;

  private final a_2<SortedGameTypesProvider> messageProvider;

  private final a_2<HasActiveGameUseCase> eventProvider;

  private final a_2<ConnectionObserver> errorProvider;

  private final a_2<ErrorHandler> dispatchersProvider;

  /**
   * Takes 36 providers, each with a distinct type parameter. Swapping two arguments therefore
   * fails to compile rather than miswiring. A new dependency must go in the same position in the
   * constructor, create, newScratchCardPresenter and createPresenter.
   */
  public ScratchCardPresenterFactory(a_2<ScratchCardRepository> userProvider,
      a_2<TorsaRiaAnalytics> walletProvider,
      a_2<BonusInteractor> currencyProvider,
      a_2<TorsaRiaFilterInteractor> screenProvider,
      a_2<RouterApi> routerProvider, a_2<UserManager> userManagerProvider,
      a_2<FactorsLimitsRepository> soundProvider,
      a_2<StringFormatter> networkProvider, a_2<Logger2> dateProvider,
      a_2<GameType> configProvider,
      a_2<BalanceInteractor> balanceProvider,
      a_2<BalanceManager> tokenProvider,
      a_2<CurrencyInteractor> prefsProvider,
      a_2<BalanceType> gameStateProvider,
      a_2<GameTypeInteractor> repositoryProvider,
      a_2<BonusReader> betProvider,
      a_2<SetOldGameStatusUseCase> cardProvider,
      a_2<ResetIxteBexUseCase> deckProvider,
      a_2<SetOldGameTypeUseCase> handProvider,
      a_2<GameStateSetter> resultProvider,
      a_2<BonusAvailability> scoreProvider,
      a_2<SelectOldGameUseCase> actionProvider,
      a_2<ClearIxteBexUseCase> stateProvider,
      a_2<IxteBexFlagWriter> observerProvider, a_2<BonusSaver> timerProvider,
      a_2<SetOldBalanceUseCase> cryptoProvider,
      a_2<UpdateOldBalanceUseCase> randomProvider,
      a_2<GetOldBalanceUseCase> seedProvider,
      a_2<IxteBexStateReader> animationProvider,
      a_2<GetOldGameBonusUseCase> soundEffectProvider,
      a_2<IxteBexEnabledReader> vibrationProvider,
      a_2<IxteBexModeWriter> displayProvider,
      a_2<SortedGameTypesProvider> messageProvider,
      a_2<HasActiveGameUseCase> eventProvider,
      a_2<ConnectionObserver> errorProvider,
      a_2<ErrorHandler> dispatchersProvider) {
    this.userProvider = userProvider;
    this.walletProvider = walletProvider;
    this.currencyProvider = currencyProvider;
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
    this.soundProvider = soundProvider;
    this.networkProvider = networkProvider;
    this.dateProvider = dateProvider;
    this.configProvider = configProvider;
    this.balanceProvider = balanceProvider;
    this.tokenProvider = tokenProvider;
    this.prefsProvider = prefsProvider;
    this.gameStateProvider = gameStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.betProvider = betProvider;
    this.cardProvider = cardProvider;
    this.deckProvider = deckProvider;
    this.handProvider = handProvider;
    this.resultProvider = resultProvider;
    this.scoreProvider = scoreProvider;
    this.actionProvider = actionProvider;
    this.stateProvider = stateProvider;
    this.observerProvider = observerProvider;
    this.timerProvider = timerProvider;
    this.cryptoProvider = cryptoProvider;
    this.randomProvider = randomProvider;
    this.seedProvider = seedProvider;
    this.animationProvider = animationProvider;
    this.soundEffectProvider = soundEffectProvider;
    this.vibrationProvider = vibrationProvider;
    this.displayProvider = displayProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.errorProvider = errorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same 36 providers in the same order.
   */
  public static ScratchCardPresenterFactory create(
      a_2<ScratchCardRepository> userProvider,
      a_2<TorsaRiaAnalytics> walletProvider,
      a_2<BonusInteractor> currencyProvider,
      a_2<TorsaRiaFilterInteractor> screenProvider,
      a_2<RouterApi> routerProvider, a_2<UserManager> userManagerProvider,
      a_2<FactorsLimitsRepository> soundProvider,
      a_2<StringFormatter> networkProvider, a_2<Logger2> dateProvider,
      a_2<GameType> configProvider,
      a_2<BalanceInteractor> balanceProvider,
      a_2<BalanceManager> tokenProvider,
      a_2<CurrencyInteractor> prefsProvider,
      a_2<BalanceType> gameStateProvider,
      a_2<GameTypeInteractor> repositoryProvider,
      a_2<BonusReader> betProvider,
      a_2<SetOldGameStatusUseCase> cardProvider,
      a_2<ResetIxteBexUseCase> deckProvider,
      a_2<SetOldGameTypeUseCase> handProvider,
      a_2<GameStateSetter> resultProvider,
      a_2<BonusAvailability> scoreProvider,
      a_2<SelectOldGameUseCase> actionProvider,
      a_2<ClearIxteBexUseCase> stateProvider,
      a_2<IxteBexFlagWriter> observerProvider, a_2<BonusSaver> timerProvider,
      a_2<SetOldBalanceUseCase> cryptoProvider,
      a_2<UpdateOldBalanceUseCase> randomProvider,
      a_2<GetOldBalanceUseCase> seedProvider,
      a_2<IxteBexStateReader> animationProvider,
      a_2<GetOldGameBonusUseCase> soundEffectProvider,
      a_2<IxteBexEnabledReader> vibrationProvider,
      a_2<IxteBexModeWriter> displayProvider,
      a_2<SortedGameTypesProvider> messageProvider,
      a_2<HasActiveGameUseCase> eventProvider,
      a_2<ConnectionObserver> errorProvider,
      a_2<ErrorHandler> dispatchersProvider) {
    return new ScratchCardPresenterFactory(userProvider, walletProvider, currencyProvider, screenProvider, routerProvider, userManagerProvider, soundProvider, networkProvider, dateProvider, configProvider, balanceProvider, tokenProvider, prefsProvider, gameStateProvider, repositoryProvider, betProvider, cardProvider, deckProvider, handProvider, resultProvider, scoreProvider, actionProvider, stateProvider, observerProvider, timerProvider, cryptoProvider, randomProvider, seedProvider, animationProvider, soundEffectProvider, vibrationProvider, displayProvider, messageProvider, eventProvider, errorProvider, dispatchersProvider);
  }

  /**
   * Takes 37 arguments: the 36 provided values plus the NavigationRouter at position 11, right
   * after gameType. It also takes a RouterApi (routerHolder) at position 5. The two routers have
   * different types and come from different sources: one from a provider, one from the caller.
   */
  public static ScratchCardPresenter newScratchCardPresenter(
      ScratchCardRepository gamesRepository, TorsaRiaAnalytics torsaRiaAnalytics,
      BonusInteractor bonusInteractor, TorsaRiaFilterInteractor onexFilterInteractor,
      RouterApi routerHolder, UserManager userManager,
      FactorsLimitsRepository factorsLimitsRepository, StringFormatter networkStringManager,
      Logger2 dateFormat, GameType gameType, NavigationRouter router,
      BalanceInteractor balanceInteractor, BalanceManager balanceManager,
      CurrencyInteractor currencyInteractor, BalanceType balanceType,
      GameTypeInteractor gameTypeInteractor, BonusReader bonusReader,
      SetOldGameStatusUseCase setGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase,
      SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter,
      BonusAvailability bonusAvailability, SelectOldGameUseCase selectOldGameUseCase,
      ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter,
      BonusSaver bonusSaver, SetOldBalanceUseCase setOldBalanceUseCase,
      UpdateOldBalanceUseCase updateOldBalanceUseCase, GetOldBalanceUseCase getOldBalanceUseCase,
      IxteBexStateReader ixteBexStateReader, GetOldGameBonusUseCase getOldGameBonusUseCase,
      IxteBexEnabledReader ixteBexEnabledReader, IxteBexModeWriter ixteBexModeWriter,
      SortedGameTypesProvider sortedGameTypesProvider,
      HasActiveGameUseCase hasActiveGameUseCase, ConnectionObserver connectionObserver,
      ErrorHandler errorHandler) {
    return new ScratchCardPresenter(gamesRepository, torsaRiaAnalytics, bonusInteractor, onexFilterInteractor, routerHolder, userManager, factorsLimitsRepository, networkStringManager, dateFormat, gameType, router, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter, bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase, ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
  }

  /**
   * Resolves every provider anew on each call; nothing is cached here. Whether two presenters
   * share an instance depends only on what each provider's get() returns. A null router is passed
   * through unchecked.
   */
  public ScratchCardPresenter createPresenter(NavigationRouter router) {
    // Argument order must follow newScratchCardPresenter's parameter list. The caller's router
    // goes between configProvider.get() and balanceProvider.get().
    return newScratchCardPresenter(userProvider.get(), walletProvider.get(), currencyProvider.get(), screenProvider.get(), routerProvider.get(), userManagerProvider.get(), soundProvider.get(), networkProvider.get(), dateProvider.get(), configProvider.get(), router, balanceProvider.get(), tokenProvider.get(), prefsProvider.get(), gameStateProvider.get(), repositoryProvider.get(), betProvider.get(), cardProvider.get(), deckProvider.get(), handProvider.get(), resultProvider.get(), scoreProvider.get(), actionProvider.get(), stateProvider.get(), observerProvider.get(), timerProvider.get(), cryptoProvider.get(), randomProvider.get(), seedProvider.get(), animationProvider.get(), soundEffectProvider.get(), vibrationProvider.get(), displayProvider.get(), messageProvider.get(), eventProvider.get(), errorProvider.get(), dispatchersProvider.get());
  }
}
