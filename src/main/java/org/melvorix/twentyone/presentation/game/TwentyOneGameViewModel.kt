/*
 * Runs a twenty-one card game screen: it reacts to bet commands from the shared games interactor,
 * asks the twenty-one interactor to create, advance, complete or fetch a round, and turns the
 * results into one-shot view actions and two observable states. On construction it subscribes to
 * the command stream and loads any current game. An active server game becomes an unfinished-game
 * dialog, which the view answers through restoreGameState or onCloseDialog. A bet goes through a
 * balance check, and ClearBets starts a new round; its id and step are stored and reused by
 * onMakeBet and onCompleteGame. Errors that mark the round as broken collapse the bet panel and
 * fetch the current game again.
 */
package org.melvorix.twentyone.presentation.game

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.games.toggle.GamesEnabledQuery
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.luckywheel.model.BonusType
import app.bet2.GameCommand
import app.bet2.GameStatus
import app.bet2.GamesInteractor
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import common.model.defaultString
import com.melvorix.onexcore.data.errors.ServerError
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.Timeout
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import games.twentyone.TwentyOneInteractor
import app.twentyone.model.GameFieldStatus
import app.twentyone.model.RoundStateModel
import app.twentyone.model.TwentyOneModel
import viewmodel.factory.BaseViewModel

class TwentyOneGameViewModel(
    private val gamesInteractor: GamesInteractor,
    private val twentyOneInteractor: TwentyOneInteractor,
    private val screenBalanceInteractor: BalanceManager,
    private val logManager: Logger2,
    private val errorHandler: ErrorHandler,
    private val getAutoSpinVisibilityForGameUseCase: GamesEnabledQuery,
    private val router: NavigationRouter
) : BaseViewModel() {

    /**
     * Id and step of the round from the latest server model, passed to every makeAction and
     * completeGame call; resetGameState clears the id but leaves the step as it was.
     */
    private var gameId = String.defaultString()
    private var gameStep = 0

    /**
     * Starts from the round state the interactor has stored, so a recreated view model shows the
     * last opened cards; resetGameState replaces it with an empty RoundStateModel.
     */
    private val gameStateFlow =
        MutableStateFlow<RoundStateModel>(twentyOneInteractor.getRoundState())

    private val screenStateFlow = MutableStateFlow<ScreenState>(ScreenState.Show(false))

    /**
     * A rendezvous channel: each send suspends inside its own launched coroutine until the view
     * collects it, so actions are held rather than dropped while no collector is attached.
     */
    private val actions = Channel<ViewAction>()

    init {
        gamesInteractor.observeCommand()
            .applyObservableSchedulers()
            .subscribe({ handleGameEvent(it) }, Throwable::printStackTrace)
            .disposeOnCleared()

        // Runs once at construction so an unfinished server round is offered to the user before a
        // new bet starts one.
        getCurrentGame()
    }

    private fun handleGameEvent(event: GameCommand) {
        when (event) {
            is BetCommand.BetSetCommand -> {
                // A bet only triggers the balance check while the game is still loading and not
                // yet loaded; in any other state the command is ignored here.
                if (!gamesInteractor.isGameLoaded()) {
                    if (gamesInteractor.isGameLoading()) {
                        gamesInteractor.setBonusActive(true)
                        requestBalanceCheck()
                    }
                }
            }
            is BetCommand.ClearBets -> startLoadingGameState()
            is BetCommand.ResetGame -> {
                // Shows the round state last stored by sendAction, restoreGame or finishGame, then
                // shows and enables the controls.
                gameStateFlow.value = twentyOneInteractor.getRoundState()
                screenStateFlow.value = ScreenState.Show(true)
                screenStateFlow.value = ScreenState.Enable(true)
                screenStateFlow.value = ScreenState.Move(isAutoSpinAvailable())
            }
            is BetCommand.ResetWithBonusCommand,
            is BetCommand.Collapse -> resetGameState()
            else -> {}
        }
    }

    /**
     * A usable bonus closes the panel with no money check; otherwise the available balance is
     * checked against the balance's money, and only VALID leads on to ClearBets and a new round,
     * while any result not listed does nothing.
     */
    private fun handleBalanceForBet(balance: Balance) {
        if (gamesInteractor.canUseBonus(balance)) {
            gamesInteractor.sendCommand(BetCommand.Close)
        } else {
            when (gamesInteractor.checkBetValidity(gamesInteractor.getAvailableBalance(), balance.money)) {
                GamesInteractor.BetCheckResult.VALID -> gamesInteractor.sendCommand(BetCommand.ClearBets)
                GamesInteractor.BetCheckResult.BONUS_NOT_ENOUGH_MONEY -> gamesInteractor.sendCommand(BetCommand.Expand)
                GamesInteractor.BetCheckResult.NOT_ENOUGH_MONEY -> gamesInteractor.sendCommand(BetCommand.HideBetPanel)
                GamesInteractor.BetCheckResult.EXCEEDS_BET_LIMITS -> sendAction(ViewAction.BetLimitsExceededAction)
                else -> {
                }
            }
        }
    }

    /**
     * ACTIVE means the server still has a round in progress, so the user chooses between restoring
     * it and dropping it; any other status is handled as a result.
     */
    private fun handleCurrentGame(gameState: TwentyOneModel) {
        if (gameState.gameStatus == BetStatus.ACTIVE) {
            sendAction(ViewAction.ShowUnfinishedGameDialog(gameState))
        } else {
            handleGameResult(gameState)
        }
    }

    /**
     * Stores the id and step first, so the next move uses them. For example, an ACTIVE field opens
     * a card and waits for the next move, UNDEFINED collapses the bet panel, and any other field
     * status ends the round.
     */
    private fun handleGameResult(gameState: TwentyOneModel) {
        updateGameInfo(gameState.gameId, gameState.actionNumber)

        when (gameState.gameFieldStatus) {
            GameFieldStatus.ACTIVE -> sendAction(ViewAction.OpenCard(gameState))
            GameFieldStatus.UNDEFINED -> gamesInteractor.sendCommand(BetCommand.Collapse)
            else -> finishGame(gameState)
        }
    }

    /**
     * InitGame has to reach the view before the first OpenCard, because both go through the same
     * ordered channel.
     */
    private fun handleGameStart(gameState: TwentyOneModel) {
        updateGameInfo(gameState.gameId, gameState.actionNumber)
        if (gameState.gameStatus == BetStatus.ACTIVE) {
            sendAction(ViewAction.InitGame(gameState))
            sendAction(ViewAction.OpenCard(gameState))
            screenStateFlow.value = ScreenState.Move(isAutoSpinAvailable())
            screenStateFlow.value = ScreenState.Show(true)
        } else {
            handleGameResult(gameState)
        }
    }

    private fun handleInGameError(error: Throwable) {
        // Only server errors in this list reset the round; any other throwable, including one that
        // is not a ServerException, goes to the error handler instead.
        val shouldResetGame = when ((error as? ServerException)?.error) {
            ServerError.GameError,
            ServerError.GameEndWithError,
            ServerError.SmthWentWrong,
            ServerError.NotCorrectBetSum -> true
            else -> false
        }
        if (shouldResetGame) {
            gamesInteractor.sendCommand(BetCommand.Collapse)
            getCurrentGame()
        } else {
            errorHandler.handleErrorWithCallback(error) {
                viewModelScope.launch {
                    // An error with no localized message still opens the dialog, using the default
                    // string.
                    actions.send(ViewAction.ShowErrorDialog(it.localizedMessage ?: String.defaultString()))
                }
            }
        }
    }

    private fun startLoadingGameState() {
        // Clears the old id and board before createGame, so a late move cannot reuse the previous
        // round's id.
        resetGameState()
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        twentyOneInteractor.createGame()
            .applySingleSchedulers()
            .subscribe({ handleGameStart(it) }, { handleInGameError(it) })
            .disposeOnCleared()
    }

    private fun requestBalanceCheck() {
        screenBalanceInteractor.getBalance(BalanceType.GAMES)
            .applySingleSchedulers()
            .subscribe({ handleBalanceForBet(it) }, { errorHandler.handleError(it) })
            .disposeOnCleared()
    }

    private fun resetGameState() {
        gameId = String.defaultString()
        gameStateFlow.value = RoundStateModel()
        screenStateFlow.value = ScreenState.Show(false)
        screenStateFlow.value = ScreenState.Enable(false)
        sendAction(ViewAction.ResetAction)
    }

    /**
     * Rebuilds a round from the server model: bonus mode off, the account balance and bonus info
     * are pushed to the bet panel, the controls are shown, and the saved round state is stored
     * before it is emitted.
     */
    private fun restoreGame(gameState: TwentyOneModel) {
        updateGameInfo(gameState.gameId, gameState.actionNumber)
        gamesInteractor.setBonusMode(false)
        gamesInteractor.sendCommand(BetCommand.GetGameBalance(gameState.accountId))
        gamesInteractor.sendCommand(BetCommand.ResetGame)
        gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(gameState.bonusInfo))
        screenStateFlow.value = ScreenState.Move(isAutoSpinAvailable())
        screenStateFlow.value = ScreenState.Show(true)
        screenStateFlow.value = ScreenState.Enable(true)
        sendAction(ViewAction.InitGame(gameState))
        twentyOneInteractor.setRoundState(gameState.roundState)
        gameStateFlow.value = gameState.roundState
    }

    /**
     * While a game is in progress, ResetGame re-enters handleGameEvent's reset path; FINISHED
     * hides and disables the controls and shows the stored round state.
     */
    private fun syncAutoSpinState() {
        when (gamesInteractor.getProcessState()) {
            GameStatus.IN_PROCCESS -> gamesInteractor.sendCommand(BetCommand.ResetGame)
            GameStatus.FINISHED -> {
                screenStateFlow.value = ScreenState.Show(false)
                screenStateFlow.value = ScreenState.Enable(false)
                gameStateFlow.value = twentyOneInteractor.getRoundState()
            }
            else -> {
            }
        }
    }

    private fun sendAction(action: ViewAction) {
        // Every OpenCard stores its round state in the interactor, so later getRoundState calls
        // return the board as it was when that card was last opened.
        if (action is ViewAction.OpenCard) {
            twentyOneInteractor.setRoundState(action.gameState.roundState)
        }
        viewModelScope.launch { actions.send(action) }
    }

    private fun updateGameInfo(gameId: String, gameStep: Int) {
        this.gameId = gameId
        this.gameStep = gameStep
    }

    /**
     * receiveAsFlow hands each action to just one collector, so the screen should keep a single
     * collector.
     */
    fun getActionFlow(): Flow<ViewAction> = actions.receiveAsFlow()

    fun getScreenState(): Flow<ScreenState> = screenStateFlow

    fun getGameStateFlow(): Flow<RoundStateModel> = gameStateFlow

    private fun isAutoSpinAvailable(): Boolean {
        // && binds tighter than ||, so this reads as started OR (enabled AND in progress). For
        // example, a game that is not started but is IN_PROCCESS with the feature enabled gives
        // true.
        return gamesInteractor.isGameStarted() ||
                getAutoSpinVisibilityForGameUseCase.isEnabled() &&
                gamesInteractor.getProcessState() == GameStatus.IN_PROCCESS
    }

    /**
     * Values are read from the model before the delayed coroutine starts, and the coroutine then
     * uses those captured values.
     */
    private fun finishGame(gameState: TwentyOneModel) {
        val symbol = gamesInteractor.getCurrencySymbol()
        val bonusType = gameState.bonusInfo.bonusType
        val winSum = gameState.winSum.floatToDouble()
        val status = gameState.gameStatus
        // The result is reported once the delay has passed; the card is opened right away
        viewModelScope.launch {
            delay(Timeout.TIMEOUT_1000.delay)
            applyFinishedGame(winSum, status, gameState, symbol, bonusType)
        }
        sendAction(ViewAction.OpenCard(gameState))
        twentyOneInteractor.setRoundState(gameState.roundState)
    }

    private fun applyFinishedGame(
        winSum: Double,
        status: BetStatus,
        gameState: TwentyOneModel,
        symbol: String,
        bonusType: BonusType
    ) {
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                winAmount = winSum,
                statusBet = status,
                draw = gameState.gameStatus == BetStatus.DRAW,
                currencySymbol = symbol,
                newBalance = gameState.newBalance,
                coefficient = 2.0,
                bonusType = bonusType
            )
        )
        screenStateFlow.value = ScreenState.Move(isAutoSpinAvailable())
        screenStateFlow.value = ScreenState.Show(false)
        screenStateFlow.value = ScreenState.Enable(false)
    }

    fun onCloseDialog() {
        gamesInteractor.sendCommand(BetCommand.Collapse)
    }

    /**
     * Only acts while the game is loading. It disables the controls until the response arrives,
     * and handleGameResult then chooses between another card, a collapse and a finish.
     */
    fun onMakeBet() = when (gamesInteractor.isGameLoading()) {
        true -> {
            screenStateFlow.value = ScreenState.Enable(false)
            twentyOneInteractor.makeAction(gameId, gameStep)
                .applySingleSchedulers()
                .subscribe({ handleGameResult(it) }, { error -> handleInGameError(error) })
                .disposeOnCleared()
        }
        false -> Unit
    }

    fun onCompleteGame() = when (gamesInteractor.isGameLoading()) {
        true -> {
            screenStateFlow.value = ScreenState.Enable(false)
            // Skips handleGameResult and always ends the round with the returned model.
            twentyOneInteractor.completeGame(gameId, gameStep)
                .applySingleSchedulers()
                .subscribe({ finishGame(it) }, { error -> handleInGameError(error) })
                .disposeOnCleared()
        }
        false -> Unit
    }

    /**
     * For example, 21 points with ACTIVE status completes the round, 18 with ACTIVE enables the
     * controls and turns the bonus off, and any non-ACTIVE status just disables the controls.
     */
    fun onGameStateChanged(points: Int, gameStatus: BetStatus) {
        when {
            points == POINTS_FINISH && gameStatus == BetStatus.ACTIVE -> {
                onCompleteGame()
                screenStateFlow.value = ScreenState.Enable(false)
            }
            gameStatus != BetStatus.ACTIVE -> screenStateFlow.value = ScreenState.Enable(false)
            else -> {
                screenStateFlow.value = ScreenState.Enable(true)
                gamesInteractor.setBonusActive(false)
            }
        }
    }

    fun onAutoSpinChanged() {
        syncAutoSpinState()
    }

    fun restoreGameState(gameState: TwentyOneModel) {
        restoreGame(gameState)
    }

    private fun getCurrentGame() {
        twentyOneInteractor.getCurrentGame()
            .doOnSuccess { gamesInteractor.sendCommand(BetCommand.GetGameBalance(it.accountId)) }
            .applySingleSchedulers()
            .loadingSingle { sendAction(ViewAction.ShowProgress(it)) }
            .subscribe(
                { handleCurrentGame(it) },
                {
                    errorHandler.handleErrorWithCallback(it) { throwable ->
                        if (throwable is GamesServerException && !throwable.isFatal()) {
                            gamesInteractor.onHandleFatalError(it)
                        }
                        // Every error that reaches this callback is logged, whatever its type.
                        logManager.logError(it)
                    }
                }
            )
            .disposeOnCleared()
    }

    private companion object {
        private const val POINTS_FINISH = 21
    }

    /**
     * One-shot events for the view; unlike ScreenState, these are not replayed to a new collector.
     */
    sealed class ViewAction {
        object ResetAction : ViewAction()
        object BetLimitsExceededAction : ViewAction()
        data class ShowErrorDialog(val error: String) : ViewAction()
        data class ShowUnfinishedGameDialog(val gameState: TwentyOneModel) : ViewAction()
        data class InitGame(private val gameState: TwentyOneModel) : ViewAction()
        data class OpenCard(val gameState: TwentyOneModel) : ViewAction()
        data class ShowProgress(val show: Boolean) : ViewAction()
    }

    /**
     * All three kinds share one StateFlow, which keeps only its latest value, so a new collector
     * sees just the last Show, Enable or Move that was set.
     */
    sealed interface ScreenState {
        data class Show(val show: Boolean) : ScreenState
        data class Enable(val enable: Boolean) : ScreenState
        data class Move(val autoSpinEnabled: Boolean) : ScreenState
    }
}
