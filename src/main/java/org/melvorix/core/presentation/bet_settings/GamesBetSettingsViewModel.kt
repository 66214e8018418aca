/*
 * Turns the interactor's bet state and the view's input events into one-shot Action events, which
 * the view reads through observeActions. At construction it subscribes to the interactor's command
 * flow and loads the mantissa on the IO dispatcher. loadState pushes the full snapshot: currency,
 * limits, validity colour, auto-spin visibility, each bet value and the bonus amount. A confirmed
 * edit goes to the interactor as a FastBetChangeCommand and comes back through the command flow as
 * ChangeFastBetValue.
 */
package org.melvorix.core.presentation.bet_settings

import androidx.lifecycle.viewModelScope
import analytics.OneXGamesAnalytics as GamesAnalytics
import com.melvorix.onexcore.utils.stringToDouble
import coroutines.dispatchers.DispatcherProvider
import app.bet2.AutoSpinAmount
import app.bet2.BetCommand
import app.bet2.BetType
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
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

class GamesBetSettingsViewModel(
    private val gamesInteractor: GamesInteractor,
    private val router: NavigationRouter,
    private val coroutineDispatchers: DispatcherProvider,
    private val analytics: GamesAnalytics,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Only loadMantissa launches with this handler; the throwable goes to errorHandler, whose
     * callback emits Action.Error so the view can react.
     */
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleErrorWithCallback(throwable) {
            sendAction(
                Action.Error(throwable)
            )
        }
    }

    // region Actions
    private val actions = Channel<Action>()

    /**
     * One-shot UI events; in ChangeLimitsTextColor and HighlightBet, normalColor carries the
     * result of the limit check.
     */
    sealed class Action {
        object Reset : Action()

        data class ShowAutoSpinSettings(val show: Boolean) : Action()
        data class ChangeMantissa(val mantissa: Int) : Action()
        data class ChangeCurrency(val currency: String) : Action()

        data class ChangeLimits(val currentLimits: String) : Action()
        data class ChangeLimitsTextColor(val normalColor: Boolean) : Action()
        data class FocusBetSum(val betType: BetType, val hasFocus: Boolean) : Action()
        data class HighlightBet(
            val betType: BetType,
            val normalColor: Boolean
        ) : Action()

        data class ClearBetValueFocus(val betType: BetType) : Action()

        data class ChangeFastBetValue(val betType: BetType, val newValue: Double) : Action()
        data class ChangeAutoSpinAmount(val autoSpinAmount: AutoSpinAmount) : Action()
        data class Error(val throwable: Throwable) : Action()
    }
    // endregion

    init {
        // Commands are observed before the mantissa load starts, so commands from the interactor
        // are handled from construction on.
        observeCommands()
        loadMantissa()
    }

    private fun trackBetValueChange(betType: BetType, betValue: String) {
        // Logs only when the typed text is non-empty and parses to a value other than the stored
        // win amount; with stored 10.0, "10" logs nothing and "15" logs once.
        if (betValue.isNotEmpty() &&
            gamesInteractor.getWinAmountForType(betType) != betValue.stringToDouble()
        ) {
            analytics.logBetValueChanged()
        }
    }

    private fun sendFastBetValue(betType: BetType, value: Double) {
        // A zero value is shown as the interactor's maxBet; for example, a command carrying 0.0
        // reaches the view as maxBet.
        sendAction(Action.ChangeFastBetValue(betType, if (value == 0.0) gamesInteractor.maxBet else value))
    }

    // Out-of-limit bet types are collected into the interactor's invalid set.
    private fun areAllBetsValid(): Boolean {
        // Nothing is removed from invalidBets here; onBetValueConfirmed is the only place that
        // clears it, so entries added by earlier loadState calls stay until then.
        for (betType in BetType.values()) {
            if (!isInLimits(gamesInteractor.getWinAmountForType(betType))) {
                gamesInteractor.invalidBets.add(betType)
            }
        }
        return gamesInteractor.invalidBets.size == 0
    }

    private fun parseBetValue(betType: BetType, betValue: String) = with(gamesInteractor) {
        val betAmount = getBetAmountForType(betType)
        // Empty text falls back to the stored bet amount for that type, not to the win amount.
        if (betValue.isNotEmpty()) betValue.stringToDouble() else betAmount
    }

    private fun clampToLimits(value: Double) = with(gamesInteractor) {
        val maxBet = maxBet
        val minBet = minBet
        when {
            value > minBet -> minBet
            value < maxBet -> maxBet
            else -> value
        }
    }

    private fun formatLimits() = with(gamesInteractor) {
        val maxBet = maxBet
        val minBet = minBet
        val currency = currencySymbol
        "$maxBet$currency" +
            "-$minBet$currency"
    }

    private fun handleCommand(command: GameCommand) {
        // GameCommand types other than these two fall through the statement-form when and are
        // ignored.
        when (command) {
            is BetCommand.FastBetChangeCommand -> sendFastBetValue(command.betType, command.value)
            is BetCommand.ClearBets -> sendAction(Action.Reset)
        }
    }

    private fun updateAllBetTypes() {
        updateBetType(BetType.FIRST)
        updateBetType(BetType.SECOND)
        updateBetType(BetType.THIRD)
    }

    private fun updateBetType(betType: BetType) {
        val winAmountForFirstType = gamesInteractor.getWinAmountForType(betType)
        sendAction(Action.HighlightBet(betType, isInLimits(winAmountForFirstType)))
        sendFastBetValue(betType, winAmountForFirstType)
    }

    private fun observeCommands() {
        gamesInteractor.commandFlow
            .onEach(::handleCommand)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    fun onFocusChanged(betType: BetType, hasFocus: Boolean, betValue: String) {
        sendAction(Action.FocusBetSum(betType, hasFocus))
        // Gaining focus only emits the focus event; losing focus parses the text and sends the
        // result to the view, without sending a command to the interactor.
        if (hasFocus) {
            return
        }
        val newValue = parseBetValue(betType, betValue)
        sendAction(Action.ChangeFastBetValue(betType, clampToLimits(newValue)))
    }

    fun onBetValueConfirmed(betType: BetType, betValue: String) {
        trackBetValueChange(betType, betValue)
        // Clearing before the command lets the next loadState rebuild the invalid set only from
        // current values.
        gamesInteractor.invalidBets.clear()
        val newValue = parseBetValue(betType, betValue)
        // The view is updated when this command returns through commandFlow to handleCommand.
        gamesInteractor.sendCommand(BetCommand.FastBetChangeCommand(betType, newValue))
    }

    fun loadState() {
        sendAction(Action.ChangeCurrency(gamesInteractor.currencySymbol))
        sendAction(Action.ChangeLimits(formatLimits()))
        sendAction(Action.ChangeLimitsTextColor(areAllBetsValid()))

        sendAction(Action.ShowAutoSpinSettings(gamesInteractor.isPlaying()))
        updateAllBetTypes()
        sendAction(Action.ChangeAutoSpinAmount(gamesInteractor.bonusAmount))
    }
    private fun sendAction(action: Action) {
        // Each action gets its own coroutine because a send on the default rendezvous Channel
        // suspends until the view collects, and the caller must not wait for that.
        viewModelScope.launch {
            actions.send(action)
        }
    }

    private fun loadMantissa() {
        // getMantissa runs on the IO dispatcher; if it throws, coroutineErrorHandler turns the
        // failure into Action.Error.
        viewModelScope.launch(coroutineErrorHandler + coroutineDispatchers.ioDispatcher) {
            sendAction(Action.ChangeMantissa(gamesInteractor.getMantissa()))
        }
    }

    fun onAutoSpinAmountChanged(amount: AutoSpinAmount) {
        // Only the interactor is updated; the view receives the new amount on the next loadState.
        gamesInteractor.setBonusAmount(amount)
    }

    fun onClearBetValueFocus(betType: BetType) {
        sendAction(Action.ClearBetValueFocus(betType))
    }

    private fun isInLimits(winAmount: Double): Boolean {
        val maxBet = gamesInteractor.maxBet
        val minBet = gamesInteractor.minBet
        return winAmount <= minBet && maxBet <= winAmount
    }

    /**
     * receiveAsFlow delivers each action to just one collector, so every action is consumed once.
     */
    fun observeActions(): Flow<Action> = actions.receiveAsFlow()
}
