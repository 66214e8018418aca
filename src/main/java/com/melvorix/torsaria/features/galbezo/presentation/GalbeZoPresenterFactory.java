/*
 * Turns a fixed set of injected providers into GalbeZoPresenter objects on demand. create or the
 * constructor captures the providers without resolving them. The instance createPresenter, given
 * only a NavigationRouter, calls get on each provider and forwards everything to the static
 * createPresenter, which is the one place that calls the presenter constructor. Unlike
 * DominoPresenterFactory, the static method passes its parameters to the constructor in the order
 * it receives them. The field order, both parameter lists and the constructor call therefore line
 * up one to one.
 */
package com.melvorix.torsaria.features.galbezo.presentation;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.loader.BonusBetRepository;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;
import game.factors.FactorsLimitsRepository;
import javax.inject.Provider;
import connection.ConnectionObserver;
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
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import analytics.OneXGamesAnalytics;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import currency.CurrencyInteractor;

/**
 * Builds GalbeZoPresenter instances from thirty-six provided dependencies plus a
 * NavigationRouter. The caller supplies the router on each call, so it has no provider field here.
 * The presenter constructor therefore takes thirty-seven arguments.
 */
public final class GalbeZoPresenterFactory {
  /**
   * Supplies the BonusBetRepository that opens every argument list. DominoPresenterFactory has its
   * own repository type in this first slot.
   */
  private final Provider<BonusBetRepository> bonusBetRepositoryProvider;

  /**
   * Second in every list, both here and in DominoPresenterFactory.
   */
  private final Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider;

  /**
   * Third in every list of this class, including the presenter constructor call. The Domino
   * factory moves its RouterApi to sixth in that call.
   */
  private final Provider<RouterApi> routerApiProvider;

  /**
   * Fourth in the fields, in both parameter lists and in the presenter constructor call. Argument
   * lists from DominoPresenterFactory cannot be pasted here, because the two classes place this
   * provider and the next two differently.
   */
  private final Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider;

  /**
   * Holds a provider of UserManager, and the resolved UserManager is passed on as tokenManager,
   * fifth in the presenter call.
   */
  private final Provider<UserManager> tokenManagerProvider;

  /**
   * Sixth in every list. This is the last of the slots whose order differs from the Domino
   * factory; from the next field on, the two classes agree.
   */
  private final Provider<BonusInteractor> bonusInteractorProvider;

  private final Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  private final Provider<Logger2> logger2Provider;

  /**
   * Yields the TorsaRiaType config value. It is the last provider value before the caller's
   * NavigationRouter in the presenter call, tenth of thirty-seven.
   */
  private final Provider<TorsaRiaType> gameTypeProvider;

  /**
   * The first value after the router. It is the eleventh field but becomes the twelfth presenter
   * argument, and each later field is likewise shifted by one.
   */
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<BalanceManager> balanceManagerProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  /**
   * Supplies a BalanceType, the type nested in BalanceDataSource. It is resolved only inside
   * createPresenter and lands fifteenth in the presenter call.
   */
  private final Provider<BalanceType> balanceTypeProvider;

  private final Provider<GameTypeInteractor> gameTypeInteractorProvider;

  private final Provider<BonusReader> bonusReaderProvider;

  /**
   * From here to ixteBexModeWriterProvider, the old-game and bonus dependencies keep one sequence
   * that all five lists in this class repeat. A new one has to be inserted at the same point in
   * each, or values could reach the wrong constructor slot.
   */
  private final Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider;

  private final Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider;

  private final Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;

  private final Provider<GameStateSetter> gameStateSetterProvider;

  private final Provider<BonusAvailability> bonusAvailabilityProvider;

  private final Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider;

  private final Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider;

  private final Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider;

  /**
   * Twenty-fifth field and twenty-sixth presenter argument.
   */
  private final Provider<BonusSaver> bonusSaverProvider;

  private final Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider;

  private final Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider;

  private final Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider;

  private final Provider<IxteBexStateReader> ixteBexStateReaderProvider;

  private final Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider;

  private final Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider;

  private final Provider<IxteBexModeWriter> ixteBexModeWriterProvider;

  /**
   * Its name has no added Provider suffix. It is a javax Provider of SortedGameTypesProvider, and
   * get yields the instance that the static createPresenter receives under the same name.
   */
  private final Provider<SortedGameTypesProvider> sortedGameTypesProvider;

  private final Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider;

  /**
   * Thirty-fifth field and thirty-sixth presenter argument.
   */
  private final Provider<ConnectionObserver> connectionObserverProvider;

  /**
   * Last in every list, so the ErrorHandler is the presenter's final argument.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Keeps the providers unresolved, so building the factory fetches no dependency. A null provider
   * is not rejected here and only fails with a NullPointerException when createPresenter calls get
   * on it.
   */
  public GalbeZoPresenterFactory(Provider<BonusBetRepository> bonusBetRepositoryProvider, Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider, Provider<RouterApi> routerApiProvider, Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider, Provider<UserManager> tokenManagerProvider, Provider<BonusInteractor> bonusInteractorProvider, Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider, Provider<StringFormatter> stringFormatterProvider, Provider<Logger2> logger2Provider, Provider<TorsaRiaType> gameTypeProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<BalanceManager> balanceManagerProvider, Provider<CurrencyInteractor> currencyInteractorProvider, Provider<BalanceType> balanceTypeProvider, Provider<GameTypeInteractor> gameTypeInteractorProvider, Provider<BonusReader> bonusReaderProvider, Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider, Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider, Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, Provider<GameStateSetter> gameStateSetterProvider, Provider<BonusAvailability> bonusAvailabilityProvider, Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider, Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider, Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider, Provider<BonusSaver> bonusSaverProvider, Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider, Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider, Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider, Provider<IxteBexStateReader> ixteBexStateReaderProvider, Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider, Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider, Provider<IxteBexModeWriter> ixteBexModeWriterProvider, Provider<SortedGameTypesProvider> sortedGameTypesProvider, Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider, Provider<ConnectionObserver> connectionObserverProvider, Provider<ErrorHandler> errorHandlerProvider) {
    // Each line copies one reference into a final field, so the providers cannot be swapped after
    // construction. The order of these assignments does not affect behaviour.
    this.bonusBetRepositoryProvider = bonusBetRepositoryProvider;
    this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
    this.routerApiProvider = routerApiProvider;
    this.torsaRiaFilterInteractorProvider = torsaRiaFilterInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
    this.factorsLimitsRepositoryProvider = factorsLimitsRepositoryProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.logger2Provider = logger2Provider;
    this.gameTypeProvider = gameTypeProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.balanceManagerProvider = balanceManagerProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.balanceTypeProvider = balanceTypeProvider;
    this.gameTypeInteractorProvider = gameTypeInteractorProvider;
    this.bonusReaderProvider = bonusReaderProvider;
    this.setOldGameStatusUseCaseProvider = setOldGameStatusUseCaseProvider;
    this.resetIxteBexUseCaseProvider = resetIxteBexUseCaseProvider;
    this.setOldGameTypeUseCaseProvider = setOldGameTypeUseCaseProvider;
    this.gameStateSetterProvider = gameStateSetterProvider;
    this.bonusAvailabilityProvider = bonusAvailabilityProvider;
    this.selectOldGameUseCaseProvider = selectOldGameUseCaseProvider;
    this.clearIxteBexUseCaseProvider = clearIxteBexUseCaseProvider;
    this.ixteBexFlagWriterProvider = ixteBexFlagWriterProvider;
    this.bonusSaverProvider = bonusSaverProvider;
    this.setOldBalanceUseCaseProvider = setOldBalanceUseCaseProvider;
    this.updateOldBalanceUseCaseProvider = updateOldBalanceUseCaseProvider;
    this.getOldBalanceUseCaseProvider = getOldBalanceUseCaseProvider;
    this.ixteBexStateReaderProvider = ixteBexStateReaderProvider;
    this.getOldGameBonusUseCaseProvider = getOldGameBonusUseCaseProvider;
    this.ixteBexEnabledReaderProvider = ixteBexEnabledReaderProvider;
    this.ixteBexModeWriterProvider = ixteBexModeWriterProvider;
    this.sortedGameTypesProvider = sortedGameTypesProvider;
    this.hasActiveGameUseCaseProvider = hasActiveGameUseCaseProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Mirrors the constructor's parameter order and forwards the providers unchanged. There is no
   * validation or caching, so each call yields a separate factory over the same providers.
   */
  public static GalbeZoPresenterFactory create(Provider<BonusBetRepository> bonusBetRepositoryProvider, Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider, Provider<RouterApi> routerApiProvider, Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider, Provider<UserManager> tokenManagerProvider, Provider<BonusInteractor> bonusInteractorProvider, Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider, Provider<StringFormatter> stringFormatterProvider, Provider<Logger2> logger2Provider, Provider<TorsaRiaType> gameTypeProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<BalanceManager> balanceManagerProvider, Provider<CurrencyInteractor> currencyInteractorProvider, Provider<BalanceType> balanceTypeProvider, Provider<GameTypeInteractor> gameTypeInteractorProvider, Provider<BonusReader> bonusReaderProvider, Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider, Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider, Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, Provider<GameStateSetter> gameStateSetterProvider, Provider<BonusAvailability> bonusAvailabilityProvider, Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider, Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider, Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider, Provider<BonusSaver> bonusSaverProvider, Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider, Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider, Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider, Provider<IxteBexStateReader> ixteBexStateReaderProvider, Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider, Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider, Provider<IxteBexModeWriter> ixteBexModeWriterProvider, Provider<SortedGameTypesProvider> sortedGameTypesProvider, Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider, Provider<ConnectionObserver> connectionObserverProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new GalbeZoPresenterFactory(bonusBetRepositoryProvider, torsaRiaAnalyticsProvider, routerApiProvider, torsaRiaFilterInteractorProvider, tokenManagerProvider, bonusInteractorProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, logger2Provider, gameTypeProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Builds a presenter from ready values, for callers that already hold the instances and no
   * providers. The argument order follows GalbeZoPresenter's constructor: navigationRouter comes
   * eleventh, between gameType and balanceInteractor. Moving it breaks the match.
   */
  public static GalbeZoPresenter createPresenter(BonusBetRepository bonusBetRepository, OneXGamesAnalytics torsaRiaAnalytics, RouterApi routerApi, TorsaRiaFilterInteractor torsaRiaFilterInteractor, UserManager tokenManager, BonusInteractor bonusInteractor, FactorsLimitsRepository factorsLimitsRepository, StringFormatter stringFormatter, Logger2 logger2, TorsaRiaType gameType, NavigationRouter navigationRouter, BalanceInteractor balanceInteractor, BalanceManager balanceManager, CurrencyInteractor currencyInteractor, BalanceType balanceType, GameTypeInteractor gameTypeInteractor, BonusReader bonusReader, SetOldGameStatusUseCase setOldGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase, SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter, BonusAvailability bonusAvailability, SelectOldGameUseCase selectOldGameUseCase, ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter, BonusSaver bonusSaver, SetOldBalanceUseCase setOldBalanceUseCase, UpdateOldBalanceUseCase updateOldBalanceUseCase, GetOldBalanceUseCase getOldBalanceUseCase, IxteBexStateReader ixteBexStateReader, GetOldGameBonusUseCase getOldGameBonusUseCase, IxteBexEnabledReader ixteBexEnabledReader, IxteBexModeWriter ixteBexModeWriter, SortedGameTypesProvider sortedGameTypesProvider, HasActiveGameUseCase hasActiveGameUseCase, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
    // Arguments are forwarded in exactly the order they are received, with no reordering. A change
    // to GalbeZoPresenter's constructor must be matched in this parameter list and in the instance
    // createPresenter call below.
    return new GalbeZoPresenter(bonusBetRepository, torsaRiaAnalytics, routerApi, torsaRiaFilterInteractor, tokenManager, bonusInteractor, factorsLimitsRepository, stringFormatter, logger2, gameType, navigationRouter, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter, bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase, ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
  }

  /**
   * Fetches a value from every provider on each call. Whether presenters share an object depends
   * on how each provider is bound, not on this class. The router is the only per-call input, so
   * one factory can be reused with different routers.
   */
  public GalbeZoPresenter createPresenter(NavigationRouter navigationRouter) {
    // All arguments are evaluated left to right before the call. If any get throws, the later
    // providers are not queried and no presenter is built. navigationRouter sits right after
    // gameTypeProvider.get() to fill slot eleven.
    return createPresenter(bonusBetRepositoryProvider.get(), torsaRiaAnalyticsProvider.get(), routerApiProvider.get(), torsaRiaFilterInteractorProvider.get(), tokenManagerProvider.get(), bonusInteractorProvider.get(), factorsLimitsRepositoryProvider.get(), stringFormatterProvider.get(), logger2Provider.get(), gameTypeProvider.get(), navigationRouter, balanceInteractorProvider.get(), balanceManagerProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), bonusReaderProvider.get(), setOldGameStatusUseCaseProvider.get(), resetIxteBexUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), gameStateSetterProvider.get(), bonusAvailabilityProvider.get(), selectOldGameUseCaseProvider.get(), clearIxteBexUseCaseProvider.get(), ixteBexFlagWriterProvider.get(), bonusSaverProvider.get(), setOldBalanceUseCaseProvider.get(), updateOldBalanceUseCaseProvider.get(), getOldBalanceUseCaseProvider.get(), ixteBexStateReaderProvider.get(), getOldGameBonusUseCaseProvider.get(), ixteBexEnabledReaderProvider.get(), ixteBexModeWriterProvider.get(), sortedGameTypesProvider.get(), hasActiveGameUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
