package com.melvorix.torsaria.features.party.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import app.bet2.Bonus
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.party.PartyMoxyView
import com.melvorix.torsaria.features.party.base.managers.CellGameManager
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import com.melvorix.torsaria.features.party.base.views.State

/**
 * Party: a bet opens a field on the server, each move sends the chosen cell with the action
 * number the server last gave, and the player may take the sum won so far.
 */
@InjectViewState
class PartyPresenter(
    private val manager: CellGameManager<BrareRixState>,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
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
) : NewLuckyWheelBonusPresenter<PartyMoxyView>(
    luckyWheelInteractor,
    torsaRiaManager,
    appScreensProvider,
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
    getPromoItemsSingleUseCase,
    isBonusAccountUseCase,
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
    connectionObserver,
    errorHandler
) {


    /**
     * The state of the running game; null while no game is open.
     */
    private var state: BrareRixState? = null

    fun onMakeBet(sum: Float) = makeBet(sum)

    fun makeBet(sum: Float) {
        if (!checkBet(sum)) return
        onGameActionStarted()
        val bonus = currentBonus.toLuckyWheelBonus()
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    manager.createZenviTra(token, sum, accountId, bonus).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ newState ->
                state = newState
                changeBalance(newState.accountId, newState.balanceNew)
                viewState.startGame(newState)
            }, { throwable ->
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    fun makeMove(cell: Int) {
        val current = state ?: return
        userManager.withTokenSingle { token ->
            manager.makeAction(token, current.controlNumber, cell).toSingleSafe()
        }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ newState ->
                state = newState
                viewState.onMove(newState)
                // A move that ends the round: a lost cell loses the bet, the last row pays the win.
                when (State.fromValue(newState.gameState)) {
                    State.LOSE -> viewState.onLose()
                    State.WIN -> viewState.onWin(newState.currentSumWin)
                    else -> return@subscribe
                }
                state = null
                changeBalance(newState.accountId, newState.balanceNew)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    fun onTakeMoneyClicked() = onTakeMoney()

    fun onTakeMoney() {
        if (state == null) return
        userManager.withTokenSingle { token -> manager.getWin(token).toSingleSafe() }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ newState ->
                state = null
                changeBalance(newState.accountId, newState.balanceNew)
                viewState.onWin(newState.currentSumWin)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    fun onGameFinished() = onGameActionFinished()

    /**
     * After the finish dialog: the field goes back to the preview for the next bet.
     */
    fun startNewGame() {
        state = null
        viewState.setPreview()
    }

    fun finishGame() = startNewGame()

    fun onExitConfirmed() {
        state = null
        onGameActionFinished()
        viewState.closeGame()
    }

    fun onDialogConfirmed() = onExitConfirmed()

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
