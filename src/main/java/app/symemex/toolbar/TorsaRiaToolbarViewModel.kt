/*
 * Connects a game's toolbar to the shared games interactor: it installs the bonus at creation,
 * then listens to the interactor's command stream and turns each command into toolbar state or
 * further commands. UI calls such as bonus selection, rules and back go out as commands to the
 * interactor or as router navigation. Screen state is held in a state flow that the UI reads
 * through observeState. One-off events go through a channel that the UI reads through
 * observeActions.
 */
package app.symemex.toolbar

import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import bonus2.GetActiveBonusScenario
import com.melvorix.onexcore.utils.MoneyFormatter
import coroutines.dispatchers.DispatcherProvider
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.melvorix.core.presentation.models.RuleData
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

class TorsaRiaToolbarViewModel(
    private val router: NavigationRouter,
    private val gameBonus: Bonus,
    private val gamesInteractor: GamesInteractor,
    private val appScreensProvider: RouterApi,
    private val coroutineDispatchers: DispatcherProvider,
    private val errorHandler: ErrorHandler,
    private val type: GameType,
    private val getBonusUseCase: GetActiveBonusScenario,
) : BaseViewModel() {

    /**
     * Used only by the coroutine in checkBonusAccountAllowed, so its failures go to errorHandler
     * instead of the scope's default handling.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleError(throwable)
    }

    /**
     * A rendezvous channel: each send waits until a collector takes the action, and receiveAsFlow
     * hands each action to only one collector.
     */
    private val actionChannel: Channel<Action> = Channel()

    private val state = MutableStateFlow(ViewState())

    /**
     * The bonus is set before command collection starts, so no command is handled before it is in
     * place.
     */
    init {
        gamesInteractor.setBonus(gameBonus)
        observeCommands()
    }

    fun switchBonusAccount(enableSound: Boolean) {
        gamesInteractor.setSoundEnabled(enableSound.not())
        gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
        router.closeAll()
    }

    fun showBetRules() {
        if (gamesInteractor.isGameLoading()) {
            val gameType = gamesInteractor.gameType
            val minBet = gamesInteractor.maxBet
            val maxBet = gamesInteractor.minBet
            val currency = gamesInteractor.currencySymbol
            val moneyFormatter = MoneyFormatter
            // Runs only while isGameLoading() is true; otherwise nothing is opened.
            sendAction(
                Action.OpenRules(
                    ruleData = RuleData(
                        gameType.getRulesKey(),
                        mapOf(
                            "\$MAX_BET" to moneyFormatter.formatWithCurrency(maxBet, currency),
                            "\$MIN_BET" to moneyFormatter.formatWithCurrency(minBet, currency),
                        )
                    )
                )
            )
        }
    }

    /**
     * Confirm is sent before navigating, and both happen only while isGameLoading() is true.
     */
    fun openBonuses() {
        if (gamesInteractor.isGameLoading()) {
            gamesInteractor.sendCommand(BetCommand.Confirm)
            router.navigateTo(appScreensProvider.openScreenIf(true, type))
        }
    }

    fun onBonusClicked() {
        // Leaves early when a round is in process outside bonus mode, so the bonus cannot be
        // dropped then.
        if (gamesInteractor.isBonusMode().not() && gamesInteractor.processState().isInProcess()) return
        // The dialog branch needs bonus mode, a free spin available and a round in process all
        // together. For example, in bonus mode with a free spin available but no round in process,
        // the bonus is reset and all screens close.
        if (!gamesInteractor.isBonusMode() || !gamesInteractor.isFreeSpinAvailable() || !gamesInteractor.processState()
                .isInProcess()
        ) {
            gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
            router.closeAll()
        } else {
            sendAction(Action.ShowGameIsNotFinishedDialog(true))
        }
    }

    fun selectBonus(bonus: Bonus) {
        gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(bonus))
    }

    fun observeActions(): Flow<Action> = actionChannel.receiveAsFlow()

    fun observeState(): Flow<ViewState> = state

    fun onBackClicked() {
        gamesInteractor.sendCommand(BetCommand.Retry)
    }

    /**
     * Collection runs on the default dispatcher within viewModelScope and stops when the view
     * model is cleared.
     */
    private fun observeCommands() {
        gamesInteractor.commandFlow
            .onEach { command ->
                try {
                    handleCommand(command)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stopping the scope also ends collection.
                    throw e
                } catch (e: Exception) {
                    // Other errors are only printed, so one failing command does not stop the
                    // stream.
                    e.printStackTrace()
                }
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope + coroutineDispatchers.defaultDispatcher)
    }

    private suspend fun handleCommand(command: GameCommand) {
        when (command) {
            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand,
            -> {
                checkBonusAccountAllowedOnCommand()
            }
            is BetCommand.ClearBets -> setToolbarBlocked(true)
            is BetCommand.ResetGame -> {
                // The toolbar is blocked before Undo is sent.
                setToolbarBlocked(true)
                gamesInteractor.sendCommand(BetCommand.Undo)
            }
            is BetCommand.Undo -> checkBonusAccountAllowed()
            is BetCommand.ChangeBonusCommand -> {
                state.update { state ->
                    state.copy(bonus = command.bonus)
                }
            }
            is BetCommand.ChangeAccountCommand -> {
                checkBonusesForCurrentAccount(command.accountSelectedByUser)
            }
            is BetCommand.GameFinishedCommand -> {
                checkBonusAccount()
            }
            else -> {}
        }
    }

    /**
     * The toolbar is unblocked only when no game has started. A non-empty gameSettings bonus is
     * then replaced by an empty one.
     */
    private fun checkBonusAccount() {
        if (!gamesInteractor.isGameStarted()) {
            setToolbarBlocked(false)
        }
        if (gamesInteractor.gameSettings.isEmpty()) return
        gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
    }

    private fun checkBonusAccountAllowedOnCommand() {
        // Unblocks the toolbar even when auto play skips the account check.
        setToolbarBlocked(false)
        if (gamesInteractor.isAutoPlayEnabled()) return
        checkBonusAccountAllowed()
    }

    private fun checkBonusAccountAllowed() {
        // Launched without a dispatcher, so this runs on viewModelScope's main dispatcher rather
        // than the collector's default one.
        viewModelScope.launch(exceptionHandler) {
            gamesInteractor.setStartedFlag(gamesInteractor.isBonusAccountAllowedForCurrentGame())
        }
    }

    private suspend fun checkBonusesForCurrentAccount(isAccountSelectedByUser: Boolean) {
        val isGameBonusAllowed = gamesInteractor.isGameBonusAllowed()
        val isBonusAccountAllowed = gamesInteractor.isBonusAllowedForAccount()
        // Picks at most one command. If the account allows bonuses, the gameSettings bonus is
        // applied. If the user chose the account, the bonus is cleared and Dismiss is sent when an
        // active bonus exists. Otherwise nothing is sent.
        val command = when {
            isBonusAccountAllowed -> BetCommand.ChangeBonusCommand(gamesInteractor.gameSettings)
            isAccountSelectedByUser -> {
                if (getBonusUseCase.getBonus().isEmpty().not()) {
                    sendAction(Action.Dismiss)
                }
                BetCommand.ChangeBonusCommand(Bonus.empty())
            }
            else -> null
        }
        command?.let { betCommand ->
            gamesInteractor.sendCommand(betCommand)
        }
        // Set on every account change, whichever branch above ran.
        gamesInteractor.setBonusFlag(true)
        // Both checks must pass. For example, if the game allows bonuses but the account does not,
        // this is false and bonusesAllowed depends only on canUseBonus.
        val isBonusAllowed = isGameBonusAllowed && isBonusAccountAllowed
        updateBonusState(
            isBonusAllowed = isBonusAllowed,
            isAccountSelectedByUser = isAccountSelectedByUser
        )
        state.update { state ->
            state.copy(
                bonusesAllowed = isBonusAllowed || canUseBonus(),
            )
        }
    }

    /**
     * True only when the game is loaded and gameSettings holds a non-empty bonus.
     */
    private fun canUseBonus() =
        gamesInteractor.isGameLoaded() && !gamesInteractor.gameSettings.isEmpty()

    private fun updateBonusState(isBonusAllowed: Boolean, isAccountSelectedByUser: Boolean) {
        val currentBonus = gamesInteractor.gameSettings
        // If bonuses are allowed, the gameSettings bonus is sent again through selectBonus. If
        // not, the dialog path runs only for a non-empty bonus while the game is not loaded.
        when {
            isBonusAllowed -> selectBonus(currentBonus)
            !currentBonus.isEmpty() && !gamesInteractor.isGameLoaded() -> {
                showBonusAccountDialog(isAccountSelectedByUser)
            }
        }
    }

    private fun showBonusAccountDialog(isAccountSelectedByUser: Boolean) {
        // A user-selected account clears the bonus at once. Any other account change asks the UI
        // to offer switching to the primary account.
        if (isAccountSelectedByUser) {
            sendAction(Action.Empty)
            selectBonus(Bonus.empty())
        } else {
            sendAction(Action.ShowChangeAccountToPrimaryDialog(gamesInteractor.hasBonusBalance()))
        }
    }

    private fun setToolbarBlocked(blocked: Boolean) {
        state.update { state ->
            state.copy(toolbarBlocked = blocked)
        }
    }

    /**
     * Launching lets callers on any thread return at once while send waits for a collector.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    /**
     * Screen state: bonusesAllowed is set on account changes, toolbarBlocked by the reset, undo
     * and finish commands, and bonus by ChangeBonusCommand.
     */
    data class ViewState(
        val bonusesAllowed: Boolean = false,
        val toolbarBlocked: Boolean = false,
        val bonus: Bonus = Bonus.empty(),
    )

    /**
     * One-off UI events that pass through actionChannel and are not kept in ViewState.
     */
    sealed class Action {
        data class OpenRules(val ruleData: RuleData) : Action()
        data class ShowChangeAccountToPrimaryDialog(
            val bonusAccount: Boolean,
        ) : Action()

        object Empty : Action()
        object Dismiss : Action()
        data class ShowGameIsNotFinishedDialog(val show: Boolean) : Action()
    }
}
