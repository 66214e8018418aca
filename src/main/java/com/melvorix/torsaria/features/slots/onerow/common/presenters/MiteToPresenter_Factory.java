/*
 * Builds MiteToPresenter instances from 37 dependencies, each supplied through its own
 * javax.inject.Provider. The constructor, or the static create method that wraps it, keeps the
 * providers in final fields without resolving any of them. Each get() resolves every provider and
 * hands the results to newInstance, which is a plain constructor call that callers can also use
 * directly with ready objects. The factory holds no other state, so one instance can serve any
 * number of get() calls. Every type here is written with its full package path because the only
 * import is Provider.
 */
package com.melvorix.torsaria.features.slots.onerow.common.presenters;

import javax.inject.Provider;

/**
 * Provider of MiteToPresenter: one provider for each constructor parameter, in the constructor order.
 */
public final class MiteToPresenter_Factory implements Provider<MiteToPresenter> {
  /**
   * Slot 1 of 37: get() resolves it before any other, and newInstance passes its result as the
   * presenter's first constructor argument. Each field below mirrors the constructor parameter at
   * the same position. Adding, removing or moving a dependency therefore means changing, together,
   * the field list, the constructor, create, newInstance, the argument lists at the ends of create
   * and newInstance, and the call in get().
   */
  private final Provider<com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository> miteToRepositoryProvider;
  private final Provider<analytics.OneXGamesAnalytics> torsaRiaAnalyticsProvider;
  /**
   * The field name and the type argument differ here. This slot holds a Provider of
   * app.bonuses2.BonusInteractor, and that type is what get() yields and what the presenter's
   * third parameter receives.
   */
  private final Provider<app.bonuses2.BonusInteractor> luckyWheelInteractorProvider;
  private final Provider<app.di.factory.TorsaRiaFilterInteractor> torsaRiaManagerProvider;
  /**
   * appScreensProviderProvider supplies a RouterApi, and routerProvider in slot 11 supplies a
   * NavigationRouter. They are separate slots of distinct types, and each get() resolves them
   * separately.
   */
  private final Provider<org.melvorix.ui_common.router.RouterApi> appScreensProviderProvider;
  private final Provider<com.melvorix.onexuser.domain.managers.UserManager> userManagerProvider;
  /**
   * Slot 7 supplies a game.factors.FactorsLimitsRepository. Like every slot, it is resolved again
   * on each get(). Whether presenters share one instance depends only on what this provider
   * returns.
   */
  private final Provider<game.factors.FactorsLimitsRepository> factorsRepositoryProvider;
  private final Provider<app.bet2.StringFormatter> stringsManagerProvider;
  private final Provider<com.melvorix.onexcore.utils.Logger2> logManagerProvider;
  /**
   * Slot 10 yields the TorsaRiaType given to the presenter. Because it is resolved on every get(),
   * a provider that returns different values gives each new presenter its own type.
   */
  private final Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> typeProvider;
  private final Provider<org.melvorix.ui_common.router.NavigationRouter> routerProvider;
  private final Provider<app.balance.BalanceInteractor> balanceInteractorProvider;
  /**
   * Slot 13 supplies an app.balance.BalanceManager, distinct from the BalanceInteractor in slot 12
   * above it. Both are resolved on each get(), 12 before 13.
   */
  private final Provider<app.balance.BalanceManager> screenBalanceInteractorProvider;
  private final Provider<currency.CurrencyInteractor> currencyInteractorProvider;
  /**
   * Slot 15 yields the nested type BalanceDataSource.BalanceType. Its value comes from the
   * provider at each get(), so nothing in this factory fixes it to one constant.
   */
  private final Provider<com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType> balanceTypeProvider;
  private final Provider<app.bet2.GameTypeInteractor> gameTypeInteractorProvider;
  /**
   * Slots 17 to 35 draw from the draleto, ixtebex, old.games and app.ixtebex packages. As
   * elsewhere, the type argument, not the field name, decides what is passed to the presenter.
   */
  private final Provider<draleto.BonusReader> getBonusForOldGameUseCaseProvider;
  private final Provider<ixtebex.SetOldGameStatusUseCase> removeOldGameIdUseCaseProvider;
  private final Provider<ixtebex.ResetIxteBexUseCase> removeLastOldGameIdUseCaseProvider;
  private final Provider<ixtebex.SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;
  private final Provider<draleto.GameStateSetter> setBonusOldGameStatusUseCaseProvider;
  private final Provider<draleto.BonusAvailability> getBonusOldGameActivatedUseCaseProvider;
  private final Provider<ixtebex.SelectOldGameUseCase> addNewIdForOldGameUseCaseProvider;
  private final Provider<ixtebex.ClearIxteBexUseCase> clearLocalDataSourceFromOldGameUseCaseProvider;
  /**
   * Slot 25, old.games.IxteBexFlagWriter, sits between ixtebex and draleto slots. Package prefixes
   * alternate through this block, so keep the constructor's order rather than regrouping by
   * package.
   */
  private final Provider<old.games.IxteBexFlagWriter> oldGameFinishStatusChangedUseCaseProvider;
  private final Provider<draleto.BonusSaver> setBonusForOldGameUseCaseProvider;
  /**
   * Slots 27 to 29 hold three distinct types from old.games.balance. Since their types differ,
   * passing them to newInstance in a shuffled order would not compile unless one type is
   * assignable to another.
   */
  private final Provider<old.games.balance.SetOldBalanceUseCase> setActiveBalanceForOldGameUseCaseProvider;
  private final Provider<old.games.balance.UpdateOldBalanceUseCase> setAppBalanceForOldGameUseCaseProvider;
  private final Provider<old.games.balance.GetOldBalanceUseCase> getAppBalanceForOldGameUseCaseProvider;
  private final Provider<old.games.IxteBexStateReader> checkHaveNoFinishOldGameUseCaseProvider;
  private final Provider<ixtebex.GetOldGameBonusUseCase> getOldGameBonusAllowedScenarioProvider;
  /**
   * old.games.IxteBexEnabledReader and old.games.IxteBexModeWriter, slots 32 and 33, arrive as
   * separate providers. Nothing in this factory ties them to one shared object.
   */
  private final Provider<old.games.IxteBexEnabledReader> needShowOldGameNotFinishedDialogUseCaseProvider;
  private final Provider<old.games.IxteBexModeWriter> setShowOldGameIsNotFinishedDialogUseCaseProvider;
  /**
   * Slot 34 has the type app.ixtebex.actions.SortedGameTypesProvider. get() passes on whatever
   * object this provider returns and calls nothing on it.
   */
  private final Provider<app.ixtebex.actions.SortedGameTypesProvider> getPromoItemsSingleUseCaseProvider;
  private final Provider<ixtebex.HasActiveGameUseCase> isBonusAccountUseCaseProvider;
  /**
   * connectionObserverProvider and errorHandlerProvider are slots 36 and 37. They are resolved
   * only after all 35 earlier providers have returned without throwing.
   */
  private final Provider<connection.ConnectionObserver> connectionObserverProvider;
  private final Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider;

  /**
   * Takes the 37 providers in constructor order and only stores them. No provider's get() runs
   * here, so building the factory never builds a dependency. Nothing is checked for null, so a
   * null provider shows up only later, as a NullPointerException from the first get() that reaches
   * its slot.
   */
  public MiteToPresenter_Factory(
      Provider<com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository> miteToRepositoryProvider,
      Provider<analytics.OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      Provider<app.bonuses2.BonusInteractor> luckyWheelInteractorProvider,
      Provider<app.di.factory.TorsaRiaFilterInteractor> torsaRiaManagerProvider,
      Provider<org.melvorix.ui_common.router.RouterApi> appScreensProviderProvider,
      Provider<com.melvorix.onexuser.domain.managers.UserManager> userManagerProvider,
      Provider<game.factors.FactorsLimitsRepository> factorsRepositoryProvider,
      Provider<app.bet2.StringFormatter> stringsManagerProvider,
      Provider<com.melvorix.onexcore.utils.Logger2> logManagerProvider,
      Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> typeProvider,
      Provider<org.melvorix.ui_common.router.NavigationRouter> routerProvider,
      Provider<app.balance.BalanceInteractor> balanceInteractorProvider,
      Provider<app.balance.BalanceManager> screenBalanceInteractorProvider,
      Provider<currency.CurrencyInteractor> currencyInteractorProvider,
      Provider<com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType> balanceTypeProvider,
      Provider<app.bet2.GameTypeInteractor> gameTypeInteractorProvider,
      Provider<draleto.BonusReader> getBonusForOldGameUseCaseProvider,
      Provider<ixtebex.SetOldGameStatusUseCase> removeOldGameIdUseCaseProvider,
      Provider<ixtebex.ResetIxteBexUseCase> removeLastOldGameIdUseCaseProvider,
      Provider<ixtebex.SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider,
      Provider<draleto.GameStateSetter> setBonusOldGameStatusUseCaseProvider,
      Provider<draleto.BonusAvailability> getBonusOldGameActivatedUseCaseProvider,
      Provider<ixtebex.SelectOldGameUseCase> addNewIdForOldGameUseCaseProvider,
      Provider<ixtebex.ClearIxteBexUseCase> clearLocalDataSourceFromOldGameUseCaseProvider,
      Provider<old.games.IxteBexFlagWriter> oldGameFinishStatusChangedUseCaseProvider,
      Provider<draleto.BonusSaver> setBonusForOldGameUseCaseProvider,
      Provider<old.games.balance.SetOldBalanceUseCase> setActiveBalanceForOldGameUseCaseProvider,
      Provider<old.games.balance.UpdateOldBalanceUseCase> setAppBalanceForOldGameUseCaseProvider,
      Provider<old.games.balance.GetOldBalanceUseCase> getAppBalanceForOldGameUseCaseProvider,
      Provider<old.games.IxteBexStateReader> checkHaveNoFinishOldGameUseCaseProvider,
      Provider<ixtebex.GetOldGameBonusUseCase> getOldGameBonusAllowedScenarioProvider,
      Provider<old.games.IxteBexEnabledReader> needShowOldGameNotFinishedDialogUseCaseProvider,
      Provider<old.games.IxteBexModeWriter> setShowOldGameIsNotFinishedDialogUseCaseProvider,
      Provider<app.ixtebex.actions.SortedGameTypesProvider> getPromoItemsSingleUseCaseProvider,
      Provider<ixtebex.HasActiveGameUseCase> isBonusAccountUseCaseProvider,
      Provider<connection.ConnectionObserver> connectionObserverProvider,
      Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider) {
    // Each line copies one parameter to the field of the same name. The order of these writes has
    // no effect, because none of them reads another field.
    this.miteToRepositoryProvider = miteToRepositoryProvider;
    this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
    this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.appScreensProviderProvider = appScreensProviderProvider;
    this.userManagerProvider = userManagerProvider;
    this.factorsRepositoryProvider = factorsRepositoryProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.typeProvider = typeProvider;
    this.routerProvider = routerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.screenBalanceInteractorProvider = screenBalanceInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.balanceTypeProvider = balanceTypeProvider;
    this.gameTypeInteractorProvider = gameTypeInteractorProvider;
    this.getBonusForOldGameUseCaseProvider = getBonusForOldGameUseCaseProvider;
    this.removeOldGameIdUseCaseProvider = removeOldGameIdUseCaseProvider;
    this.removeLastOldGameIdUseCaseProvider = removeLastOldGameIdUseCaseProvider;
    this.setOldGameTypeUseCaseProvider = setOldGameTypeUseCaseProvider;
    this.setBonusOldGameStatusUseCaseProvider = setBonusOldGameStatusUseCaseProvider;
    this.getBonusOldGameActivatedUseCaseProvider = getBonusOldGameActivatedUseCaseProvider;
    this.addNewIdForOldGameUseCaseProvider = addNewIdForOldGameUseCaseProvider;
    this.clearLocalDataSourceFromOldGameUseCaseProvider = clearLocalDataSourceFromOldGameUseCaseProvider;
    this.oldGameFinishStatusChangedUseCaseProvider = oldGameFinishStatusChangedUseCaseProvider;
    this.setBonusForOldGameUseCaseProvider = setBonusForOldGameUseCaseProvider;
    this.setActiveBalanceForOldGameUseCaseProvider = setActiveBalanceForOldGameUseCaseProvider;
    this.setAppBalanceForOldGameUseCaseProvider = setAppBalanceForOldGameUseCaseProvider;
    this.getAppBalanceForOldGameUseCaseProvider = getAppBalanceForOldGameUseCaseProvider;
    this.checkHaveNoFinishOldGameUseCaseProvider = checkHaveNoFinishOldGameUseCaseProvider;
    this.getOldGameBonusAllowedScenarioProvider = getOldGameBonusAllowedScenarioProvider;
    this.needShowOldGameNotFinishedDialogUseCaseProvider = needShowOldGameNotFinishedDialogUseCaseProvider;
    this.setShowOldGameIsNotFinishedDialogUseCaseProvider = setShowOldGameIsNotFinishedDialogUseCaseProvider;
    this.getPromoItemsSingleUseCaseProvider = getPromoItemsSingleUseCaseProvider;
    this.isBonusAccountUseCaseProvider = isBonusAccountUseCaseProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves each provider once per call and forwards the results to newInstance. A provider that
   * throws ends the call. For example, if routerProvider in slot 11 fails, the ten providers
   * before it have already run, the 26 after it are never asked, and no presenter is returned.
   * Whether two presenters share a collaborator depends on each provider; a provider that hands
   * out one cached object makes them share it.
   */
  @Override
  public MiteToPresenter get() {
    // Every call builds a new presenter; the providers are queried left to right.
    return newInstance(miteToRepositoryProvider.get(), torsaRiaAnalyticsProvider.get(), luckyWheelInteractorProvider.get(), torsaRiaManagerProvider.get(), appScreensProviderProvider.get(), userManagerProvider.get(), factorsRepositoryProvider.get(), stringsManagerProvider.get(), logManagerProvider.get(), typeProvider.get(), routerProvider.get(), balanceInteractorProvider.get(), screenBalanceInteractorProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), getBonusForOldGameUseCaseProvider.get(), removeOldGameIdUseCaseProvider.get(), removeLastOldGameIdUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), setBonusOldGameStatusUseCaseProvider.get(), getBonusOldGameActivatedUseCaseProvider.get(), addNewIdForOldGameUseCaseProvider.get(), clearLocalDataSourceFromOldGameUseCaseProvider.get(), oldGameFinishStatusChangedUseCaseProvider.get(), setBonusForOldGameUseCaseProvider.get(), setActiveBalanceForOldGameUseCaseProvider.get(), setAppBalanceForOldGameUseCaseProvider.get(), getAppBalanceForOldGameUseCaseProvider.get(), checkHaveNoFinishOldGameUseCaseProvider.get(), getOldGameBonusAllowedScenarioProvider.get(), needShowOldGameNotFinishedDialogUseCaseProvider.get(), setShowOldGameIsNotFinishedDialogUseCaseProvider.get(), getPromoItemsSingleUseCaseProvider.get(), isBonusAccountUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same 37-slot
   * order. It keeps no cache, so each call returns a distinct factory.
   */
  public static MiteToPresenter_Factory create(
      Provider<com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository> miteToRepositoryProvider,
      Provider<analytics.OneXGamesAnalytics> torsaRiaAnalyticsProvider,
      Provider<app.bonuses2.BonusInteractor> luckyWheelInteractorProvider,
      Provider<app.di.factory.TorsaRiaFilterInteractor> torsaRiaManagerProvider,
      Provider<org.melvorix.ui_common.router.RouterApi> appScreensProviderProvider,
      Provider<com.melvorix.onexuser.domain.managers.UserManager> userManagerProvider,
      Provider<game.factors.FactorsLimitsRepository> factorsRepositoryProvider,
      Provider<app.bet2.StringFormatter> stringsManagerProvider,
      Provider<com.melvorix.onexcore.utils.Logger2> logManagerProvider,
      Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> typeProvider,
      Provider<org.melvorix.ui_common.router.NavigationRouter> routerProvider,
      Provider<app.balance.BalanceInteractor> balanceInteractorProvider,
      Provider<app.balance.BalanceManager> screenBalanceInteractorProvider,
      Provider<currency.CurrencyInteractor> currencyInteractorProvider,
      Provider<com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType> balanceTypeProvider,
      Provider<app.bet2.GameTypeInteractor> gameTypeInteractorProvider,
      Provider<draleto.BonusReader> getBonusForOldGameUseCaseProvider,
      Provider<ixtebex.SetOldGameStatusUseCase> removeOldGameIdUseCaseProvider,
      Provider<ixtebex.ResetIxteBexUseCase> removeLastOldGameIdUseCaseProvider,
      Provider<ixtebex.SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider,
      Provider<draleto.GameStateSetter> setBonusOldGameStatusUseCaseProvider,
      Provider<draleto.BonusAvailability> getBonusOldGameActivatedUseCaseProvider,
      Provider<ixtebex.SelectOldGameUseCase> addNewIdForOldGameUseCaseProvider,
      Provider<ixtebex.ClearIxteBexUseCase> clearLocalDataSourceFromOldGameUseCaseProvider,
      Provider<old.games.IxteBexFlagWriter> oldGameFinishStatusChangedUseCaseProvider,
      Provider<draleto.BonusSaver> setBonusForOldGameUseCaseProvider,
      Provider<old.games.balance.SetOldBalanceUseCase> setActiveBalanceForOldGameUseCaseProvider,
      Provider<old.games.balance.UpdateOldBalanceUseCase> setAppBalanceForOldGameUseCaseProvider,
      Provider<old.games.balance.GetOldBalanceUseCase> getAppBalanceForOldGameUseCaseProvider,
      Provider<old.games.IxteBexStateReader> checkHaveNoFinishOldGameUseCaseProvider,
      Provider<ixtebex.GetOldGameBonusUseCase> getOldGameBonusAllowedScenarioProvider,
      Provider<old.games.IxteBexEnabledReader> needShowOldGameNotFinishedDialogUseCaseProvider,
      Provider<old.games.IxteBexModeWriter> setShowOldGameIsNotFinishedDialogUseCaseProvider,
      Provider<app.ixtebex.actions.SortedGameTypesProvider> getPromoItemsSingleUseCaseProvider,
      Provider<ixtebex.HasActiveGameUseCase> isBonusAccountUseCaseProvider,
      Provider<connection.ConnectionObserver> connectionObserverProvider,
      Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider) {
    // Passes the providers through unchanged and in order. All 37 provided types are distinct, so
    // moving one argument to another position fails to compile unless one type is assignable to
    // the other.
    return new MiteToPresenter_Factory(miteToRepositoryProvider, torsaRiaAnalyticsProvider, luckyWheelInteractorProvider, torsaRiaManagerProvider, appScreensProviderProvider, userManagerProvider, factorsRepositoryProvider, stringsManagerProvider, logManagerProvider, typeProvider, routerProvider, balanceInteractorProvider, screenBalanceInteractorProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, getBonusForOldGameUseCaseProvider, removeOldGameIdUseCaseProvider, removeLastOldGameIdUseCaseProvider, setOldGameTypeUseCaseProvider, setBonusOldGameStatusUseCaseProvider, getBonusOldGameActivatedUseCaseProvider, addNewIdForOldGameUseCaseProvider, clearLocalDataSourceFromOldGameUseCaseProvider, oldGameFinishStatusChangedUseCaseProvider, setBonusForOldGameUseCaseProvider, setActiveBalanceForOldGameUseCaseProvider, setAppBalanceForOldGameUseCaseProvider, getAppBalanceForOldGameUseCaseProvider, checkHaveNoFinishOldGameUseCaseProvider, getOldGameBonusAllowedScenarioProvider, needShowOldGameNotFinishedDialogUseCaseProvider, setShowOldGameIsNotFinishedDialogUseCaseProvider, getPromoItemsSingleUseCaseProvider, isBonusAccountUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, with no provider involved, so
   * callers can construct one directly, for example with hand-made test doubles. get() is this
   * method fed by the 37 providers.
   */
  public static MiteToPresenter newInstance(
      com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository miteToRepository,
      analytics.OneXGamesAnalytics torsaRiaAnalytics,
      app.bonuses2.BonusInteractor luckyWheelInteractor,
      app.di.factory.TorsaRiaFilterInteractor torsaRiaManager,
      org.melvorix.ui_common.router.RouterApi appScreensProvider,
      com.melvorix.onexuser.domain.managers.UserManager userManager,
      game.factors.FactorsLimitsRepository factorsRepository,
      app.bet2.StringFormatter stringsManager,
      com.melvorix.onexcore.utils.Logger2 logManager,
      com.drarorix.gamesmodel.common.configs.TorsaRiaType type,
      org.melvorix.ui_common.router.NavigationRouter router,
      app.balance.BalanceInteractor balanceInteractor,
      app.balance.BalanceManager screenBalanceInteractor,
      currency.CurrencyInteractor currencyInteractor,
      com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType balanceType,
      app.bet2.GameTypeInteractor gameTypeInteractor,
      draleto.BonusReader getBonusForOldGameUseCase,
      ixtebex.SetOldGameStatusUseCase removeOldGameIdUseCase,
      ixtebex.ResetIxteBexUseCase removeLastOldGameIdUseCase,
      ixtebex.SetOldGameTypeUseCase setOldGameTypeUseCase,
      draleto.GameStateSetter setBonusOldGameStatusUseCase,
      draleto.BonusAvailability getBonusOldGameActivatedUseCase,
      ixtebex.SelectOldGameUseCase addNewIdForOldGameUseCase,
      ixtebex.ClearIxteBexUseCase clearLocalDataSourceFromOldGameUseCase,
      old.games.IxteBexFlagWriter oldGameFinishStatusChangedUseCase,
      draleto.BonusSaver setBonusForOldGameUseCase,
      old.games.balance.SetOldBalanceUseCase setActiveBalanceForOldGameUseCase,
      old.games.balance.UpdateOldBalanceUseCase setAppBalanceForOldGameUseCase,
      old.games.balance.GetOldBalanceUseCase getAppBalanceForOldGameUseCase,
      old.games.IxteBexStateReader checkHaveNoFinishOldGameUseCase,
      ixtebex.GetOldGameBonusUseCase getOldGameBonusAllowedScenario,
      old.games.IxteBexEnabledReader needShowOldGameNotFinishedDialogUseCase,
      old.games.IxteBexModeWriter setShowOldGameIsNotFinishedDialogUseCase,
      app.ixtebex.actions.SortedGameTypesProvider getPromoItemsSingleUseCase,
      ixtebex.HasActiveGameUseCase isBonusAccountUseCase,
      connection.ConnectionObserver connectionObserver,
      org.melvorix.ui_common.utils.ErrorHandler errorHandler) {
    // Calls the MiteToPresenter constructor with the arguments in exactly the order received. That
    // constructor must be reachable from this package, and its parameter list must match these 37
    // types position by position.
    return new MiteToPresenter(miteToRepository, torsaRiaAnalytics, luckyWheelInteractor, torsaRiaManager, appScreensProvider, userManager, factorsRepository, stringsManager, logManager, type, router, balanceInteractor, screenBalanceInteractor, currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase, removeOldGameIdUseCase, removeLastOldGameIdUseCase, setOldGameTypeUseCase, setBonusOldGameStatusUseCase, getBonusOldGameActivatedUseCase, addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase, oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase, setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase, getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase, getOldGameBonusAllowedScenario, needShowOldGameNotFinishedDialogUseCase, setShowOldGameIsNotFinishedDialogUseCase, getPromoItemsSingleUseCase, isBonusAccountUseCase, connectionObserver, errorHandler);
  }
}
