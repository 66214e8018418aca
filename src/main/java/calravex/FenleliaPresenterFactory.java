/*
 * Creates FenleliaPresenter instances. Thirty-six providers are stored at construction, and each
 * createPresenter call resolves all of them and adds the NavigationRouter it is given. The
 * constructor only keeps the provider references, so a broken or missing dependency shows up on
 * the first createPresenter call, not when the factory is made. The static create mirrors the
 * constructor. The static newPresenter is where the presenter constructor is actually invoked, and
 * createPresenter feeds it.
 */
package calravex;

import currency.CurrencyInteractor;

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

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import javax.inject.Provider;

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

public final class FenleliaPresenterFactory {
  /**
   * Every field holds a javax.inject.Provider, not a value, and is kept for the factory's
   * lifetime. Whether presenters built by this factory share a dependency instance depends only on
   * the provider passed in. A scoped provider returns the same object each time, while an unscoped
   * one may return a new object on every get().
   */
  private final Provider<FenleliaGameRepository> fenleliaGameRepositoryProvider;

  /**
   * Typed as OneXGamesAnalytics and passed as the presenter's second argument.
   */
  private final Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider;

  /**
   * Supplies a RouterApi, which goes in as the third presenter argument. It is separate from the
   * NavigationRouter that createPresenter receives from its caller, which goes in as the eleventh.
   */
  private final Provider<RouterApi> routerApiProvider;

  private final Provider<BonusInteractor> bonusInteractorProvider;

  private final Provider<TorsaRiaFilterInteractor> filterInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  /**
   * Its value reaches newPresenter as the parameter named logger, in ninth position.
   */
  private final Provider<Logger2> logger2Provider;

  /**
   * Supplies the TorsaRiaType passed as the tenth argument, right before the caller's router. It
   * is a different type from the GameTypeInteractor supplied by gameTypeInteractorProvider, which
   * goes in sixteenth.
   */
  private final Provider<TorsaRiaType> gameTypeProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<BalanceManager> balanceManagerProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  /**
   * BalanceType is the nested type imported from BalanceDataSource. One value is taken per
   * presenter and passed as the fifteenth argument.
   */
  private final Provider<BalanceType> balanceTypeProvider;

  private final Provider<GameTypeInteractor> gameTypeInteractorProvider;

  private final Provider<BonusReader> bonusReaderProvider;

  /**
   * From here through ixteBexModeWriterProvider, the providers come from the ixtebex, old.games
   * and draleto packages. They are passed to the presenter in exactly the order they are declared,
   * positions eighteen to thirty-three.
   */
  private final Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider;

  private final Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider;

  private final Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;

  private final Provider<GameStateSetter> gameStateSetterProvider;

  private final Provider<BonusAvailability> bonusAvailabilityProvider;

  private final Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider;

  private final Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider;

  private final Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider;

  private final Provider<BonusSaver> bonusSaverProvider;

  private final Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider;

  private final Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider;

  private final Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider;

  private final Provider<IxteBexStateReader> ixteBexStateReaderProvider;

  private final Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider;

  private final Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider;

  private final Provider<IxteBexModeWriter> ixteBexModeWriterProvider;

  /**
   * Despite the field name, this is a Provider whose get() returns a SortedGameTypesProvider
   * instance, which newPresenter receives as sortedGameTypes.
   */
  private final Provider<SortedGameTypesProvider> sortedGameTypesProvider;

  private final Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  /**
   * The last dependency both in the field order and in the argument order, so it is the last
   * provider asked in createPresenter.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores references. No provider is called and none is checked for null, so a null provider
   * is noticed only when createPresenter dereferences it and throws a NullPointerException.
   */
  public FenleliaPresenterFactory(Provider<FenleliaGameRepository> fenleliaGameRepositoryProvider,
      Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      Provider<RouterApi> routerApiProvider,
      Provider<BonusInteractor> bonusInteractorProvider,
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<UserManager> userManagerProvider,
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
   * Takes the same 36 parameters in the same order as the constructor. Each is a Provider of a
   * different type, and generic types with different arguments are not assignable to each other.
   * Putting two of them in the wrong order therefore fails to compile instead of wiring the wrong
   * dependency.
   */
  public static FenleliaPresenterFactory create(
      Provider<FenleliaGameRepository> fenleliaGameRepositoryProvider,
      Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      Provider<RouterApi> routerApiProvider,
      Provider<BonusInteractor> bonusInteractorProvider,
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<UserManager> userManagerProvider,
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
    return new FenleliaPresenterFactory(fenleliaGameRepositoryProvider, torsaRiaAnalyticsProvider, routerApiProvider, bonusInteractorProvider, filterInteractorProvider, userManagerProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, logger2Provider, gameTypeProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Takes values that are already resolved, so code holding all 37 instances can build a presenter
   * without any providers. Nothing is cached, and every call makes a new FenleliaPresenter.
   */
  public static FenleliaPresenter newPresenter(FenleliaGameRepository fenleliaGameRepository,
      OneXGamesAnalytics torsaRiaAnalytics, RouterApi routerApi, BonusInteractor bonusInteractor,
      TorsaRiaFilterInteractor filterInteractor, UserManager userManager,
      FactorsLimitsRepository factorsLimitsRepository, StringFormatter stringFormatter,
      Logger2 logger, TorsaRiaType gameType, NavigationRouter router,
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
   * The router is the only argument not taken from a field, so a different NavigationRouter can be
   * passed on each call while the other 36 come from providers fixed at construction. Two calls
   * produce two presenters. Whether they share any dependency depends on how each provider is
   * scoped.
   */
  public FenleliaPresenter createPresenter(NavigationRouter router) {
    // Arguments are evaluated left to right, so fenleliaGameRepositoryProvider is always asked first
    // and errorHandlerProvider last. If any provider throws, the providers after it are not called
    // and no presenter is created.
    return newPresenter(fenleliaGameRepositoryProvider.get(), torsaRiaAnalyticsProvider.get(), routerApiProvider.get(), bonusInteractorProvider.get(), filterInteractorProvider.get(), userManagerProvider.get(), factorsLimitsRepositoryProvider.get(), stringFormatterProvider.get(), logger2Provider.get(), gameTypeProvider.get(), router, balanceInteractorProvider.get(), balanceManagerProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), bonusReaderProvider.get(), setOldGameStatusUseCaseProvider.get(), resetIxteBexUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), gameStateSetterProvider.get(), bonusAvailabilityProvider.get(), selectOldGameUseCaseProvider.get(), clearIxteBexUseCaseProvider.get(), ixteBexFlagWriterProvider.get(), bonusSaverProvider.get(), setOldBalanceUseCaseProvider.get(), updateOldBalanceUseCaseProvider.get(), getOldBalanceUseCaseProvider.get(), ixteBexStateReaderProvider.get(), getOldGameBonusUseCaseProvider.get(), ixteBexEnabledReaderProvider.get(), ixteBexModeWriterProvider.get(), sortedGameTypesProvider.get(), hasActiveGameUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
