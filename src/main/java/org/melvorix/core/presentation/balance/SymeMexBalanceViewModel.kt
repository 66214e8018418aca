/*
 * A view model that drives a game screen's balance selector and its balance state. Game commands
 * arrive from gamesInteractor.commandFlow and go to handleCommand, which first recomputes the
 * button flag and then either changes the loading and enabled flags or starts balance work. That
 * work loads, saves and activates balances under BalanceType.GAMES and sends ChangeAccountCommand
 * back to the interactor. The three flags combine into an enable flag only after isBalanceEnabled
 * has been called. Everything meant for the UI leaves as an Action through one channel, which
 * getActionsFlow exposes.
 */
package org.melvorix.core.presentation.balance

import androidx.lifecycle.viewModelScope
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.onexcore.utils.subtract2
import coroutines.dispatchers.DispatcherProvider
import app.bet2.BetCommand
import app.luckywheel.model.BonusType
import app.bet2.GameCommand
import app.bet2.GameStatus
import app.bet2.GamesInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.payment.router.LockedPaymentRouter
import app.roulette.domain.ActiveBalanceUpdater
import app.rx.utils.applySingleSchedulers
import viewmodel.factory.BaseViewModel

class SymeMexBalanceViewModel(
    private val router: NavigationRouter,
    private val setActiveAccountWithCurrencyScenario: ActiveBalanceUpdater,
    private val gamesInteractor: GamesInteractor,
    private val screenBalanceInteractor: BalanceManager,
    private val balanceInteractor: BalanceInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val paymentNavigator: LockedPaymentRouter,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Adding this handler to a launch sends that coroutine's failures to errorHandler. Launches
     * without it, such as sendAction and isBalanceEnabled, do not report errors this way.
     */
    private val scope = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleError(throwable)
    }

    /**
     * A default Channel is a rendezvous channel, so each send suspends until a collector takes it.
     * sendAction therefore launches a coroutine per send, so that callers never wait.
     */
    private val actionChannel = Channel<Action>()

    private val isLoading = MutableStateFlow(false)
    /**
     * Starts true, but the selector still stays off until a command makes isButtonEnabled true.
     */
    private val balanceEnabled = MutableStateFlow(true)
    private val isButtonEnabled = MutableStateFlow(false)
    /**
     * Kept so that the next isBalanceEnabled call can cancel this collector before starting
     * another.
     */
    private var balanceEnabledJob: Job? = null

    init {
        observeCommand()
    }

    /**
     * Each call cancels the previous collector and starts a new one, so every EnableBalanceSelector
     * action is emitted once.
     */
    fun isBalanceEnabled() {
        balanceEnabledJob?.cancel()
        balanceEnabledJob = viewModelScope.launch {
            // The selector is usable only while the button is enabled and no loading blocks the balance
            combine(
                isLoading,
                isButtonEnabled,
                balanceEnabled
            ) { isLoading, isButtonEnabled, isBalanceEnabled ->
                (!isLoading || isBalanceEnabled) && isButtonEnabled
            }.collect {
                // Example: isLoading true, balanceEnabled false and button enabled gives (false ||
                // false) && true, which is false. isFreeGame is read at each emission and not
                // observed, so a change to it alone emits nothing.
                sendAction(Action.EnableBalanceSelector(it && !gamesInteractor.isFreeGame()))
            }
        }
    }

    fun balanceClicked() {
        viewModelScope.launch(scope) {
            val isBonusAllowed = gamesInteractor.isBonusAccountAllowedForCurrentGame()
            showBalanceDialog(isBonusAllowed)
        }
    }

    private fun handleCommand(command: GameCommand) {
        // Runs for every command, including those that reach else. A StateFlow ignores an equal
        // value, so the combine above re-emits only on a real change.
        updateButtonState()
        when (command) {
            is BetCommand.BetSetCommand -> {
                // While a bonus is activated, placing a bet leaves both flags as they were.
                if (!gamesInteractor.isBonusActivated()) {
                    balanceEnabled.value = false
                    isLoading.value = true
                }
            }
            is BetCommand.ClearBets -> {
                balanceEnabled.value = false
                isLoading.value = true
            }
            is BetCommand.HideLoader -> {
                updateLocalGameBalance()
            }
            is BetCommand.HideBetPanel,
            is BetCommand.ShowErrorDialogCommand -> {
                balanceEnabled.value = true
                isLoading.value = false
            }
            is BetCommand.Collapse -> {
                // Because isLoading becomes true, the combine reduces to balanceEnabled && button,
                // which is enabled only outside a free game.
                balanceEnabled.value = !gamesInteractor.isFreeGame()
                isLoading.value = true
            }
            is BetCommand.GameFinishedCommand -> {
                balanceEnabled.value = true
                // isLoading is left untouched here, yet with balanceEnabled true the combined flag
                // depends only on the button state.
                showNewGameBalance(command.newBalance)
            }
            is BetCommand.Refresh -> {
                refreshBalance()
            }
            is BetCommand.ShowLoader -> {
                balanceEnabled.value = true
                isLoading.value = false
            }
            is BetCommand.GetGameBalance -> {
                getBalanceById(command.accountId)
            }
            is BetCommand.Close -> {
                sendAction(Action.Dismiss)
            }
            is BetCommand.Expand -> {
                sendAction(Action.Hide)
            }
            is BetCommand.Retry -> {
                loadPrimaryBalance()
            }
            else -> Unit
        }
    }

    fun initGameBalance() {
        // A balance already held by gamesInteractor wins. Only when it is null is the last saved
        // games balance loaded.
        viewModelScope.launch(scope + coroutineDispatchers.ioDispatcher) {
            val balance = gamesInteractor.balance
            if (balance != null) {
                applyBalance(balance)
            } else {
                loadLastBalance()
            }
        }
    }

    private suspend fun loadLastBalance() {
        val lastBalance = screenBalanceInteractor.getLastBalance(BalanceType.GAMES).await()
        applyBalance(lastBalance)
        // Caches the loaded balance, so later calls to initGameBalance skip the load.
        gamesInteractor.setBalance(lastBalance)
    }

    private fun observeCommand() {
        // Commands are handled in emission order on viewModelScope. After an exception, catch only
        // logs it and the flow completes, so no later command is handled.
        gamesInteractor.commandFlow
            .onEach(::handleCommand)
            .catch {
                it.printStackTrace()
            }.launchIn(viewModelScope)
    }

    private fun refreshBalance() {
        // Does nothing when betLimitsRange is null. Otherwise the same value is announced to the
        // UI and then made active.
        gamesInteractor.betLimitsRange?.let {
            notifyBalanceSelected(it)
            setActiveBalance(it)
        }
    }

    private fun onBalanceLoaded(balance: Balance) {
        sendAction(Action.SelectBalance(balance))
        screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)
        // Passes false here, as applyBalance does, while setActiveBalance passes true.
        gamesInteractor.sendCommand(BetCommand.ChangeAccountCommand(balance, false))

        gamesInteractor.setCurrencySymbol(balance.currencySymbol)
    }


    /**
     * Called directly and on a Retry command. The Rx subscription is tracked, and a failure goes
     * to errorHandler.
     */
    fun loadPrimaryBalance() {
        balanceInteractor
            .getUserBalance()
            .applySingleSchedulers()
            .subscribe(::onBalanceLoaded, { errorHandler.handleError(it) })
            .track()
    }

    fun setActiveBalance(balance: Balance) {
        // Collapse is sent before the balance is saved and before the account change command.
        gamesInteractor.sendCommand(BetCommand.Collapse)
        screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)
        gamesInteractor.sendCommand(BetCommand.ChangeAccountCommand(balance, true))
    }

    private fun getBalanceById(accountId: Long) {
        viewModelScope.launch(scope) {
            val balance = balanceInteractor.loadBalance(accountId).await()
            sendAction(Action.SelectBalance(balance))
            screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)
            // Activation goes through the ActiveBalanceUpdater here, not through a
            // ChangeAccountCommand.
            setActiveAccountWithCurrencyScenario.setActiveBalance(balance)
        }
    }

    private fun sendAction(action: Action) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    private fun notifyBalanceSelected(balanceInfo: Balance) {
        sendAction(Action.SelectBalance(balanceInfo))
    }

    private fun showNewGameBalance(newBalance: Double) {
        viewModelScope.launch(scope) {
            // Awaiting the update first ensures the read below returns the new amount.
            screenBalanceInteractor.updateBalance(BalanceType.GAMES, newBalance).await()
            val currentGameBalance = screenBalanceInteractor.getBalance(BalanceType.GAMES).await()
            gamesInteractor.setActiveItem(currentGameBalance)
            notifyBalanceSelected(currentGameBalance)
        }
    }

    private fun applyBalance(accountType: Balance) {
        notifyBalanceSelected(accountType)
        gamesInteractor.sendCommand(BetCommand.ChangeAccountCommand(accountType, false))
    }

    private fun updateButtonState() {
        // && binds tighter than ||, so this means DEFAULT, or FINISHED while no game has started.
        isButtonEnabled.value = gamesInteractor.processState() == GameStatus.DEFAULT ||
                gamesInteractor.processState() == GameStatus.FINISHED && !gamesInteractor.isGameStarted()
    }

    /**
     * Reads the games balance once and opens payment for its id. It does not keep observing.
     */
    fun observeScreenBalance() {
        screenBalanceInteractor
            .getBalance(BalanceType.GAMES)
            .applySingleSchedulers()
            .subscribe({ navigateToPayment(it) }, { errorHandler.handleError(it) })
            .track()
    }

    private fun navigateToPayment(balance: Balance) {
        paymentNavigator.openPaymentWithLockAndFlag(router, true, balance.id, false)
    }

    private fun showBalanceDialog(isBonusAccountAllowed: Boolean) {
        // The dialog action is sent only when isGameLoading returns true. Otherwise nothing is
        // emitted.
        if (!gamesInteractor.isGameLoading()) return
        sendAction(Action.ShowBalanceDialog(isBonusAccountAllowed))
    }

    private fun convertBalance(currentGameBalance: Balance) {
        // With a FREE_BET bonus, the balance is neither shown nor stored.
        if (gamesInteractor.gameSettings.bonusType == BonusType.FREE_BET)
            return
        val averageSum = subtract2(currentGameBalance.money, gamesInteractor.winAmount)
        // copy leaves the fetched balance unchanged. Only the copy, holding the subtract2 result,
        // goes to the UI.
        val updateCurrentGameBalance = currentGameBalance.copy(money = averageSum)
        notifyBalanceSelected(updateCurrentGameBalance)
        // Stores the same computed amount under the original balance id.
        balanceInteractor.updateBalance(currentGameBalance.id, averageSum)
    }

    private fun updateLocalGameBalance() {
        viewModelScope.launch(scope) {
            val currentGameBalance = screenBalanceInteractor.getBalance(BalanceType.GAMES).await()
            convertBalance(currentGameBalance)
        }
    }

    /**
     * Every call wraps the same channel. With several collectors, each action goes to only one of
     * them.
     */
    fun getActionsFlow(): Flow<Action> = actionChannel.receiveAsFlow()

    /**
     * The only output this view model gives the UI. Every instance is sent through sendAction.
     */
    sealed class Action {

        object Dismiss : Action()

        object Hide : Action()

        data class SelectBalance(val balance: Balance) : Action()

        // Carries whether the bonus account is allowed for the current game, as returned by
        // isBonusAccountAllowedForCurrentGame.
        data class ShowBalanceDialog(val value: Boolean) : Action()

        // Carries the combined flag from isBalanceEnabled, already forced to false during a free
        // game.
        data class EnableBalanceSelector(val value: Boolean) : Action()
    }
}
