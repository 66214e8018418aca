/*
 * Turns game commands from the games interactor into one-shot UI actions for the bet menu. The
 * subscription starts in init and lives in viewModelScope. Each command becomes a BetMenuAction,
 * some after reading the interactor's current play state. Actions go into a channel that the view
 * reads through getActions. An exception in the command flow is printed and ends the subscription.
 */
package app.cache.betmenu

import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.luckywheel.model.BonusType
import app.bet2.GameCommand
import app.bet2.GameStatus
import app.bet2.GamesInteractor
import app.games.toggle.GamesEnabledQuery
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

class BetMenuViewModel(
    private val router: NavigationRouter,
    private val gamesInteractor: GamesInteractor,
    private val getAutoSpinVisibilityForGameUseCase: GamesEnabledQuery,
    private val appScreensProvider: RouterApi,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleError(throwable)
        throwable.printStackTrace()
    }

    /**
     * Created with no capacity argument, so it has no buffer: a send waits until a collector
     * receives the action.
     */
    private val actionChannel = Channel<BetMenuAction>()

    init {
        observeCommands()
    }

    private fun observeCommands() {
        gamesInteractor.commandFlow
            .onEach { command -> handleCommand(command) }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * The checks read interactor state at the moment each command arrives, so the same command can
     * give different flags.
     */
    private fun handleCommand(command: GameCommand) {
        when (command) {
            is BetCommand.Collapse -> sendAction(BetMenuAction.ShowLoading)

            is BetCommand.TaldeNoAllowed -> sendAction(
                BetMenuAction.ShowTaldeNo(command.allowed)
            )

            is BetCommand.Spin -> sendAction(BetMenuAction.HideBetMenu)

            is BetCommand.ClearBets, is BetCommand.ResetGame -> {
                // Either condition alone is enough. For example, a game that has not started, with
                // auto spin visibility enabled and state IN_PROCCESS, gives true. If auto spin
                // visibility is disabled, the result is true only when the game has started.
                val autoSpinEnabled = gamesInteractor.isGameStarted() || (
                    getAutoSpinVisibilityForGameUseCase.isEnabled() &&
                        gamesInteractor.processState() == GameStatus.IN_PROCCESS
                    )

                sendAction(
                    BetMenuAction.GameStarted(autoSpinEnabled)
                )
            }

            is BetCommand.ChangeBonusCommand -> updateBetButtons(command)
            is BetCommand.GameFinishedCommand -> sendAction(BetMenuAction.ShowNoBet)
        }
    }

    private fun updateBetButtons(command: BetCommand.ChangeBonusCommand) {
        val isBonusBet: Boolean = command.bonus.bonusType != BonusType.FREE_BET
        // A FREE_BET bonus makes both flags false. Any other bonus type shows options in DEFAULT
        // state. It also shows them during a started game that is playing and IN_PROCCESS.
        val showOptions = isBonusBet && (
            gamesInteractor.processState() == GameStatus.DEFAULT || (
                gamesInteractor.isPlaying() &&
                    gamesInteractor.processState() == GameStatus.IN_PROCCESS &&
                    gamesInteractor.isGameStarted()
                )
            )

        // Stricter than showOptions: the menu is shown only in DEFAULT state, not during a running
        // game.
        val showBetMenu = command.bonus.bonusType != BonusType.FREE_BET &&
            gamesInteractor.processState() == GameStatus.DEFAULT

        sendAction(BetMenuAction.ShowOptions(showOptions))
        sendAction(BetMenuAction.ShowBetMenu(showBetMenu))
    }

    /**
     * Each action gets its own coroutine, so handleCommand never waits for the view to collect.
     * Sends still pending are cancelled along with viewModelScope.
     */
    private fun sendAction(action: BetMenuAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    /**
     * Each action reaches only one collector, so several collectors would split the actions
     * between them.
     */
    fun getActions(): Flow<BetMenuAction> = actionChannel.receiveAsFlow()

    sealed class BetMenuAction {
        object ShowLoading : BetMenuAction()
        object ShowNoBet : BetMenuAction()
        data class GameStarted(val autoSpin: Boolean) : BetMenuAction()
        data class ShowOptions(val show: Boolean) : BetMenuAction()
        data class ShowBetMenu(val show: Boolean) : BetMenuAction()
        data class ShowTaldeNo(val enable: Boolean) : BetMenuAction()
        object HideBetMenu : BetMenuAction()
    }
}
