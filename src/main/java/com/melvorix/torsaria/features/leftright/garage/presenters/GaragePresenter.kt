/*
 * Drives the five-lock left/right game. Each server reply (GameStateResponse) from starting,
 * loading, acting or taking money goes into processGameState, which applies balances, works out
 * what changed since the previous reply and queues view commands through postWhenReady. Two pieces
 * of state persist between calls: the last reply in gameState and the per-lock results in
 * lockStates, which are rebuilt from scratch on every reply. Error callbacks show the error and
 * then re-render the stored gameState. The view reports the outcome of each lock animation back
 * through onLockClicked.
 */
package com.melvorix.torsaria.features.leftright.garage.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import javax.inject.Inject
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import app.leftright.view.LeftRightView
import app.games.model2.GameStateResponse
import app.games.model2.GameStatus
import app.games.model2.Side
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
import app.garage.GarageGameRepository
import resources.R
import app.injectors.garage.LeftRightGameView

@InjectViewState
class GaragePresenter @Inject constructor(
    garageRepository: GarageGameRepository,
    appScreensProvider: RouterApi,
    torsaRiaManager: TorsaRiaFilterInteractor,
    luckyWheelInteractor: BonusInteractor,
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
    torsaRiaAnalytics: OneXGamesAnalytics,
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
) : BaseGaragePresenter<LeftRightGameView>(
    garageRepository,
    torsaRiaAnalytics,
    appScreensProvider,
    torsaRiaManager,
    luckyWheelInteractor,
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
    companion object {
        /**
         * Number of lock slots shown; only the first five turns of a reply are ever reflected.
         */
        private const val MAX_PICK_COUNT_VALUE = 5
    }

    // Reused across replies; each call to updateLockStates overwrites all five slots.
    private val lockStates =
        Array(MAX_PICK_COUNT_VALUE) { GarageLockWidget.GarageLockState.DEFAULT }

    // Picked turns become SUCCESS or FAILURE. Unplayed slots stay DEFAULT while the game is in
    // progress and become FAILURE once it has ended. For example, history [LEFT, RIGHT] with
    // statuses [[1,0],[1,0]] gives SUCCESS, FAILURE and three DEFAULTs when IN_PROGRESS, and
    // SUCCESS followed by four FAILUREs otherwise. getTurnsStatus must have at least as many
    // entries as getTurnsHistory.
    private fun updateLockStates(gameStateResponse: GameStateResponse) {
        for (i in 0 until MAX_PICK_COUNT_VALUE) {
            lockStates[i] = if (i < gameStateResponse.getTurnsHistory().size) {
                // A turn succeeds when the flag of the picked side is 1
                val ttsMatch = gameStateResponse.getTurnsStatus()[i]
                val pickedSide = gameStateResponse.getTurnsHistory()[i]
                if ((pickedSide == Side.LEFT && ttsMatch[0] == 1) ||
                    pickedSide == Side.RIGHT && ttsMatch[1] == 1
                ) {
                    GarageLockWidget.GarageLockState.SUCCESS
                } else {
                    GarageLockWidget.GarageLockState.FAILURE
                }
            } else {
                if (gameStateResponse.gameStatus == GameStatus.IN_PROGRESS) {
                    GarageLockWidget.GarageLockState.DEFAULT
                } else {
                    GarageLockWidget.GarageLockState.FAILURE
                }
            }
        }
    }

    private fun processGameState(gameStateResponse: GameStateResponse?) {
        // A null reply puts the view back into the betting state; gameState is then cleared at the
        // end.
        if (gameStateResponse == null) {
            postWhenReady { viewState.setBetState(LeftRightView.GameState.BET) }
        } else {
            gameStateResponse.run {
                changeBalance(accountId, balanceNew)
                subscribeScreenBalanceUpdates()

                postWhenReady { viewState.setBetState(LeftRightView.GameState.GAME) }

                val prevState = gameState

                // Animation and win handling run only for a real step forward: a previous reply
                // must exist, differ from this one and have a lower actionNumber. A first reply,
                // with nothing before it, is only redrawn.
                if (prevState != null && prevState != gameStateResponse) {
                    if (actionNumber > prevState.actionNumber) {
                        val turnsHistorySizeDiff = getTurnsHistory().size - prevState.getTurnsHistory().size
                        // Exactly one new turn triggers the lock animation, where any status other
                        // than LOSE counts as a win. For example, history growing from 1 to 2 with
                        // status IN_PROGRESS calls setLockedState(true).
                        if (turnsHistorySizeDiff == 1) {
                            val isWin = gameStatus != GameStatus.LOSE
                            postWhenReady { viewState.setLockedState(isWin) }
                        }

                        // A finished game (any status other than IN_PROGRESS) refreshes the
                        // balance and shows the win sum. The view's finish dialog then calls
                        // onGameActionFinished.
                        if (gameStatus != GameStatus.IN_PROGRESS) {
                            balanceInteractor.updateBalance(accountId, balanceNew)
                            postWhenReady { viewState.showWinSum(winSum) }
                        }
                    }
                }

                updateLockStates(gameStateResponse)
                postWhenReady { viewState.showLocks(lockStates.toList()) }

                if (gameStatus == GameStatus.IN_PROGRESS) {
                    // Non-null when an earlier reply was held, like prevState. The view uses it as
                    // the crack flag for the lock at index getTurnsHistory().size, for example
                    // lock 2 after two turns.
                    val restoreState = gameState != null
                    postWhenReady { viewState.setLockWidget(getTurnsHistory().size, restoreState) }
                    postWhenReady {
                        viewState.showMessage(
                            stringsManager.getString(R.string.garage_select_key)
                        )

                        // The amount on offer is the win sum after the last action: actionNumber 3
                        // reads winSumesByTurn[2]. A null list, a missing entry or an actionNumber
                        // of 0 gives 0. Take-money stays hidden until at least one action has been
                        // made.
                        val winSum = if (actionNumber > 0) {
                            winSumesByTurn?.getOrNull(actionNumber - 1) ?: 0.0f
                        } else {
                            0.0f
                        }
                        viewState.setTakeMoneyAmount(winSum)
                        viewState.setTakeMoneyVisible(actionNumber > 0)

                        viewState.setControlsEnabled(true)
                    }
                }
            }
        }
        // Stored only after all comparisons, so the next call compares against this reply; a null
        // reply clears it.
        gameState = gameStateResponse
    }

    override fun startAction(action: Side) {
        super.startAction(action)
        // After super.startAction, the view plays the key animation for the chosen side.
        postWhenReady { viewState.showWinDialog(action) }
    }

    override fun onCurrentGameError(throwable: Throwable) {
        val serverException: GamesServerException? =
            ExceptionUtils.findCause(throwable, GamesServerException::class.java)
        // If the server reports that the game was not found, the view goes straight to betting,
        // and this command is sent directly rather than through postWhenReady. Any other error is
        // handed to handleThrowable.
        if (serverException != null && serverException.isGameNotFound()) {
            viewState.setBetState(LeftRightView.GameState.BET)
        } else {
            postWhenReady { handleThrowable(throwable) }
        }
    }

    override fun onCurrentGameLoaded(gameState: GameStateResponse) {
        // Clears the widget's locks before drawing the loaded game.
        viewState.resetGameState()
        processGameState(gameState)
    }

    // Ends the action, shows the error and closes the lock animation as failed. It then passes the
    // stored gameState back into processGameState, so prevState equals the reply and no animation
    // or win handling runs again; only the locks and controls are redrawn.
    override fun onMakeActionError(throwable: Throwable) {
        onGameActionFinished()
        postWhenReady { handleThrowable(throwable) }
        postWhenReady { viewState.setLockedState(false) }
        processGameState(gameState)
    }

    override fun onMakeActionSuccess(gameState: GameStateResponse) {
        onGameActionStarted()
        processGameState(gameState)
    }

    override fun onStartGameError(throwable: Throwable) {
        postWhenReady { handleThrowable(throwable) }
        processGameState(gameState)
        viewState.showProgress()
    }

    override fun onStartGameSuccess(gameState: GameStateResponse) {
        viewState.resetGameState()
        processGameState(gameState)
    }

    override fun onTakeMoneyError(throwable: Throwable) {
        postWhenReady { handleThrowable(throwable) }
        processGameState(gameState)
    }

    // Called by the view after a lock animation. Only a state other than DEFAULT and FAILURE, such
    // as SUCCESS, ends the game action here.
    fun onLockClicked(state: GarageLockWidget.GarageLockState) {
        if (state != GarageLockWidget.GarageLockState.DEFAULT &&
            state != GarageLockWidget.GarageLockState.FAILURE
        ) {
            onGameActionFinished()
        }
    }

    override fun onTakeMoneySuccess(gameState: GameStateResponse) {
        processGameState(gameState)
    }
}
