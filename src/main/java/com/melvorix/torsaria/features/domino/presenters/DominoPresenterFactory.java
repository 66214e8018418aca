/*
 * Builds DominoPresenter objects for a caller that supplies only a NavigationRouter. Thirty-six
 * javax.inject providers are captured once, through create or the constructor, and are left
 * unresolved. The instance createPresenter calls get on every one of them, places the caller's
 * router eleventh and hands the values to the static createPresenter, which is the one place that
 * calls the presenter constructor. The static method also serves callers that already hold plain
 * instances. The factory keeps no mutable state, so one instance can build any number of
 * presenters, each from whatever the providers return at that moment.
 */
package com.melvorix.torsaria.features.domino.presenters;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.profile4.DominoGameRepository;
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

public final class DominoPresenterFactory {
  /**
   * Supplies the game repository that opens every argument list. GalbeZoPresenterFactory has a
   * BonusBetRepository in this slot instead.
   */
  private final Provider<DominoGameRepository> dominoGameRepositoryProvider;

  /**
   * The analytics object is second in every list of this class, both in the parameters and in the
   * presenter constructor call.
   */
  private final Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider;

  /**
   * This RouterApi is not the NavigationRouter argument of createPresenter. This one comes from a
   * provider, while the router is handed in by each caller. In the presenter constructor call it
   * moves from third to sixth position.
   */
  private final Provider<RouterApi> routerApiProvider;

  /**
   * Here bonusInteractor comes before torsaRiaFilterInteractor and tokenManager, while
   * GalbeZoPresenterFactory puts it after them. Keep the order consistent with this class's own
   * constructor, create and createPresenter rather than copying the other factory.
   */
  private final Provider<BonusInteractor> bonusInteractorProvider;

  /**
   * Fifth in the provider lists, but it reaches the presenter constructor fifth only by
   * coincidence of the reordering there: it follows tokenManager in that call, not
   * bonusInteractor.
   */
  private final Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider;

  /**
   * Holds a provider of UserManager, and the resolved UserManager is passed on under the name
   * tokenManager, fourth in the presenter constructor call.
   */
  private final Provider<UserManager> tokenManagerProvider;

  /**
   * From this field onward the order is the same as in GalbeZoPresenterFactory, and it is also the
   * same in this class's parameter lists and constructor call. Only the first six slots differ
   * between the two factories.
   */
  private final Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  private final Provider<Logger2> logger2Provider;

  /**
   * Yields the TorsaRiaType config value. It is a different dependency from the GameTypeInteractor
   * provider further down; both are passed, gameType tenth, just before the caller's router.
   */
  private final Provider<TorsaRiaType> gameTypeProvider;

  /**
   * First value after the caller's router. It is the eleventh of the thirty-six fields but becomes
   * the twelfth of the thirty-seven presenter arguments, because the router takes slot eleven.
   * Every later field shifts the same way.
   */
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  /**
   * Resolved and passed next to balanceInteractor as a separate argument, thirteenth in the
   * presenter call.
   */
  private final Provider<BalanceManager> balanceManagerProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  /**
   * Supplies a BalanceType, the type nested in BalanceDataSource. Like every other field, it is
   * read only through get inside createPresenter, and it ends up fifteenth in the presenter call.
   */
  private final Provider<BalanceType> balanceTypeProvider;

  private final Provider<GameTypeInteractor> gameTypeInteractorProvider;

  private final Provider<BonusReader> bonusReaderProvider;

  /**
   * The run of old-game and bonus fields from here to ixteBexModeWriterProvider keeps one fixed
   * sequence that the constructor, create and both createPresenter methods repeat. A new
   * dependency must be added at the same position in all of them, or arguments of the same type
   * could be passed to the wrong constructor slot.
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
   * Twenty-fifth field and twenty-sixth presenter argument: it is shifted by one, like everything
   * after gameType.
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
   * Unlike the other fields, its name has no added Provider suffix. It is a javax Provider of
   * SortedGameTypesProvider, and get yields the SortedGameTypesProvider instance that the static
   * createPresenter receives under the same name.
   */
  private final Provider<SortedGameTypesProvider> sortedGameTypesProvider;

  /**
   * Thirty-fourth field and thirty-fifth presenter argument.
   */
  private final Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  /**
   * Last in every list. The presenter receives the ErrorHandler as its thirty-seventh and final
   * argument.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores each provider as given, without calling get, so construction resolves nothing and does
   * not depend on any dependency being available. A null provider is not caught here; it shows up
   * only as a NullPointerException when createPresenter calls get on it.
   */
  public DominoPresenterFactory(Provider<DominoGameRepository> dominoGameRepositoryProvider,
      Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      Provider<RouterApi> routerApiProvider,
      Provider<BonusInteractor> bonusInteractorProvider,
      Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider,
      Provider<UserManager> tokenManagerProvider,
      Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<Logger2> logger2Provider, Provider<TorsaRiaType> gameTypeProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<BalanceType> balanceTypeProvider,
      Provider<GameTypeInteractor> gameTypeInteractorProvider,
      Provider<BonusReader> bonusReaderProvider,
      Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider,
      Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider,
      Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider,
      Provider<GameStateSetter> gameStateSetterProvider,
      Provider<BonusAvailability> bonusAvailabilityProvider,
      Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider,
      Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider,
      Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider,
      Provider<BonusSaver> bonusSaverProvider,
      Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider,
      Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider,
      Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider,
      Provider<IxteBexStateReader> ixteBexStateReaderProvider,
      Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider,
      Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider,
      Provider<IxteBexModeWriter> ixteBexModeWriterProvider,
      Provider<SortedGameTypesProvider> sortedGameTypesProvider,
      Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Each line copies one reference into a final field, so the set of providers cannot change
    // after construction. The order of these lines has no effect on behaviour.
    this.dominoGameRepositoryProvider = dominoGameRepositoryProvider;
    this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
    this.routerApiProvider = routerApiProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
    this.torsaRiaFilterInteractorProvider = torsaRiaFilterInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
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
   * Static entry point with exactly the constructor's parameter order. It passes the thirty-six
   * providers through unchanged and adds no check or caching, so two calls give two independent
   * factories that share the same providers.
   */
  public static DominoPresenterFactory create(
      Provider<DominoGameRepository> dominoGameRepositoryProvider,
      Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      Provider<RouterApi> routerApiProvider,
      Provider<BonusInteractor> bonusInteractorProvider,
      Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider,
      Provider<UserManager> tokenManagerProvider,
      Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<Logger2> logger2Provider, Provider<TorsaRiaType> gameTypeProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<BalanceType> balanceTypeProvider,
      Provider<GameTypeInteractor> gameTypeInteractorProvider,
      Provider<BonusReader> bonusReaderProvider,
      Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider,
      Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider,
      Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider,
      Provider<GameStateSetter> gameStateSetterProvider,
      Provider<BonusAvailability> bonusAvailabilityProvider,
      Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider,
      Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider,
      Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider,
      Provider<BonusSaver> bonusSaverProvider,
      Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider,
      Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider,
      Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider,
      Provider<IxteBexStateReader> ixteBexStateReaderProvider,
      Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider,
      Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider,
      Provider<IxteBexModeWriter> ixteBexModeWriterProvider,
      Provider<SortedGameTypesProvider> sortedGameTypesProvider,
      Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new DominoPresenterFactory(dominoGameRepositoryProvider, torsaRiaAnalyticsProvider, routerApiProvider, bonusInteractorProvider, torsaRiaFilterInteractorProvider, tokenManagerProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, logger2Provider, gameTypeProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Builds a presenter from ready instances, for code that holds values rather than providers. In
   * its parameter list navigationRouter comes eleventh, after gameType. The first six parameters
   * follow the field order: repository, analytics, routerApi, bonusInteractor,
   * torsaRiaFilterInteractor, tokenManager.
   */
  public static DominoPresenter createPresenter(DominoGameRepository dominoGameRepository,
      OneXGamesAnalytics torsaRiaAnalytics, RouterApi routerApi,
      BonusInteractor bonusInteractor, TorsaRiaFilterInteractor torsaRiaFilterInteractor,
      UserManager tokenManager, FactorsLimitsRepository factorsLimitsRepository,
      StringFormatter stringFormatter, Logger2 logger2, TorsaRiaType gameType,
      NavigationRouter navigationRouter, BalanceInteractor balanceInteractor,
      BalanceManager balanceManager, CurrencyInteractor currencyInteractor,
      BalanceType balanceType, GameTypeInteractor gameTypeInteractor, BonusReader bonusReader,
      SetOldGameStatusUseCase setOldGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase,
      SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter,
      BonusAvailability bonusAvailability, SelectOldGameUseCase selectOldGameUseCase,
      ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter,
      BonusSaver bonusSaver, SetOldBalanceUseCase setOldBalanceUseCase,
      UpdateOldBalanceUseCase updateOldBalanceUseCase, GetOldBalanceUseCase getOldBalanceUseCase,
      IxteBexStateReader ixteBexStateReader, GetOldGameBonusUseCase getOldGameBonusUseCase,
      IxteBexEnabledReader ixteBexEnabledReader, IxteBexModeWriter ixteBexModeWriter,
      SortedGameTypesProvider sortedGameTypesProvider, HasActiveGameUseCase hasActiveGameUseCase,
      ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
    // The constructor call reorders arguments three to six: after the repository and analytics it
    // passes bonusInteractor, tokenManager, torsaRiaFilterInteractor and then routerApi. From
    // factorsLimitsRepository on, both lists agree, and navigationRouter stays eleventh. Edit this
    // call against DominoPresenter's constructor, not against the parameter list above.
    return new DominoPresenter(dominoGameRepository, torsaRiaAnalytics, bonusInteractor, tokenManager, torsaRiaFilterInteractor, routerApi, factorsLimitsRepository, stringFormatter, logger2, gameType, navigationRouter, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter, bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase, ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
  }

  /**
   * Resolves every provider again on each call, so two presenters receive separate objects unless
   * a provider is bound to return a shared one. The caller's navigationRouter is the only input
   * that changes per call, so the same factory can be reused with different routers.
   */
  public DominoPresenter createPresenter(NavigationRouter navigationRouter) {
    // Java evaluates arguments left to right, so the providers are queried in field order, and a
    // provider that throws stops the build before any presenter is constructed. navigationRouter
    // sits between gameTypeProvider.get() and balanceInteractorProvider.get() to fill the eleventh
    // parameter of the static overload.
    return createPresenter(dominoGameRepositoryProvider.get(), torsaRiaAnalyticsProvider.get(), routerApiProvider.get(), bonusInteractorProvider.get(), torsaRiaFilterInteractorProvider.get(), tokenManagerProvider.get(), factorsLimitsRepositoryProvider.get(), stringFormatterProvider.get(), logger2Provider.get(), gameTypeProvider.get(), navigationRouter, balanceInteractorProvider.get(), balanceManagerProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), bonusReaderProvider.get(), setOldGameStatusUseCaseProvider.get(), resetIxteBexUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), gameStateSetterProvider.get(), bonusAvailabilityProvider.get(), selectOldGameUseCaseProvider.get(), clearIxteBexUseCaseProvider.get(), ixteBexFlagWriterProvider.get(), bonusSaverProvider.get(), setOldBalanceUseCaseProvider.get(), updateOldBalanceUseCaseProvider.get(), getOldBalanceUseCaseProvider.get(), ixteBexStateReaderProvider.get(), getOldGameBonusUseCaseProvider.get(), ixteBexEnabledReaderProvider.get(), ixteBexModeWriterProvider.get(), sortedGameTypesProvider.get(), hasActiveGameUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
