/*
 * Drives the fast-bet buttons of this game screen and turns user clicks and interactor commands
 * into one-shot ViewActions. On creation it enables the controls, fills every BetType button and
 * starts listening to commandFlow. A click disables the controls and then either sends a bet
 * command or shows a reject dialog, and later commands re-enable them.
 */
package app.taldeno

import analytics.OneXGamesAnalytics
import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.bet2.BetType
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

class TaldeNoViewModel(
    private val router: NavigationRouter,
    private val gamesInteractor: GamesInteractor,
    private val analytics: OneXGamesAnalytics,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Rendezvous channel exposed through receiveAsFlow, so each action reaches only one collector.
     */
    private val actionChannel = Channel<ViewAction>()

    val actionsFlow: Flow<ViewAction> get() = actionChannel.receiveAsFlow()

    init {
        sendAction(ViewAction.Enable(true))
        updateFastBetValues()
        observeCommands()
    }

    /**
     * A value that is not positive (zero, negative or NaN) falls back to maxBet, e.g. 0.0 with
     * maxBet 100.0 shows 100.0.
     */
    private fun setFastBetValue(betType: BetType, value: Double) {
        val maxBet = gamesInteractor.maxBet
        val currency = gamesInteractor.currencySymbol
        sendAction(ViewAction.SetFastBetButtonValue(betType, if (!(value > 0)) { maxBet } else { value }, currency))
    }

    private fun canPlaceTaldeNo(type: BetType): Boolean {
        val winAmount = gamesInteractor.getWinAmountForType(type)
        val maxBet = gamesInteractor.maxBet
        val minBet = gamesInteractor.minBet
        return winAmount <= minBet && maxBet <= winAmount
    }

    private fun updateFastBetValues() {
        BetType.values().forEach {
            setFastBetValue(it, gamesInteractor.getWinAmountForType(it))
        }
    }

    /**
     * catch also sees exceptions thrown from handleCommand in onEach, and after it runs the flow
     * completes, so no further commands are handled.
     */
    private fun observeCommands() {
        gamesInteractor.commandFlow
            .onEach { handleCommand(it) }
            .catch {
                errorHandler.handleError(it)
                it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    private fun showRejectBetDialog(type: BetType) {
        // True when the type's win amount is below maxBet. Controls are re-enabled because
        // onBetClicked disabled them first.
        val shouldShowSpin = gamesInteractor.getWinAmountForType(type) < gamesInteractor.maxBet
        sendAction(ViewAction.Enable(true))
        sendAction(ViewAction.ShowRejectBetDialog(shouldShowSpin))
    }

    fun onBetClicked(betType: BetType) {
        // In a free game the click is ignored entirely, with no analytics and no disable.
        if (gamesInteractor.isFreeGame()) return

        analytics.logTaldeNoClick()
        // Stays disabled after a bet is placed until a command such as EnableBetCommand or Expand
        // re-enables it.
        sendAction(ViewAction.Enable(false))
        if (canPlaceTaldeNo(betType)) {
            placeTaldeNo(betType)
        } else {
            showRejectBetDialog(betType)
        }
    }

    fun handleCommand(command: GameCommand) {
        when (command) {
            is BetCommand.StartGame -> updateFastBetValues()
            is BetCommand.FastBetChangeCommand -> setFastBetValue(command.betType, command.value)
            is BetCommand.EnableBetCommand -> sendAction(ViewAction.Enable(command.enabled))
            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand,
            is BetCommand.Close,
            is BetCommand.HideBetPanel,
            is BetCommand.Expand -> sendAction(ViewAction.Enable(true))
            else -> {}
        }
    }

    private fun placeTaldeNo(type: BetType) {
        gamesInteractor.sendCommand(BetCommand.BetSetCommand(gamesInteractor.getWinAmountForType(type)))
    }

    fun onInfoClicked() {
        gamesInteractor.sendCommand(BetCommand.Spin)
    }

    /**
     * Each action is sent from its own coroutine, so callers never suspend while the send waits
     * for a collector.
     */
    private fun sendAction(action: ViewAction) {
        viewModelScope.launch { actionChannel.send(action) }
    }

    sealed class ViewAction {
        data class Enable(val enable: Boolean) : ViewAction()
        data class ShowRejectBetDialog(val minBet: Boolean) : ViewAction()
        data class SetFastBetButtonValue(val betType: BetType, val value: Double, val currencySymbol: String) : ViewAction()
    }

}
