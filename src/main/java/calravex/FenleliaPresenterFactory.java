package calravex;

import account.CurrencyInteractor;

import analytics.OneXGamesAnalytics;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.fenlelia.data.FenleliaGameRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import connection.ConnectionObserver;

import game.factors.FactorsLimitsRepository;

import games.GameType;

import gv.a_2;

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

import wallet.BalanceType;

/**
 * Holds one provider for each presenter dependency except the navigation router, which
 * createPresenter receives from its caller. All thirty-six providers are read again on every
 * createPresenter call. Whether dependencies are shared between presenters therefore depends on
 * each provider, not on this factory.
 */
public final class FenleliaPresenterFactory {
  private final a_2<FenleliaGameRepository> fenleliaGameRepositoryProvider;

  private final a_2<OneXGamesAnalytics> torsaRiaAnalyticsProvider;

  /**
   * RouterApi comes from a provider. The NavigationRouter given to createPresenter is a separate
   * argument.
   */
  private final a_2<RouterApi> routerApiProvider;

  private final a_2<BonusInteractor> bonusInteractorProvider;

  private final a_2<TorsaRiaFilterInteractor> filterInteractorProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<FactorsLimitsRepository> factorsLimitsRepositoryProvider;

  private final a_2<StringFormatter> stringFormatterProvider;

  private final a_2<Logger2> logger2Provider;

  /**
   * Its value is passed to the presenter directly before the caller's router.
   */
  private final a_2<GameType> gameTypeProvider;

  private final a_2<BalanceInteractor> balanceInteractorProvider;

  private final a_2<BalanceManager> balanceManagerProvider;

  private final a_2<CurrencyInteractor> currencyInteractorProvider;

  private final a_2<BalanceType> balanceTypeProvider;

  private final a_2<GameTypeInteractor> gameTypeInteractorProvider;

  private final a_2<BonusReader> bonusReaderProvider;

  private final a_2<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider;

  private final a_2<ResetIxteBexUseCase> resetIxteBexUseCaseProvider;

  private final a_2<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;

  private final a_2<GameStateSetter> gameStateSetterProvider;

  private final a_2<BonusAvailability> bonusAvailabilityProvider;

  private final a_2<SelectOldGameUseCase> selectOldGameUseCaseProvider;

  private final a_2<ClearIxteBexUseCase> clearIxteBexUseCaseProvider;

  private final a_2<IxteBexFlagWriter> ixteBexFlagWriterProvider;

  private final a_2<BonusSaver> bonusSaverProvider;

  private final a_2<SetOldBalanceUseCase> setOldBalanceUseCaseProvider;

  private final a_2<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider;

  private final a_2<GetOldBalanceUseCase> getOldBalanceUseCaseProvider;

  private final a_2<IxteBexStateReader> ixteBexStateReaderProvider;

  private final a_2<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider;

  private final a_2<IxteBexEnabledReader> ixteBexEnabledReaderProvider;

  private final a_2<IxteBexModeWriter> ixteBexModeWriterProvider;

  private final a_2<SortedGameTypesProvider> sortedGameTypesProvider;

  private final a_2<HasActiveGameUseCase> hasActiveGameUseCaseProvider;

  private final a_2<ConnectionObserver> connectionObserverProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  /**
   * Every parameter has a distinct generic type. A misplaced argument in create therefore fails to
   * compile rather than wiring the wrong dependency.
   */
  public FenleliaPresenterFactory(a_2<FenleliaGameRepository> fenleliaGameRepositoryProvider,
      a_2<OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      a_2<RouterApi> routerApiProvider,
      a_2<BonusInteractor> bonusInteractorProvider,
      a_2<TorsaRiaFilterInteractor> filterInteractorProvider,
      a_2<UserManager> userManagerProvider,
      a_2<FactorsLimitsRepository> factorsLimitsRepositoryProvider,
      a_2<StringFormatter> stringFormatterProvider,
      a_2<Logger2> logger2Provider, a_2<GameType> gameTypeProvider,
      a_2<BalanceInteractor> balanceInteractorProvider,
      a_2<BalanceManager> balanceManagerProvider,
      a_2<CurrencyInteractor> currencyInteractorProvider,
      a_2<BalanceType> balanceTypeProvider,
      a_2<GameTypeInteractor> gameTypeInteractorProvider,
      a_2<BonusReader> bonusReaderProvider,
      a_2<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider,
      a_2<ResetIxteBexUseCase> resetIxteBexUseCaseProvider,
      a_2<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider,
      a_2<GameStateSetter> gameStateSetterProvider,
      a_2<BonusAvailability> bonusAvailabilityProvider,
      a_2<SelectOldGameUseCase> selectOldGameUseCaseProvider,
      a_2<ClearIxteBexUseCase> clearIxteBexUseCaseProvider,
      a_2<IxteBexFlagWriter> ixteBexFlagWriterProvider,
      a_2<BonusSaver> bonusSaverProvider,
      a_2<SetOldBalanceUseCase> setOldBalanceUseCaseProvider,
      a_2<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider,
      a_2<GetOldBalanceUseCase> getOldBalanceUseCaseProvider,
      a_2<IxteBexStateReader> ixteBexStateReaderProvider,
      a_2<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider,
      a_2<IxteBexEnabledReader> ixteBexEnabledReaderProvider,
      a_2<IxteBexModeWriter> ixteBexModeWriterProvider,
      a_2<SortedGameTypesProvider> sortedGameTypesProvider,
      a_2<HasActiveGameUseCase> hasActiveGameUseCaseProvider,
      a_2<ConnectionObserver> connectionObserverProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    this.fenleliaGameRepositoryProvider = fenleliaGameRepositoryProvider;
    this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
    this.routerApiProvider = routerApiProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.userManagerProvider = userManagerProvider;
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
   * Mirrors the constructor one for one. It adds no checks or defaults.
   */
  public static FenleliaPresenterFactory create(
      a_2<FenleliaGameRepository> fenleliaGameRepositoryProvider,
      a_2<OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      a_2<RouterApi> routerApiProvider,
      a_2<BonusInteractor> bonusInteractorProvider,
      a_2<TorsaRiaFilterInteractor> filterInteractorProvider,
      a_2<UserManager> userManagerProvider,
      a_2<FactorsLimitsRepository> factorsLimitsRepositoryProvider,
      a_2<StringFormatter> stringFormatterProvider,
      a_2<Logger2> logger2Provider, a_2<GameType> gameTypeProvider,
      a_2<BalanceInteractor> balanceInteractorProvider,
      a_2<BalanceManager> balanceManagerProvider,
      a_2<CurrencyInteractor> currencyInteractorProvider,
      a_2<BalanceType> balanceTypeProvider,
      a_2<GameTypeInteractor> gameTypeInteractorProvider,
      a_2<BonusReader> bonusReaderProvider,
      a_2<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider,
      a_2<ResetIxteBexUseCase> resetIxteBexUseCaseProvider,
      a_2<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider,
      a_2<GameStateSetter> gameStateSetterProvider,
      a_2<BonusAvailability> bonusAvailabilityProvider,
      a_2<SelectOldGameUseCase> selectOldGameUseCaseProvider,
      a_2<ClearIxteBexUseCase> clearIxteBexUseCaseProvider,
      a_2<IxteBexFlagWriter> ixteBexFlagWriterProvider,
      a_2<BonusSaver> bonusSaverProvider,
      a_2<SetOldBalanceUseCase> setOldBalanceUseCaseProvider,
      a_2<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider,
      a_2<GetOldBalanceUseCase> getOldBalanceUseCaseProvider,
      a_2<IxteBexStateReader> ixteBexStateReaderProvider,
      a_2<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider,
      a_2<IxteBexEnabledReader> ixteBexEnabledReaderProvider,
      a_2<IxteBexModeWriter> ixteBexModeWriterProvider,
      a_2<SortedGameTypesProvider> sortedGameTypesProvider,
      a_2<HasActiveGameUseCase> hasActiveGameUseCaseProvider,
      a_2<ConnectionObserver> connectionObserverProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    return new FenleliaPresenterFactory(fenleliaGameRepositoryProvider, torsaRiaAnalyticsProvider, routerApiProvider, bonusInteractorProvider, filterInteractorProvider, userManagerProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, logger2Provider, gameTypeProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Takes 37 arguments: the 36 provider values plus the router. The router is eleventh, after
   * gameType and before balanceInteractor.
   */
  public static FenleliaPresenter newPresenter(FenleliaGameRepository fenleliaGameRepository,
      OneXGamesAnalytics torsaRiaAnalytics, RouterApi routerApi, BonusInteractor bonusInteractor,
      TorsaRiaFilterInteractor filterInteractor, UserManager userManager,
      FactorsLimitsRepository factorsLimitsRepository, StringFormatter stringFormatter,
      Logger2 logger, GameType gameType, NavigationRouter router,
      BalanceInteractor balanceInteractor, BalanceManager balanceManager,
      CurrencyInteractor currencyInteractor, BalanceType balanceType,
      GameTypeInteractor gameTypeInteractor, BonusReader bonusReader,
      SetOldGameStatusUseCase setOldGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase,
      SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter,
      BonusAvailability bonusAvailability, SelectOldGameUseCase selectOldGameUseCase,
      ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter,
      BonusSaver bonusSaver, SetOldBalanceUseCase setOldBalanceUseCase,
      UpdateOldBalanceUseCase updateOldBalanceUseCase, GetOldBalanceUseCase getOldBalanceUseCase,
      IxteBexStateReader ixteBexStateReader, GetOldGameBonusUseCase getOldGameBonusUseCase,
      IxteBexEnabledReader ixteBexEnabledReader, IxteBexModeWriter ixteBexModeWriter,
      SortedGameTypesProvider sortedGameTypes, HasActiveGameUseCase hasActiveGameUseCase,
      ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
    // Forwards every argument in the same order. A change to FenleliaPresenter's parameter list needs
    // matching edits here, in the field list, the constructor, create and createPresenter.
    return new FenleliaPresenter(fenleliaGameRepository, torsaRiaAnalytics, routerApi, bonusInteractor, filterInteractor, userManager, factorsLimitsRepository, stringFormatter, logger, gameType, router, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter, bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase, ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypes, hasActiveGameUseCase, connectionObserver, errorHandler);
  }

  /**
   * Builds and returns a new presenter on each call and keeps no reference to it.
   */
  public FenleliaPresenter createPresenter(NavigationRouter router) {
    // Arguments are evaluated left to right, so fenleliaGameRepositoryProvider is always asked first
    // and errorHandlerProvider last. If any provider throws, the providers after it are not called
    // and no presenter is created.
    return newPresenter(fenleliaGameRepositoryProvider.get(), torsaRiaAnalyticsProvider.get(), routerApiProvider.get(), bonusInteractorProvider.get(), filterInteractorProvider.get(), userManagerProvider.get(), factorsLimitsRepositoryProvider.get(), stringFormatterProvider.get(), logger2Provider.get(), gameTypeProvider.get(), router, balanceInteractorProvider.get(), balanceManagerProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), bonusReaderProvider.get(), setOldGameStatusUseCaseProvider.get(), resetIxteBexUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), gameStateSetterProvider.get(), bonusAvailabilityProvider.get(), selectOldGameUseCaseProvider.get(), clearIxteBexUseCaseProvider.get(), ixteBexFlagWriterProvider.get(), bonusSaverProvider.get(), setOldBalanceUseCaseProvider.get(), updateOldBalanceUseCaseProvider.get(), getOldBalanceUseCaseProvider.get(), ixteBexStateReaderProvider.get(), getOldGameBonusUseCaseProvider.get(), ixteBexEnabledReaderProvider.get(), ixteBexModeWriterProvider.get(), sortedGameTypesProvider.get(), hasActiveGameUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
