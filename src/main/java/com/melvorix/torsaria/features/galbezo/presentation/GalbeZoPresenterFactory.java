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
import provider.DaggerProvider;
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
   * Fields hold providers, not resolved values, so nothing is fetched until a presenter is built.
   * Whether later get() calls return the same object depends on each provider.
   */
  private final DaggerProvider<BonusBetRepository> bonusBetRepositoryProvider;

  private final DaggerProvider<OneXGamesAnalytics> torsaRiaAnalyticsProvider;

  private final DaggerProvider<RouterApi> routerApiProvider;

  private final DaggerProvider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider;

  private final DaggerProvider<UserManager> tokenManagerProvider;

  private final DaggerProvider<BonusInteractor> bonusInteractorProvider;

  private final DaggerProvider<FactorsLimitsRepository> factorsLimitsRepositoryProvider;

  private final DaggerProvider<StringFormatter> stringFormatterProvider;

  private final DaggerProvider<Logger2> logger2Provider;

  private final DaggerProvider<TorsaRiaType> gameTypeProvider;

  private final DaggerProvider<BalanceInteractor> balanceInteractorProvider;

  private final DaggerProvider<BalanceManager> balanceManagerProvider;

  private final DaggerProvider<CurrencyInteractor> currencyInteractorProvider;

  private final DaggerProvider<BalanceType> balanceTypeProvider;

  private final DaggerProvider<GameTypeInteractor> gameTypeInteractorProvider;

  private final DaggerProvider<BonusReader> bonusReaderProvider;

  private final DaggerProvider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider;

  private final DaggerProvider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider;

  private final DaggerProvider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;

  private final DaggerProvider<GameStateSetter> gameStateSetterProvider;

  private final DaggerProvider<BonusAvailability> bonusAvailabilityProvider;

  private final DaggerProvider<SelectOldGameUseCase> selectOldGameUseCaseProvider;

  private final DaggerProvider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider;

  private final DaggerProvider<IxteBexFlagWriter> ixteBexFlagWriterProvider;

  private final DaggerProvider<BonusSaver> bonusSaverProvider;

  private final DaggerProvider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider;

  private final DaggerProvider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider;

  private final DaggerProvider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider;

  private final DaggerProvider<IxteBexStateReader> ixteBexStateReaderProvider;

  private final DaggerProvider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider;

  private final DaggerProvider<IxteBexEnabledReader> ixteBexEnabledReaderProvider;

  private final DaggerProvider<IxteBexModeWriter> ixteBexModeWriterProvider;

  /**
   * The field name reads like a provider type, but it wraps a SortedGameTypesProvider. Its get()
   * yields that object, and the object is passed to the presenter as is.
   */
  private final DaggerProvider<SortedGameTypesProvider> sortedGameTypesProvider;

  private final DaggerProvider<HasActiveGameUseCase> hasActiveGameUseCaseProvider;

  private final DaggerProvider<ConnectionObserver> connectionObserverProvider;

  private final DaggerProvider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory performs no lookups.
   * There are no null checks: a null provider fails only later, when createPresenter calls get()
   * on it.
   */
  public GalbeZoPresenterFactory(DaggerProvider<BonusBetRepository> bonusBetRepositoryProvider, DaggerProvider<OneXGamesAnalytics> torsaRiaAnalyticsProvider, DaggerProvider<RouterApi> routerApiProvider, DaggerProvider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider, DaggerProvider<UserManager> tokenManagerProvider, DaggerProvider<BonusInteractor> bonusInteractorProvider, DaggerProvider<FactorsLimitsRepository> factorsLimitsRepositoryProvider, DaggerProvider<StringFormatter> stringFormatterProvider, DaggerProvider<Logger2> logger2Provider, DaggerProvider<TorsaRiaType> gameTypeProvider, DaggerProvider<BalanceInteractor> balanceInteractorProvider, DaggerProvider<BalanceManager> balanceManagerProvider, DaggerProvider<CurrencyInteractor> currencyInteractorProvider, DaggerProvider<BalanceType> balanceTypeProvider, DaggerProvider<GameTypeInteractor> gameTypeInteractorProvider, DaggerProvider<BonusReader> bonusReaderProvider, DaggerProvider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider, DaggerProvider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider, DaggerProvider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, DaggerProvider<GameStateSetter> gameStateSetterProvider, DaggerProvider<BonusAvailability> bonusAvailabilityProvider, DaggerProvider<SelectOldGameUseCase> selectOldGameUseCaseProvider, DaggerProvider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider, DaggerProvider<IxteBexFlagWriter> ixteBexFlagWriterProvider, DaggerProvider<BonusSaver> bonusSaverProvider, DaggerProvider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider, DaggerProvider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider, DaggerProvider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider, DaggerProvider<IxteBexStateReader> ixteBexStateReaderProvider, DaggerProvider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider, DaggerProvider<IxteBexEnabledReader> ixteBexEnabledReaderProvider, DaggerProvider<IxteBexModeWriter> ixteBexModeWriterProvider, DaggerProvider<SortedGameTypesProvider> sortedGameTypesProvider, DaggerProvider<HasActiveGameUseCase> hasActiveGameUseCaseProvider, DaggerProvider<ConnectionObserver> connectionObserverProvider, DaggerProvider<ErrorHandler> errorHandlerProvider) {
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
   * Static entry point that forwards to the constructor in the same parameter order. When a
   * dependency is added or removed, keep the constructor, this method and both createPresenter
   * overloads in step.
   */
  public static GalbeZoPresenterFactory create(DaggerProvider<BonusBetRepository> bonusBetRepositoryProvider, DaggerProvider<OneXGamesAnalytics> torsaRiaAnalyticsProvider, DaggerProvider<RouterApi> routerApiProvider, DaggerProvider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider, DaggerProvider<UserManager> tokenManagerProvider, DaggerProvider<BonusInteractor> bonusInteractorProvider, DaggerProvider<FactorsLimitsRepository> factorsLimitsRepositoryProvider, DaggerProvider<StringFormatter> stringFormatterProvider, DaggerProvider<Logger2> logger2Provider, DaggerProvider<TorsaRiaType> gameTypeProvider, DaggerProvider<BalanceInteractor> balanceInteractorProvider, DaggerProvider<BalanceManager> balanceManagerProvider, DaggerProvider<CurrencyInteractor> currencyInteractorProvider, DaggerProvider<BalanceType> balanceTypeProvider, DaggerProvider<GameTypeInteractor> gameTypeInteractorProvider, DaggerProvider<BonusReader> bonusReaderProvider, DaggerProvider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider, DaggerProvider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider, DaggerProvider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, DaggerProvider<GameStateSetter> gameStateSetterProvider, DaggerProvider<BonusAvailability> bonusAvailabilityProvider, DaggerProvider<SelectOldGameUseCase> selectOldGameUseCaseProvider, DaggerProvider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider, DaggerProvider<IxteBexFlagWriter> ixteBexFlagWriterProvider, DaggerProvider<BonusSaver> bonusSaverProvider, DaggerProvider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider, DaggerProvider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider, DaggerProvider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider, DaggerProvider<IxteBexStateReader> ixteBexStateReaderProvider, DaggerProvider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider, DaggerProvider<IxteBexEnabledReader> ixteBexEnabledReaderProvider, DaggerProvider<IxteBexModeWriter> ixteBexModeWriterProvider, DaggerProvider<SortedGameTypesProvider> sortedGameTypesProvider, DaggerProvider<HasActiveGameUseCase> hasActiveGameUseCaseProvider, DaggerProvider<ConnectionObserver> connectionObserverProvider, DaggerProvider<ErrorHandler> errorHandlerProvider) {
    return new GalbeZoPresenterFactory(bonusBetRepositoryProvider, torsaRiaAnalyticsProvider, routerApiProvider, torsaRiaFilterInteractorProvider, tokenManagerProvider, bonusInteractorProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, logger2Provider, gameTypeProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Builds a presenter from ready values, for callers that already hold the instances and no
   * providers. The argument order follows GalbeZoPresenter's constructor: navigationRouter comes
   * eleventh, between gameType and balanceInteractor. Moving it breaks the match.
   */
  public static GalbeZoPresenter createPresenter(BonusBetRepository bonusBetRepository, OneXGamesAnalytics torsaRiaAnalytics, RouterApi routerApi, TorsaRiaFilterInteractor torsaRiaFilterInteractor, UserManager tokenManager, BonusInteractor bonusInteractor, FactorsLimitsRepository factorsLimitsRepository, StringFormatter stringFormatter, Logger2 logger2, TorsaRiaType gameType, NavigationRouter navigationRouter, BalanceInteractor balanceInteractor, BalanceManager balanceManager, CurrencyInteractor currencyInteractor, BalanceType balanceType, GameTypeInteractor gameTypeInteractor, BonusReader bonusReader, SetOldGameStatusUseCase setOldGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase, SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter, BonusAvailability bonusAvailability, SelectOldGameUseCase selectOldGameUseCase, ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter, BonusSaver bonusSaver, SetOldBalanceUseCase setOldBalanceUseCase, UpdateOldBalanceUseCase updateOldBalanceUseCase, GetOldBalanceUseCase getOldBalanceUseCase, IxteBexStateReader ixteBexStateReader, GetOldGameBonusUseCase getOldGameBonusUseCase, IxteBexEnabledReader ixteBexEnabledReader, IxteBexModeWriter ixteBexModeWriter, SortedGameTypesProvider sortedGameTypesProvider, HasActiveGameUseCase hasActiveGameUseCase, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
    return new GalbeZoPresenter(bonusBetRepository, torsaRiaAnalytics, routerApi, torsaRiaFilterInteractor, tokenManager, bonusInteractor, factorsLimitsRepository, stringFormatter, logger2, gameType, navigationRouter, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter, bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase, ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
  }

  /**
   * Builds one presenter for the given router. Every dependency is fetched again through get() on
   * each call, so two presenters share an object only if its provider returns the same one. If any
   * get() throws, no presenter is created.
   */
  public GalbeZoPresenter createPresenter(NavigationRouter navigationRouter) {
    // Java evaluates these arguments left to right, so the providers are queried in exactly this
    // order. navigationRouter is the one value passed straight through. It sits in the eleventh
    // slot to line up with the static overload above.
    return createPresenter(bonusBetRepositoryProvider.get(), torsaRiaAnalyticsProvider.get(), routerApiProvider.get(), torsaRiaFilterInteractorProvider.get(), tokenManagerProvider.get(), bonusInteractorProvider.get(), factorsLimitsRepositoryProvider.get(), stringFormatterProvider.get(), logger2Provider.get(), gameTypeProvider.get(), navigationRouter, balanceInteractorProvider.get(), balanceManagerProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), bonusReaderProvider.get(), setOldGameStatusUseCaseProvider.get(), resetIxteBexUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), gameStateSetterProvider.get(), bonusAvailabilityProvider.get(), selectOldGameUseCaseProvider.get(), clearIxteBexUseCaseProvider.get(), ixteBexFlagWriterProvider.get(), bonusSaverProvider.get(), setOldBalanceUseCaseProvider.get(), updateOldBalanceUseCaseProvider.get(), getOldBalanceUseCaseProvider.get(), ixteBexStateReaderProvider.get(), getOldGameBonusUseCaseProvider.get(), ixteBexEnabledReaderProvider.get(), ixteBexModeWriterProvider.get(), sortedGameTypesProvider.get(), hasActiveGameUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
