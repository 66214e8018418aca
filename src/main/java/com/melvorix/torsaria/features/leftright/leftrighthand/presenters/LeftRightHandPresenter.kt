/*
 * Drives the left/right hand game from server game states. Every result of a start, an action, a
 * cash-out or a load, whether success or error, ends in handleGameState, which turns a state into
 * view commands. The presenter keeps the last state it handled and compares each new state against
 * it to decide whether a hand reveal is due, so the order in which results arrive matters. Error
 * callbacks show the error and then re-run handleGameState with the stored state. That redraws the
 * controls without animations. Action callbacks bracket their work with the base presenter's
 * onGameActionStarted and onGameActionFinished.
 */
package com.melvorix.torsaria.features.leftright.leftrighthand.presenters

import app.tickets.view.TicketsConfirmView
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import game.factors.FactorsLimitsRepository
import connection.ConnectionObserver
import app.bonuses2.BonusInteractor
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.ixtebex.actions.SortedGameTypesProvider
import moxy.InjectViewState
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import r8.StringRes
import currency.CurrencyInteractor
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import app.balance.BalanceInteractor as BalanceInteractorUs
import app.balance.BalanceManager
import app.leftright.view.LeftRightView
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.games.model2.GameStateResponse
import app.games.model2.GameStatus
import app.garage.GarageGameRepository
import analytics.OneXGamesAnalytics
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader

/**
 * Every constructor argument passes unchanged to BaseGaragePresenter; this class adds only the
 * game-state handling and the callback overrides.
 */
@InjectViewState
class LeftRightHandPresenter(
    torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    garageRepository: GarageGameRepository,
    torsaRiaManager: TorsaRiaFilterInteractor,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: com.drarorix.gamesmodel.common.configs.TorsaRiaType,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractorUs,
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
    errorHandler: ErrorHandler,
) : BaseGaragePresenter<TicketsConfirmView>(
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
        errorHandler,
    ) {

    // A null state means no active game, so the screen falls back to bet mode. Any other state
    // applies its balance and switches the screen to game mode.
    private fun handleGameState(gameState: GameStateResponse?) {
        if (gameState == null) {
            postWhenReady {
                viewState.setBetState(LeftRightView.GameState.BET)
            }
        } else {
            changeBalance(gameState.accountId, gameState.balanceNew)
            subscribeScreenBalanceUpdates()
            postWhenReady {
                viewState.setBetState(LeftRightView.GameState.GAME)
            }
            gameState.run {
                if (this@LeftRightHandPresenter.gameState != null &&
                    this@LeftRightHandPresenter.gameState != this
                ) {
                    if (actionNumber > this@LeftRightHandPresenter.gameState!!.actionNumber) {
                        // A reveal plays only when the turn history grew by exactly one. For
                        // example, going from 2 turns to 3 shows the picked hand, while a jump
                        // from 1 to 3 skips the reveal but still reaches the finish check below.
                        if ((getTurnsHistory().size - this@LeftRightHandPresenter.gameState!!.getTurnsHistory().size) == 1) {
                            // Any status other than LOSE counts as a win for the reveal.
                            val isWin = gameStatus != GameStatus.LOSE
                            postWhenReady {
                                // A state with a new turn must carry lastAction, or the !! throws
                                // here.
                                viewState.showConfirmation(lastAction!!, isWin)
                            }
                            postWhenReady {
                                viewState.showQueuePosition(if (isWin) 700 else 200)
                            }
                            // While the game continues, showDialog resets the hands after the
                            // reveal that was posted above.
                            if (gameStatus == GameStatus.IN_PROGRESS) {
                                postWhenReady {
                                    viewState.showDialog()
                                }
                            }
                        }
                        // A finished game applies the final balance and shows the win sum whatever
                        // the history size, once the action number has moved forward.
                        if (gameStatus != GameStatus.IN_PROGRESS) {
                            changeBalance(accountId, balanceNew)
                            postWhenReady {
                                viewState.setProgress(winSum)
                            }
                        }
                    }
                }
                if (gameStatus == GameStatus.IN_PROGRESS) {
                    postWhenReady {
                        viewState.showMessage(stringsManager.getString(StringRes.left_right_hand_choose_hand))
                        // The cash-out amount is the win for the last completed turn. For example,
                        // actionNumber 3 reads winSumesByTurn[2]. With actionNumber 0, a null list
                        // or a list that is too short, the amount falls back to 0f, and at
                        // actionNumber 0 the take-money control stays hidden.
                        viewState.setTakeMoneyAmount(
                            (if (actionNumber > 0) winSumesByTurn?.getOrNull(actionNumber - 1) else null) ?: 0f,
                        )
                        viewState.setTakeMoneyVisible(actionNumber > 0)
                        viewState.setControlsEnabled(true)
                    }
                }
            }
        }
        // The state is stored after all comparisons, even when it is null, so the next call
        // compares against this one.
        this.gameState = gameState
    }

    override fun onCurrentGameError(throwable: Throwable) {
        val error = ExceptionUtils.findCause(throwable, GamesServerException::class.java)
        // A game-not-found server error only means no game is running, so the bet state is set
        // directly instead of showing an error.
        if (error != null && error.isGameNotFound()) {
            viewState.setBetState(LeftRightView.GameState.BET)
        } else {
            postWhenReady {
                handleThrowable(throwable)
            }
        }
    }

    override fun onCurrentGameLoaded(gameState: GameStateResponse) {
        viewState.resetGameState()
        handleGameState(gameState)
    }

    override fun onMakeActionError(throwable: Throwable) {
        // Ends the action that the tap started, because no reveal animation follows a failed
        // action.
        onGameActionFinished()
        postWhenReady {
            handleThrowable(throwable)
        }
        // Re-applying the stored state restores the mode and controls without replaying any
        // animation.
        handleGameState(gameState)
    }

    override fun onMakeActionSuccess(gameState: GameStateResponse) {
        // The action is marked as started before the state is handled, so the reveal and reset
        // posted by handleGameState belong to this action.
        onGameActionStarted()
        handleGameState(gameState)
    }

    override fun onStartGameError(throwable: Throwable) {
        postWhenReady {
            handleThrowable(throwable)
        }
        handleGameState(gameState)
        viewState.showProgress()
    }

    override fun onStartGameSuccess(gameState: GameStateResponse) {
        // The hands are closed before a fresh state is drawn, so a new game never starts with a
        // hand left open.
        viewState.resetGameState()
        handleGameState(gameState)
    }

    override fun requestTakeMoney() {
        super.requestTakeMoney()
        // A cash-out is marked as an action, just like a hand pick.
        onGameActionStarted()
    }

    override fun onTakeMoneyError(throwable: Throwable) {
        postWhenReady {
            handleThrowable(throwable)
        }
        handleGameState(gameState)
    }

    // A successful cash-out usually carries a finished status, so handleGameState applies the
    // final balance and win sum when the action number moved forward.
    override fun onTakeMoneySuccess(gameState: GameStateResponse) {
        handleGameState(gameState)
    }
}
