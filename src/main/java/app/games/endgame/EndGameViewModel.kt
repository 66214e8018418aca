/*
 * Drives the end-of-game screen from the shared game command flow. It turns finished-game commands
 * into a result state (win, draw, half-return bonus, stake) and switches the screen's buttons on
 * or off. Replay and close clicks are sent back to the games interactor as commands, and the
 * top-up click opens the payment screen for the games balance. Command observation starts in init,
 * and the UI reads two state flows. The buttons start disabled.
 */
package app.games.endgame

import androidx.lifecycle.viewModelScope
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.luckywheel.model.BonusType
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import app.payment.router.PaymentRouter
import app.rx.utils.applySingleSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import common.model.defaultString
import viewmodel.factory.BaseViewModel

class EndGameViewModel(
    private val router: NavigationRouter,
    private val gamesInteractor: GamesInteractor,
    private val blockPaymentNavigator: PaymentRouter,
    private val balanceInteractor: BalanceManager,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Holds only the latest action, so sending the same action twice in a row does not emit it
     * again.
     */
    private val actionState: MutableStateFlow<ViewAction> =
        MutableStateFlow(ViewAction.EnableButtons(false))
    private val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())

    /**
     * Used only by the replay coroutine, so a failed balance fetch or bet check goes to
     * errorHandler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, th ->
        errorHandler.handleError(th)
    }

    data class ViewState(
        val win: Boolean = false,
        val winAmount: Double = 0.0,
        val currencySymbol: String = String.defaultString(),
        val returnHalfBonus: Boolean = false,
        val draw: Boolean = false,
        val betSum: Double = 0.0,
        val showPlayAgain: Boolean = true
    )

    sealed class ViewAction {
        data class EnableButtons(val enable: Boolean) : ViewAction()
    }

    init {
        observeCommand()
    }

    /**
     * Resume disables the buttons, and Stop, HideBetPanel and Close enable them. Any command not
     * listed here is ignored.
     */
    private fun handleCommand(command: GameCommand) {
        when (command) {
            is BetCommand.GameFinishedCommand -> {
                sendAction(ViewAction.EnableButtons(true))
                handleWin(command)
            }

            is BetCommand.ShowReplayButton -> {
                viewState.update { it.copy(showPlayAgain = command.show) }
            }

            is BetCommand.Resume -> {
                sendAction(ViewAction.EnableButtons(false))
            }

            is BetCommand.Stop,
            is BetCommand.HideBetPanel,
            is BetCommand.Close -> sendAction(ViewAction.EnableButtons(true))

            else -> {}
        }
    }

    private fun handleWin(command: BetCommand.GameFinishedCommand) {
        // The stake is reset to maxBet after a free-bet bonus or when the stake is 0.0. This
        // happens before betSum is read below, so betSum sees whatever updateBalance changed.
        if (command.bonusType.isFreeBetBonus() || gamesInteractor.availableBalance == 0.0) {
            gamesInteractor.updateBalance(gamesInteractor.maxBet)
        }
        viewState.update {
            it.copy(
                win = command.winAmount > 0.0,
                winAmount = command.winAmount,
                currencySymbol = command.currencySymbol,
                returnHalfBonus = isReturnHalfLose(command),
                draw = command.draw,
                betSum = gamesInteractor.availableBalance
            )
        }
    }

    /**
     * Example: a RETURN_HALF bet with statusBet LOSE and winAmount 5.0 gives true. The same bet
     * with winAmount 0.0 gives false.
     */
    private fun isReturnHalfLose(win: BetCommand.GameFinishedCommand): Boolean =
        win.bonusType == BonusType.RETURN_HALF && win.winAmount > 0.0 && win.statusBet == BetStatus.LOSE

    private fun observeCommand() {
        // An exception thrown by handleCommand or by the upstream flow is only printed, and
        // collection then stops, so no later command is handled.
        gamesInteractor.commandFlow
            .onEach { handleCommand(it) }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    fun playAgainClicked() {
        // The buttons stay disabled while the balance is fetched. They are re-enabled only on
        // VALID when no game is loading.
        sendAction(ViewAction.EnableButtons(false))
        gamesInteractor.setBonusActive(true)
        viewModelScope.launch(exceptionHandler) {
            val accountBalance = balanceInteractor.getBalance(BalanceType.GAMES).await()

            // Checks the current stake against the games account money.
            when (gamesInteractor.checkBetValidity(gamesInteractor.availableBalance, accountBalance.money)) {
                GamesInteractor.BetCheckResult.VALID -> {
                    if (!gamesInteractor.isGameLoading()) {
                        sendAction(ViewAction.EnableButtons(true))
                    }
                    gamesInteractor.sendCommand(BetCommand.ClearBets)
                }

                // Hides the bet panel and turns the bonus back off, undoing setBonusActive(true)
                // above. The buttons stay disabled, as they do for any other result.
                GamesInteractor.BetCheckResult.NOT_ENOUGH_MONEY -> {
                    gamesInteractor.sendCommand(BetCommand.HideBetPanel)
                    gamesInteractor.setBonusActive(false)
                }
                else -> {}
            }
        }
    }

    fun openGamesBalance() {
        // Fetches the games balance on the Rx schedulers and passes its id to the payment screen
        // with the lock flag set to true.
        balanceInteractor
            .getBalance(BalanceType.GAMES)
            .applySingleSchedulers()
            .subscribe(::openPaymentScreen) { errorHandler.handleError(it) }
            .track()
    }

    fun onCloseClicked() {
        sendAction(ViewAction.EnableButtons(false))
        gamesInteractor.sendCommand(BetCommand.Collapse)
    }

    private fun openPaymentScreen(balance: Balance) {
        blockPaymentNavigator.openPaymentWithLock(router, true, balance.id)
    }

    private fun sendAction(action: ViewAction) {
        // The value is set inside a coroutine on viewModelScope rather than directly in the
        // caller.
        viewModelScope.launch { actionState.value = action }
    }

    fun getActions(): Flow<ViewAction> = actionState

    fun getViewState(): Flow<ViewState> = viewState
}
