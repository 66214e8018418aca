/*
 * Runs one round of a choice game: it reacts to bet commands from the shared GamesInteractor,
 * loads a round for a bet sum, offers the question and coefficients, sends the player's choice to
 * the server and publishes the result. All UI updates are GameState values pushed through
 * sendState into one replaying shared flow that the screen reads via getState. Rx work is tied to
 * the ViewModel's lifetime with disposeOnCleared. On creation it subscribes to commands first,
 * then checks whether an earlier round was left unfinished.
 */
package org.melvorix.i_do_not_believe.presentation.game

import androidx.lifecycle.viewModelScope
import game.lordavex.Question
import game.lordavex.UserChoice
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import app.bet2.BetCommand
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import app.games.lastgame.LastGameProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import app.lordavex.model.LordaVexModel
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import games.presentation.BalanceBetChecker
import viewmodel.factory.BaseViewModel

class LordaVexGameViewModel(
    private val userManager: UserManager,
    private val logManager: Logger2,
    private val gamesInteractor: GamesInteractor,
    private val lordaVexInteractor: LastGameProvider,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Every screen update is one of these values; they are emitted separately, so the UI combines
     * them, for example ChoiceInfo followed by ChoiceValue(true) when choices appear.
     */
    sealed class GameState {
        object Empty : GameState()
        data class Progress(val show: Boolean) : GameState()
        object Idle : GameState()
        object Reset : GameState()
        object Hidden : GameState()
        data class Result(val model: LordaVexModel) : GameState()
        data class UnfinishedGameDialog(
            val question: Question,
            val coefficients: List<Double>,
            val betSum: Double
        ) : GameState()

        data class ChoiceInfo(val question: Question, val coefficients: List<Double>) : GameState()
        data class ChoiceSelection(val type: UserChoice) : GameState()
        data class ChoiceValue(val show: Boolean) : GameState()

        data class ChoiceEnabled(val isEnable: Boolean) : GameState()
    }


    /**
     * With replay = 3, a collector that starts late still gets the last three states, such as
     * Progress(false), ChoiceInfo and ChoiceValue after a round loads; showFinishDialog clears
     * this cache so a new collector does not see a finished round again.
     */
    private val stateFlow = MutableSharedFlow<GameState>(replay = 3)

    /**
     * Subscribing before the unfinished-game check means commands sent while that check runs are
     * not missed.
     */
    init {
        subscribeToGameEvents()
        checkNoFinishGame()
    }

    /**
     * Commands that are not listed here are ignored.
     */
    private fun handleGameCommand(command: GameCommand) {
        when (command) {
            is BetCommand.ClearBets -> {
                sendState(GameState.Idle)
                // A new round is requested using the whole available balance, converted to Float.
                play(gamesInteractor.getAvailableBalance().toFloat())
            }

            is BetCommand.BetSetCommand -> {
                // If the game is neither loaded nor loading, a bet-set command does nothing.
                if (gamesInteractor.isGameLoaded()) {
                    gamesInteractor.sendCommand(BetCommand.ResetGame)
                } else if (gamesInteractor.isGameLoading()) {
                    // Marks the bonus as active before the balance check runs; closeGame clears
                    // this flag.
                    gamesInteractor.setBonusActive(true)
                    startGameIfPossible()
                }
            }

            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand -> {
                sendState(GameState.Idle)
            }

            is BetCommand.ShowGameOver -> {
                // Choices are disabled before the Reset state so the UI cannot accept a choice
                // while resetting, and the interactor is then unlocked.
                sendState(GameState.ChoiceEnabled(false))
                sendState(GameState.Reset)
                gamesInteractor.setLocked(false)
            }

            is BetCommand.ResetGame -> {
                sendState(GameState.ChoiceEnabled(true))
            }

            is BetCommand.ShowLoader -> {
                sendState(GameState.Hidden)
            }
        }
    }

    /**
     * loadingSingle passes a loading flag that is emitted as Progress, so the UI shows and hides
     * its spinner around the request.
     */
    private fun play(betSum: Float) {
        val disposable = lordaVexInteractor
            .loadLastGame(betSum)
            .applySingleSchedulers()
            .loadingSingle { sendState(GameState.Progress(it)) }
            .subscribe(::onPlaySuccess, ::onPlayError)

        disposable.disposeOnCleared()
    }

    private fun onPlaySuccess(model: LordaVexModel) {
        showChoice(model.question, model.coefficients)
    }

    /**
     * The loader is hidden first, then question and coefficients are sent before
     * ChoiceValue(true), so the UI has the data when the choices become visible.
     */
    private fun showChoice(question: Question, coefficients: List<Double>) {
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        sendState(GameState.ChoiceInfo(question, coefficients))
        sendState(GameState.ChoiceValue(true))
    }

    /**
     * The callback runs through errorHandler; inside it the interactor handles the error and it is
     * logged.
     */
    private fun onPlayError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) {
            gamesInteractor.handleError(throwable)
            logManager.logError(throwable)
        }
    }

    /**
     * Запуск игры, если это возможно
     */
    private fun startGameIfPossible() {
        // The checker is invoked as a function and returns a Completable; success needs no action,
        // and failures only go to errorHandler.
        val disposable = startGameIfPossibleScenario()
            .applyCompletableSchedulers()
            .subscribe(::onStartGameSuccess) { errorHandler.handleError(it) }

        disposable.disposeOnCleared()
    }

    private fun onStartGameSuccess() {}

    /**
     * Обработка незавершённой игры
     */
    private fun handleUnfinishedGame(model: LordaVexModel) {
        // Runs when returnLastGame succeeds: bonus mode is switched off, the saved bonus is
        // broadcast, and the dialog carries the saved question, coefficients and bet sum so
        // makeBet can resume the round.
        gamesInteractor.setBonusMode(false)
        gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(model.bonus))
        sendState(GameState.UnfinishedGameDialog(model.question, model.coefficients, model.betSum))
    }

    private fun subscribeToGameEvents() {
        // Errors are only printed; after an error the Rx stream ends and no more commands are
        // handled.
        val disposable = gamesInteractor.getCommandFlowObservable()
            .applyObservableSchedulers()
            .subscribe(::handleGameCommand, Throwable::printStackTrace)

        disposable.disposeOnCleared()
    }

    /**
     * Функция для совершения ставки
     */
    fun makeBet(question: Question, coefficients: List<Double>, betSum: Double) {
        // Emits the same choice states as showChoice, then sends the bet sum as BetSetCommand to
        // the interactor.
        sendState(GameState.ChoiceInfo(question, coefficients))
        sendState(GameState.ChoiceValue(true))
        gamesInteractor.sendCommand(BetCommand.BetSetCommand(betSum))
    }

    /**
     * Показ результатов игры
     */
    fun showFinishDialog(lordaVexModel: LordaVexModel) {
        val currencySymbol = gamesInteractor.getCurrencySymbol()
        val bonusType = lordaVexModel.bonus.card
        lordaVexModel.run {
            viewModelScope.launch {
                // The cache is cleared in a coroutine, so the clear runs separately from the
                // finish command sent below.
                stateFlow.resetReplayCache()
            }
            // The bonus is never shown in the finish command.
            val showBonus = false
            gamesInteractor.sendCommand(
                BetCommand.GameFinishedCommand(
                    winSum, gameStatus, showBonus, currencySymbol, balanceNew, winCoefficient,
                    bonusType
                )
            )
        }
    }

    /**
     * Функция для отправки выбора игрока и получения результата
     */
    fun userSelect(type: UserChoice) {
        // The selection is emitted before the request so the UI marks the choice at once, whatever
        // the server answers.
        sendState(GameState.ChoiceSelection(type))

        val disposable = userManager.withTokenSingle {
            // The choice is converted with UserChoice.toServerValue, and the request runs with the
            // user's token.
            lordaVexInteractor.fetchHistory(it, UserChoice.toServerValue(type))
        }
            .applySingleSchedulers()
            .loadingSingle { sendState(GameState.Progress(it)) }
            .subscribe(::onUserSelectSuccess, ::onUserSelectError)

        disposable.disposeOnCleared()
    }

    private fun onUserSelectSuccess(model: LordaVexModel) {
        sendState(GameState.Result(model))

    }

    private fun onUserSelectError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) {
            // With no network (UnknownHostException) the game is only unlocked; any other error
            // goes to the interactor. Both are logged.
            when (throwable) {
                is UnknownHostException -> gamesInteractor.setLocked(false)
                else -> gamesInteractor.handleError(throwable)
            }
            logManager.logError(throwable)
        }
    }

    /**
     * Служебная функция, проверяющая прерывание прошлой игры
     */
    fun checkNoFinishGame() {
        val disposable = userManager.withTokenSingle(lordaVexInteractor::returnLastGame)
            .applySingleSchedulers()
            .loadingSingle { sendState(GameState.Progress(it)) }
            .subscribe(::handleUnfinishedGame, ::onCheckFinishedError)

        disposable.disposeOnCleared()
    }

    private fun onCheckFinishedError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) {
            (it as? GamesServerException)
                ?.let {
                    // A dialog appears only for a GamesServerException that is not silent. Its
                    // text comes from the throwable as a ServerException, or is empty when that
                    // cast fails.
                    if (!it.isSilent()) {
                        val errorMessage = (throwable as? ServerException)?.message ?: ""
                        gamesInteractor.sendCommand(
                            BetCommand.ShowErrorDialogCommand(
                                errorMessage
                            )
                        )
                    }
                }
            logManager.logError(throwable)
        }
    }

    /**
     * Clears the bonus-active flag that is set while a bet is placed during loading.
     */
    fun closeGame() {
        gamesInteractor.setBonusActive(false)
    }

    /**
     * Each state is emitted in its own viewModelScope coroutine, so non-suspending Rx callbacks
     * can send states.
     */
    private fun sendState(state: GameState) {
        viewModelScope.launch {
            stateFlow.emit(state)
        }
    }

    /**
     * Exposed as a read-only Flow so collectors cannot emit.
     */
    fun getState(): Flow<GameState> {
        return stateFlow
    }
}
