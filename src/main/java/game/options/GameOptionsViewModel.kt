/*
 * Turns game commands arriving from GamesInteractor into one-shot view actions for an options
 * panel, and turns user clicks back into commands and toggle calls. The init block starts
 * collecting commandFlow in viewModelScope, and handleCommand maps each command to zero or more
 * ViewAction values. Every action goes through a rendezvous Channel from its own launched
 * coroutine, and the view reads them from actions. hasStartedGame, set on StartGame, lets
 * clickability updates through even when the connection check reports false.
 */
package game.options

import androidx.lifecycle.viewModelScope
import app.bet2.AutoSpinAmount
import app.bet2.BetCommand
import app.luckywheel.model.BonusType
import app.bet2.GameCommand
import app.bet2.GameStatus
import app.bet2.GamesInteractor
import app.games.toggle.GamesEnabledQuery
import app.games.toggle.GamesEnabledSetter
import app.games.toggle.GamesToggler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.games.GetConnectionStatusUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel
import analytics.OneXGamesAnalytics

class GameOptionsViewModel(
    private val gamesInteractor: GamesInteractor,
    private val analytics: OneXGamesAnalytics,
    private val getAutoSpinVisibilityForGameUseCase: GamesEnabledQuery,
    private val setAutoSpinVisibilityForGameUseCase: GamesEnabledSetter,
    private val changeAutoSpinVisibilityForGameUseCase: GamesToggler,
    private val getConnectionStatusUseCase: GetConnectionStatusUseCase,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Becomes true only on StartGame and is never reset here, so once a game has started,
     * updateControlsClickable sends regardless of connection status.
     */
    private var hasStartedGame = false

    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        errorHandler.handleError(t)
        t.printStackTrace()
    }

    /**
     * With default capacity each send suspends until the view collects it, which is why sendAction
     * launches a coroutine per action instead of sending inline.
     */
    private val actionChannel = Channel<ViewAction>()

    init {
        // Runs before observeCommand, so the flag is already false when the first command is
        // handled.
        gamesInteractor.setCheckFlag(false)
        observeCommand()
    }

    /**
     * Called once per command from the commandFlow collector; commands without a branch are
     * ignored.
     */
    private fun handleCommand(command: GameCommand) {
        when (command) {
            is BetCommand.AutoSpinValueCommand -> sendAction(ViewAction.AutoSpinAmountSet(command.amount))
            // While a game is started the auto-spin is reset; otherwise the controls are made
            // unclickable, subject to the connection gate.
            BetCommand.ClearBets -> {
                if (gamesInteractor.isGameStarted())
                    sendAction(ViewAction.ResetAutoSpin)
                else
                    updateControlsClickable(false)
            }
            BetCommand.Collapse -> {
                gamesInteractor.setBonusAmount(gamesInteractor.bonusAmount)
                sendAction(ViewAction.AutoSpinAmountSet(gamesInteractor.bonusAmount))
                sendAction(ViewAction.ShowControls)
                updateControlsClickable(true)
            }
            is BetCommand.ResetWithBonusCommand -> {
                gamesInteractor.setBonusAmount(gamesInteractor.bonusAmount)
                sendAction(ViewAction.AutoSpinAmountSet(gamesInteractor.bonusAmount))
                sendAction(ViewAction.SetTaldeNoButtonChecked(gamesInteractor.isFastMode()))
                sendAction(ViewAction.ShowControls)
            }
            is BetCommand.GameFinishedCommand -> {
                // Auto-spin visibility is disabled only when no game is still started.
                if (!gamesInteractor.isGameStarted())
                    setAutoSpinVisibilityForGameUseCase.setEnabled(false)
                // Sent directly, bypassing the connection gate, and again through
                // updateControlsClickable, so when connected the view receives
                // ControlsClickable(true) twice.
                sendAction(ViewAction.ControlsClickable(true))
                updateControlsClickable(true)
                sendAction(ViewAction.SetAutoSpinAmountLeft(gamesInteractor.roundCount))
            }
            BetCommand.Cancel -> updateAutoSpinButton()
            BetCommand.Resume -> updateControlsClickable(false)
            BetCommand.Stop, BetCommand.Close -> updateControlsClickable(true)
            is BetCommand.ChangeBonusCommand -> handleBetCompleted(command)
            BetCommand.StartGame -> {
                // The flag is set before updateControlsClickable, so this call passes the gate
                // even when offline.
                hasStartedGame = true
                updateControlsClickable(true)
                sendAction(ViewAction.SetTaldeNoEnable(true))
            }
            else -> {}
        }
    }

    private fun observeCommand() {
        gamesInteractor.commandFlow.onEach {
            handleCommand(it)
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * Because && binds tighter than ||, controls are clickable in DEFAULT, or in IN_PROCCESS only
     * with a started game; IN_PROCCESS without a started game gives false.
     */
    private fun updateAutoSpinButton() {
        updateControlsClickable(gamesInteractor.processState() == GameStatus.DEFAULT ||
                gamesInteractor.processState() == GameStatus.IN_PROCCESS && gamesInteractor.isGameStarted())
        sendAction(ViewAction.AutoSpinButtonChecked(gamesInteractor.isGameStarted()))
    }

    /**
     * Any non-DEFAULT state resets auto-spin first. For example, IN_PROCCESS with a started game,
     * while playing and with a non-FREE_BET bonus, sends ResetAutoSpin, then shows auto-spin,
     * makes controls clickable and sends the bonus amount.
     */
    private fun handleBetCompleted(command: BetCommand.ChangeBonusCommand) {
        val isVisible = gamesInteractor.isPlaying() && command.bonus.bonusType != BonusType.FREE_BET
                && (gamesInteractor.processState() == GameStatus.DEFAULT
                || gamesInteractor.processState() == GameStatus.IN_PROCCESS
                && gamesInteractor.isGameStarted())
        if (gamesInteractor.processState() != GameStatus.DEFAULT)
            sendAction(ViewAction.ResetAutoSpin)
        if (isVisible) {
            sendAction(ViewAction.SetAutoSpinVisible(true))
            updateControlsClickable(true)
            sendAction(ViewAction.AutoSpinAmountSet(gamesInteractor.bonusAmount))
        }
    }

    // Clickability is only pushed while connected or once a game has been started
    private fun updateControlsClickable(isClickable: Boolean) {
        if (getConnectionStatusUseCase() || hasStartedGame) sendAction(ViewAction.ControlsClickable(isClickable))
    }

    /**
     * The button's checked state mirrors isGameStarted; the remaining count is sent only for a
     * started free game.
     */
    private fun syncAutoSpinState() {
        val isGameStarted = gamesInteractor.isGameStarted()
        sendAction(ViewAction.AutoSpinButtonChecked(isGameStarted))
        if (isGameStarted && gamesInteractor.isFreeGame())
            sendAction(ViewAction.SetAutoSpinAmountLeft(gamesInteractor.roundCount))
    }

    /**
     * Fast mode is read once, so the view and the command carry the same value.
     */
    private fun syncTaldeNoState() {
        val isInstantBot = gamesInteractor.isFastMode()
        sendAction(ViewAction.SetTaldeNoButtonChecked(isInstantBot))
        // TaldeNoAllowed has no branch in handleCommand, so if it comes back through the
        // command flow it falls to the else branch.
        gamesInteractor.sendCommand(BetCommand.TaldeNoAllowed(isInstantBot))
    }

    /**
     * A free game that has not started ignores the click. The toggle happens only if the state is
     * DEFAULT when checked after Cancel is sent.
     */
    fun onAutoSpinClick() {
        if (!gamesInteractor.isGameStarted() && gamesInteractor.isFreeGame())
            return

        gamesInteractor.sendCommand(BetCommand.Cancel)

        if (gamesInteractor.processState() == GameStatus.DEFAULT)
            changeAutoSpinVisibilityForGameUseCase.toggle()
    }

    /**
     * Free games skip both the analytics event and the Spin command.
     */
    fun onAutoSpinAmountClick() {
        if (!gamesInteractor.isFreeGame()) {
            analytics.logAutoSpinAmountClick()
            gamesInteractor.sendCommand(BetCommand.Spin)
        }
    }

    fun onTaldeNoToggle() {
        // Logs the fast-mode value from before toggleAutoSpin; syncTaldeNoState then reads and
        // sends the new value.
        analytics.logTaldeNoToggle(gamesInteractor.isFastMode())
        gamesInteractor.toggleAutoSpin()
        syncTaldeNoState()
    }

    fun onViewResumed() {
        syncTaldeNoState()
        // Visible only while playing, and then either when the setting is disabled, in any state,
        // or when it is enabled and the state is IN_PROCCESS. Example: playing, enabled, DEFAULT
        // gives hidden.
        sendAction(ViewAction.SetAutoSpinVisible(gamesInteractor.isPlaying() &&
                (getAutoSpinVisibilityForGameUseCase.isEnabled() &&
                        gamesInteractor.processState() == GameStatus.IN_PROCCESS || !getAutoSpinVisibilityForGameUseCase.isEnabled())))
        sendAction(ViewAction.AutoSpinAmountSet(gamesInteractor.bonusAmount))
        syncAutoSpinState()
    }

    private fun sendAction(action: ViewAction) {
        // Each call gets its own coroutine, so callers never suspend while waiting for the view to
        // collect.
        viewModelScope.launch { actionChannel.send(action) }
    }

    /**
     * consumeAsFlow can be collected only once; a second collection throws IllegalStateException,
     * and ending the collection consumes the channel.
     */
    val actions: Flow<ViewAction> get() = actionChannel.consumeAsFlow()

    /**
     * One-shot instructions for the view; each data class carries the single value the view
     * applies.
     */
    sealed class ViewAction {
        data class ControlsClickable(val enabled: Boolean) : ViewAction()
        data class AutoSpinButtonChecked(val enabled: Boolean) : ViewAction()
        data class SetAutoSpinVisible(val enabled: Boolean) : ViewAction()
        data class SetTaldeNoButtonChecked(val enabled: Boolean) : ViewAction()
        data class SetAutoSpinAmountLeft(val amount: Int) : ViewAction()
        data class AutoSpinAmountSet(val amount: AutoSpinAmount) : ViewAction()
        data class SetTaldeNoEnable(private val enable: Boolean) : ViewAction()
        object ShowControls : ViewAction()
        object ResetAutoSpin : ViewAction()
    }

}
