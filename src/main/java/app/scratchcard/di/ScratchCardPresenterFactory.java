/*
 * Creates ScratchCardPresenter objects from thirty-six stored providers plus a NavigationRouter
 * that the caller passes on each call. The constructor and create only keep the providers.
 * createPresenter calls get on each provider once, in field order, and passes the results with the
 * router to newScratchCardPresenter. That helper forwards all thirty-seven values to the presenter
 * constructor in the same order. The arguments are positional and several have similar types, so
 * adding or moving a dependency means changing the fields, both provider signatures, the static
 * helper and the get list together, with one shared order.
 */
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

import javax.inject.Provider;

import connection.ConnectionObserver;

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

import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import currency.CurrencyInteractor;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

public final class ScratchCardPresenterFactory {
  /**
   * Supplies the ScratchCardRepository used as presenter argument 1, gamesRepository.
   */
  private final Provider<ScratchCardRepository> userProvider;

  /**
   * Supplies the TorsaRiaAnalytics used as presenter argument 2.
   */
  private final Provider<TorsaRiaAnalytics> walletProvider;

  /**
   * Supplies the BonusInteractor used as presenter argument 3.
   */
  private final Provider<BonusInteractor> currencyProvider;

  /**
   * Supplies the TorsaRiaFilterInteractor used as argument 4, onexFilterInteractor.
   */
  private final Provider<TorsaRiaFilterInteractor> screenProvider;

  /**
   * Supplies the RouterApi used as argument 5, routerHolder. It is separate from the
   * NavigationRouter that the caller passes as argument 11.
   */
  private final Provider<RouterApi> routerProvider;

  /**
   * Supplies the UserManager used as presenter argument 6.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the FactorsLimitsRepository used as presenter argument 7.
   */
  private final Provider<FactorsLimitsRepository> soundProvider;

  /**
   * Supplies the StringFormatter used as argument 8, networkStringManager.
   */
  private final Provider<StringFormatter> networkProvider;

  /**
   * Supplies the Logger2 used as argument 9, dateFormat.
   */
  private final Provider<Logger2> dateProvider;

  /**
   * Supplies the TorsaRiaType used as argument 10. The caller's router is placed right after it.
   */
  private final Provider<TorsaRiaType> configProvider;

  /**
   * Supplies the BalanceInteractor used as argument 12, the first one after the router.
   */
  private final Provider<BalanceInteractor> balanceProvider;

  /**
   * Supplies the BalanceManager used as presenter argument 13.
   */
  private final Provider<BalanceManager> tokenProvider;

  /**
   * Supplies the CurrencyInteractor used as presenter argument 14.
   */
  private final Provider<CurrencyInteractor> prefsProvider;

  /**
   * Supplies the BalanceType used as presenter argument 15.
   */
  private final Provider<BalanceType> gameStateProvider;

  /**
   * Supplies the GameTypeInteractor used as presenter argument 16.
   */
  private final Provider<GameTypeInteractor> repositoryProvider;

  /**
   * Supplies the BonusReader used as presenter argument 17.
   */
  private final Provider<BonusReader> betProvider;

  /**
   * Supplies the SetOldGameStatusUseCase used as argument 18, setGameStatusUseCase.
   */
  private final Provider<SetOldGameStatusUseCase> cardProvider;

  /**
   * Supplies the ResetIxteBexUseCase used as presenter argument 19.
   */
  private final Provider<ResetIxteBexUseCase> deckProvider;

  /**
   * Supplies the SetOldGameTypeUseCase used as presenter argument 20.
   */
  private final Provider<SetOldGameTypeUseCase> handProvider;

  /**
   * Supplies the GameStateSetter used as presenter argument 21.
   */
  private final Provider<GameStateSetter> resultProvider;

  /**
   * Supplies the BonusAvailability used as presenter argument 22.
   */
  private final Provider<BonusAvailability> scoreProvider;

  /**
   * Supplies the SelectOldGameUseCase used as presenter argument 23.
   */
  private final Provider<SelectOldGameUseCase> actionProvider;

  /**
   * Supplies the ClearIxteBexUseCase used as presenter argument 24.
   */
  private final Provider<ClearIxteBexUseCase> stateProvider;

  /**
   * Supplies the IxteBexFlagWriter used as presenter argument 25.
   */
  private final Provider<IxteBexFlagWriter> observerProvider;

  /**
   * Supplies the BonusSaver used as presenter argument 26.
   */
  private final Provider<BonusSaver> timerProvider;

  /**
   * Supplies the SetOldBalanceUseCase used as presenter argument 27.
   */
  private final Provider<SetOldBalanceUseCase> cryptoProvider;

  /**
   * Supplies the UpdateOldBalanceUseCase used as presenter argument 28.
   */
  private final Provider<UpdateOldBalanceUseCase> randomProvider;

  /**
   * Supplies the GetOldBalanceUseCase used as presenter argument 29.
   */
  private final Provider<GetOldBalanceUseCase> seedProvider;

  /**
   * Supplies the IxteBexStateReader used as presenter argument 30.
   */
  private final Provider<IxteBexStateReader> animationProvider;

  /**
   * Supplies the GetOldGameBonusUseCase used as presenter argument 31.
   */
  private final Provider<GetOldGameBonusUseCase> soundEffectProvider;

  /**
   * Supplies the IxteBexEnabledReader used as presenter argument 32.
   */
  private final Provider<IxteBexEnabledReader> vibrationProvider;

  /**
   * Supplies the IxteBexModeWriter used as presenter argument 33.
   */
  private final Provider<IxteBexModeWriter> displayProvider;

  /**
   * Supplies the SortedGameTypesProvider used as argument 34; get returns the object itself, like
   * the other providers.
   */
  private final Provider<SortedGameTypesProvider> messageProvider;

  /**
   * Supplies the HasActiveGameUseCase used as presenter argument 35.
   */
  private final Provider<HasActiveGameUseCase> eventProvider;

  /**
   * Supplies the ConnectionObserver used as presenter argument 36.
   */
  private final Provider<ConnectionObserver> errorProvider;

  /**
   * Supplies the ErrorHandler used as argument 37, the last presenter argument.
   */
  private final Provider<ErrorHandler> dispatchersProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is created until
   * createPresenter runs. Nothing here checks for null, so a null provider only fails when
   * createPresenter calls get on it.
   */
  public ScratchCardPresenterFactory(Provider<ScratchCardRepository> userProvider,
      Provider<TorsaRiaAnalytics> walletProvider,
      Provider<BonusInteractor> currencyProvider,
      Provider<TorsaRiaFilterInteractor> screenProvider,
      Provider<RouterApi> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> soundProvider,
      Provider<StringFormatter> networkProvider, Provider<Logger2> dateProvider,
      Provider<TorsaRiaType> configProvider,
      Provider<BalanceInteractor> balanceProvider,
      Provider<BalanceManager> tokenProvider,
      Provider<CurrencyInteractor> prefsProvider,
      Provider<BalanceType> gameStateProvider,
      Provider<GameTypeInteractor> repositoryProvider,
      Provider<BonusReader> betProvider,
      Provider<SetOldGameStatusUseCase> cardProvider,
      Provider<ResetIxteBexUseCase> deckProvider,
      Provider<SetOldGameTypeUseCase> handProvider,
      Provider<GameStateSetter> resultProvider,
      Provider<BonusAvailability> scoreProvider,
      Provider<SelectOldGameUseCase> actionProvider,
      Provider<ClearIxteBexUseCase> stateProvider,
      Provider<IxteBexFlagWriter> observerProvider, Provider<BonusSaver> timerProvider,
      Provider<SetOldBalanceUseCase> cryptoProvider,
      Provider<UpdateOldBalanceUseCase> randomProvider,
      Provider<GetOldBalanceUseCase> seedProvider,
      Provider<IxteBexStateReader> animationProvider,
      Provider<GetOldGameBonusUseCase> soundEffectProvider,
      Provider<IxteBexEnabledReader> vibrationProvider,
      Provider<IxteBexModeWriter> displayProvider,
      Provider<SortedGameTypesProvider> messageProvider,
      Provider<HasActiveGameUseCase> eventProvider,
      Provider<ConnectionObserver> errorProvider,
      Provider<ErrorHandler> dispatchersProvider) {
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
   * A static entry point equal to the constructor. Its parameter order must match the
   * constructor's exactly, because it forwards all thirty-six providers by position.
   */
  public static ScratchCardPresenterFactory create(
      Provider<ScratchCardRepository> userProvider,
      Provider<TorsaRiaAnalytics> walletProvider,
      Provider<BonusInteractor> currencyProvider,
      Provider<TorsaRiaFilterInteractor> screenProvider,
      Provider<RouterApi> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<FactorsLimitsRepository> soundProvider,
      Provider<StringFormatter> networkProvider, Provider<Logger2> dateProvider,
      Provider<TorsaRiaType> configProvider,
      Provider<BalanceInteractor> balanceProvider,
      Provider<BalanceManager> tokenProvider,
      Provider<CurrencyInteractor> prefsProvider,
      Provider<BalanceType> gameStateProvider,
      Provider<GameTypeInteractor> repositoryProvider,
      Provider<BonusReader> betProvider,
      Provider<SetOldGameStatusUseCase> cardProvider,
      Provider<ResetIxteBexUseCase> deckProvider,
      Provider<SetOldGameTypeUseCase> handProvider,
      Provider<GameStateSetter> resultProvider,
      Provider<BonusAvailability> scoreProvider,
      Provider<SelectOldGameUseCase> actionProvider,
      Provider<ClearIxteBexUseCase> stateProvider,
      Provider<IxteBexFlagWriter> observerProvider, Provider<BonusSaver> timerProvider,
      Provider<SetOldBalanceUseCase> cryptoProvider,
      Provider<UpdateOldBalanceUseCase> randomProvider,
      Provider<GetOldBalanceUseCase> seedProvider,
      Provider<IxteBexStateReader> animationProvider,
      Provider<GetOldGameBonusUseCase> soundEffectProvider,
      Provider<IxteBexEnabledReader> vibrationProvider,
      Provider<IxteBexModeWriter> displayProvider,
      Provider<SortedGameTypesProvider> messageProvider,
      Provider<HasActiveGameUseCase> eventProvider,
      Provider<ConnectionObserver> errorProvider,
      Provider<ErrorHandler> dispatchersProvider) {
    return new ScratchCardPresenterFactory(userProvider, walletProvider, currencyProvider, screenProvider, routerProvider, userManagerProvider, soundProvider, networkProvider, dateProvider, configProvider, balanceProvider, tokenProvider, prefsProvider, gameStateProvider, repositoryProvider, betProvider, cardProvider, deckProvider, handProvider, resultProvider, scoreProvider, actionProvider, stateProvider, observerProvider, timerProvider, cryptoProvider, randomProvider, seedProvider, animationProvider, soundEffectProvider, vibrationProvider, displayProvider, messageProvider, eventProvider, errorProvider, dispatchersProvider);
  }

  /**
   * Takes values that are already resolved, not providers, so a caller holding instances can build
   * a presenter without a factory object. The NavigationRouter is argument eleven, between
   * gameType and balanceInteractor, while the RouterApi is argument five.
   */
  public static ScratchCardPresenter newScratchCardPresenter(
      ScratchCardRepository gamesRepository, TorsaRiaAnalytics torsaRiaAnalytics,
      BonusInteractor bonusInteractor, TorsaRiaFilterInteractor onexFilterInteractor,
      RouterApi routerHolder, UserManager userManager,
      FactorsLimitsRepository factorsLimitsRepository, StringFormatter networkStringManager,
      Logger2 dateFormat, TorsaRiaType gameType, NavigationRouter router,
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
   * Each call builds a new presenter and calls get once on every provider. Whether two presenters
   * share a dependency therefore depends on how that provider was bound. If any get throws, no
   * presenter is created.
   */
  public ScratchCardPresenter createPresenter(NavigationRouter router) {
    return newScratchCardPresenter(userProvider.get(), walletProvider.get(), currencyProvider.get(), screenProvider.get(), routerProvider.get(), userManagerProvider.get(), soundProvider.get(), networkProvider.get(), dateProvider.get(), configProvider.get(), router, balanceProvider.get(), tokenProvider.get(), prefsProvider.get(), gameStateProvider.get(), repositoryProvider.get(), betProvider.get(), cardProvider.get(), deckProvider.get(), handProvider.get(), resultProvider.get(), scoreProvider.get(), actionProvider.get(), stateProvider.get(), observerProvider.get(), timerProvider.get(), cryptoProvider.get(), randomProvider.get(), seedProvider.get(), animationProvider.get(), soundEffectProvider.get(), vibrationProvider.get(), displayProvider.get(), messageProvider.get(), eventProvider.get(), errorProvider.get(), dispatchersProvider.get());
  }
}
