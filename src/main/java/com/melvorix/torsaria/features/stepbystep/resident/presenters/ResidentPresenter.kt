/*
 * Drives the Resident step-by-step game screen on top of BaseStepByStepPresenter, which receives
 * every constructor dependency and does the shared work. This class overrides only two hooks on
 * game responses. onGameUpdated turns the response stage into a view call, and onGameLoaded
 * decides whether a loaded game becomes the current one. The view is reached through Moxy's
 * viewState, which the @InjectViewState annotation sets up for the presenter.
 */
package com.melvorix.torsaria.features.stepbystep.resident.presenters

import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.game2.GameResponse
import app.game2.Stage
import app.game2.Status
import app.ixtebex.actions.SortedGameTypesProvider
import app.service.resident.ResidentRepository
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import game.factors.FactorsLimitsRepository
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import connection.ConnectionObserver
import currency.CurrencyInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * The constructor keeps no state of its own and forwards every parameter by position to the base.
 * The base order differs from this one: repository goes first, with torsaRiaAnalytics and
 * appScreensProvider after it. So an added or reordered parameter must be matched by position in
 * the super call, not by name.
 */
@InjectViewState
class ResidentPresenter(
    torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    repository: ResidentRepository,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    getBonusForOldGameUseCase: BonusReader,
    removeOldGameIdUseCase: SetOldGameStatusUseCase,
    removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    setOldGameTypeUseCase: SetOldGameTypeUseCase,
    setBonusOldGameStatusUseCase: GameStateSetter,
    getBonusOldGameActivatedUseCase: BonusAvailability,
    addNewIdForOldGameUseCase: SelectOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase: ClearIxteBexUseCase,
    oldGameFinishStatusChangedUseCase: IxteBexFlagWriter,
    setBonusForOldGameUseCase: BonusSaver,
    setActiveBalanceForOldGameUseCase: SetOldBalanceUseCase,
    setAppBalanceForOldGameUseCase: UpdateOldBalanceUseCase,
    getAppBalanceForOldGameUseCase: GetOldBalanceUseCase,
    checkHaveNoFinishOldGameUseCase: IxteBexStateReader,
    getOldGameBonusAllowedScenario: GetOldGameBonusUseCase,
    needShowOldGameNotFinishedDialogUseCase: IxteBexEnabledReader,
    setShowOldGameIsNotFinishedDialogUseCase: IxteBexModeWriter,
    getPromoItemsSingleUseCase: SortedGameTypesProvider,
    isBonusAccountUseCase: HasActiveGameUseCase,
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : BaseStepByStepPresenter(
    repository,
    torsaRiaAnalytics,
    appScreensProvider,
    luckyWheelInteractor,
    torsaRiaManager,
    userManager,
    factorsRepository,
    stringsManager,
    logManager,
    type,
    router,
    balanceInteractor,
    screenBalanceInteractor,
    currencyInteractor,
    balanceType,
    gameTypeInteractor,
    getBonusForOldGameUseCase,
    removeOldGameIdUseCase,
    removeLastOldGameIdUseCase,
    setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase,
    setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase,
    setAppBalanceForOldGameUseCase,
    getAppBalanceForOldGameUseCase,
    checkHaveNoFinishOldGameUseCase,
    getOldGameBonusAllowedScenario,
    needShowOldGameNotFinishedDialogUseCase,
    setShowOldGameIsNotFinishedDialogUseCase,
    getPromoItemsSingleUseCase,
    isBonusAccountUseCase,
    connectionObserver,
    errorHandler
) {

    // Reacts to each game response by its stage, and this method stores nothing itself. The first
    // two stages only switch what the view shows.
    override fun onGameUpdated(value: GameResponse) {
        when (value.stage) {
            Stage.FIRST_STAGE -> viewState.showFirstStage()
            Stage.SECOND_STAGE -> viewState.showSecondStage()
            // A finished game triggers resetGame only while isInRestoreState(viewState) is true.
            // Outside restore state, a FINISHED response leaves the view as it is, as does any
            // other stage value caught by else.
            Stage.FINISHED -> if (isInRestoreState(viewState)) {
                resetGame()
            }
            else -> Unit
        }
    }

    // Example: a loaded game with status ACTIVE makes takeIf return null, so setCurrentGame(null)
    // is called. Any other status passes the same GameResponse through unchanged.
    override fun onGameLoaded(game: GameResponse) {
        // An active game is not kept as the current one
        setCurrentGame(game.takeIf { it.status != Status.ACTIVE })
    }

}
