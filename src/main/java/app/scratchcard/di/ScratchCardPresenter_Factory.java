package app.scratchcard.di;

import javax.inject.Provider;

/**
 * Holds the providers of ScratchCardPresenter's dependencies; the NavigationRouter is passed per call, in the
 * constructor position the presenter declares.
 */
public final class ScratchCardPresenter_Factory {
    private final Provider<com.melvorix.torsaria.features.scratchcard.repositories.ScratchCardRepository> repositoryProvider;
    private final Provider<app.bonuses2.BonusInteractor> luckyWheelInteractorProvider;
    private final Provider<com.melvorix.onexuser.domain.managers.UserManager> userManagerProvider;
    private final Provider<app.di.factory.TorsaRiaFilterInteractor> torsaRiaManagerProvider;
    private final Provider<org.melvorix.ui_common.router.RouterApi> appScreensProviderProvider;
    private final Provider<game.factors.FactorsLimitsRepository> factorsRepositoryProvider;
    private final Provider<app.bet2.StringFormatter> stringsManagerProvider;
    private final Provider<com.melvorix.onexcore.utils.Logger2> logManagerProvider;
    private final Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> typeProvider;
    private final Provider<app.balance.BalanceInteractor> balanceInteractorProvider;
    private final Provider<app.balance.BalanceManager> screenBalanceInteractorProvider;
    private final Provider<currency.CurrencyInteractor> currencyInteractorProvider;
    private final Provider<com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType> balanceTypeProvider;
    private final Provider<app.bet2.GameTypeInteractor> gameTypeInteractorProvider;
    private final Provider<draleto.BonusReader> getBonusForOldGameUseCaseProvider;
    private final Provider<ixtebex.SetOldGameStatusUseCase> removeOldGameIdUseCaseProvider;
    private final Provider<ixtebex.ResetIxteBexUseCase> removeLastOldGameIdUseCaseProvider;
    private final Provider<ixtebex.SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;
    private final Provider<draleto.GameStateSetter> setBonusOldGameStatusUseCaseProvider;
    private final Provider<draleto.BonusAvailability> getBonusOldGameActivatedUseCaseProvider;
    private final Provider<ixtebex.SelectOldGameUseCase> addNewIdForOldGameUseCaseProvider;
    private final Provider<ixtebex.ClearIxteBexUseCase> clearLocalDataSourceFromOldGameUseCaseProvider;
    private final Provider<old.games.IxteBexFlagWriter> oldGameFinishStatusChangedUseCaseProvider;
    private final Provider<draleto.BonusSaver> setBonusForOldGameUseCaseProvider;
    private final Provider<old.games.balance.SetOldBalanceUseCase> setActiveBalanceForOldGameUseCaseProvider;
    private final Provider<old.games.balance.UpdateOldBalanceUseCase> setAppBalanceForOldGameUseCaseProvider;
    private final Provider<old.games.balance.GetOldBalanceUseCase> getAppBalanceForOldGameUseCaseProvider;
    private final Provider<old.games.IxteBexStateReader> checkHaveNoFinishOldGameUseCaseProvider;
    private final Provider<ixtebex.GetOldGameBonusUseCase> getOldGameBonusAllowedScenarioProvider;
    private final Provider<old.games.IxteBexEnabledReader> needShowOldGameNotFinishedDialogUseCaseProvider;
    private final Provider<old.games.IxteBexModeWriter> setShowOldGameIsNotFinishedDialogUseCaseProvider;
    private final Provider<app.ixtebex.actions.SortedGameTypesProvider> getPromoItemsSingleUseCaseProvider;
    private final Provider<ixtebex.HasActiveGameUseCase> isBonusAccountUseCaseProvider;
    private final Provider<connection.ConnectionObserver> connectionObserverProvider;
    private final Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider;

    public ScratchCardPresenter_Factory(Provider<com.melvorix.torsaria.features.scratchcard.repositories.ScratchCardRepository> repositoryProvider, Provider<app.bonuses2.BonusInteractor> luckyWheelInteractorProvider, Provider<com.melvorix.onexuser.domain.managers.UserManager> userManagerProvider, Provider<app.di.factory.TorsaRiaFilterInteractor> torsaRiaManagerProvider, Provider<org.melvorix.ui_common.router.RouterApi> appScreensProviderProvider, Provider<game.factors.FactorsLimitsRepository> factorsRepositoryProvider, Provider<app.bet2.StringFormatter> stringsManagerProvider, Provider<com.melvorix.onexcore.utils.Logger2> logManagerProvider, Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> typeProvider, Provider<app.balance.BalanceInteractor> balanceInteractorProvider, Provider<app.balance.BalanceManager> screenBalanceInteractorProvider, Provider<currency.CurrencyInteractor> currencyInteractorProvider, Provider<com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType> balanceTypeProvider, Provider<app.bet2.GameTypeInteractor> gameTypeInteractorProvider, Provider<draleto.BonusReader> getBonusForOldGameUseCaseProvider, Provider<ixtebex.SetOldGameStatusUseCase> removeOldGameIdUseCaseProvider, Provider<ixtebex.ResetIxteBexUseCase> removeLastOldGameIdUseCaseProvider, Provider<ixtebex.SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, Provider<draleto.GameStateSetter> setBonusOldGameStatusUseCaseProvider, Provider<draleto.BonusAvailability> getBonusOldGameActivatedUseCaseProvider, Provider<ixtebex.SelectOldGameUseCase> addNewIdForOldGameUseCaseProvider, Provider<ixtebex.ClearIxteBexUseCase> clearLocalDataSourceFromOldGameUseCaseProvider, Provider<old.games.IxteBexFlagWriter> oldGameFinishStatusChangedUseCaseProvider, Provider<draleto.BonusSaver> setBonusForOldGameUseCaseProvider, Provider<old.games.balance.SetOldBalanceUseCase> setActiveBalanceForOldGameUseCaseProvider, Provider<old.games.balance.UpdateOldBalanceUseCase> setAppBalanceForOldGameUseCaseProvider, Provider<old.games.balance.GetOldBalanceUseCase> getAppBalanceForOldGameUseCaseProvider, Provider<old.games.IxteBexStateReader> checkHaveNoFinishOldGameUseCaseProvider, Provider<ixtebex.GetOldGameBonusUseCase> getOldGameBonusAllowedScenarioProvider, Provider<old.games.IxteBexEnabledReader> needShowOldGameNotFinishedDialogUseCaseProvider, Provider<old.games.IxteBexModeWriter> setShowOldGameIsNotFinishedDialogUseCaseProvider, Provider<app.ixtebex.actions.SortedGameTypesProvider> getPromoItemsSingleUseCaseProvider, Provider<ixtebex.HasActiveGameUseCase> isBonusAccountUseCaseProvider, Provider<connection.ConnectionObserver> connectionObserverProvider, Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
        this.userManagerProvider = userManagerProvider;
        this.torsaRiaManagerProvider = torsaRiaManagerProvider;
        this.appScreensProviderProvider = appScreensProviderProvider;
        this.factorsRepositoryProvider = factorsRepositoryProvider;
        this.stringsManagerProvider = stringsManagerProvider;
        this.logManagerProvider = logManagerProvider;
        this.typeProvider = typeProvider;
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

    public com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
        return new com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter(repositoryProvider.get(), luckyWheelInteractorProvider.get(), userManagerProvider.get(), torsaRiaManagerProvider.get(), appScreensProviderProvider.get(), factorsRepositoryProvider.get(), stringsManagerProvider.get(), logManagerProvider.get(), typeProvider.get(), router, balanceInteractorProvider.get(), screenBalanceInteractorProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), getBonusForOldGameUseCaseProvider.get(), removeOldGameIdUseCaseProvider.get(), removeLastOldGameIdUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), setBonusOldGameStatusUseCaseProvider.get(), getBonusOldGameActivatedUseCaseProvider.get(), addNewIdForOldGameUseCaseProvider.get(), clearLocalDataSourceFromOldGameUseCaseProvider.get(), oldGameFinishStatusChangedUseCaseProvider.get(), setBonusForOldGameUseCaseProvider.get(), setActiveBalanceForOldGameUseCaseProvider.get(), setAppBalanceForOldGameUseCaseProvider.get(), getAppBalanceForOldGameUseCaseProvider.get(), checkHaveNoFinishOldGameUseCaseProvider.get(), getOldGameBonusAllowedScenarioProvider.get(), needShowOldGameNotFinishedDialogUseCaseProvider.get(), setShowOldGameIsNotFinishedDialogUseCaseProvider.get(), getPromoItemsSingleUseCaseProvider.get(), isBonusAccountUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
    }
}
