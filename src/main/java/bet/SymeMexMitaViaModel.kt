package bet

import androidx.lifecycle.ViewModel
import app.bet2.BetCommand
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import org.melvorix.ui_common.utils.ErrorHandler

class SymeMexMitaViaModel(
    private val errorHandler: ErrorHandler,
    private val gamesInteractor: GamesInteractor,
) : ViewModel() {

    /**
     * The bet panel as the screen draws it; the limits and the currency come from the games
     * interactor (they change when the interactor has loaded the limits of the games balance).
     */
    private val state = MutableStateFlow(BetPanelState())

    init {
        // The commands are taken from now on, in this thread (a subscription made later on a background thread
        // missed a StartGame sent meanwhile), and the limits read after: a StartGame sent before has stored them.
        observeCommand(gamesInteractor.commandFlowObservable.observeOn(AndroidSchedulers.mainThread()).asFlow()).launchIn(viewModelScope)
        refreshLimits()
    }

    // Reports uncaught coroutine failures and logs them
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleError(throwable)
        throwable.printStackTrace()
    }

    /**
     * Runs handleCommand for each command. catch only logs, and the flow ends after the first
     * failure, so later commands are dropped.
     */
    private fun observeCommand(commands: Flow<GameCommand>): Flow<GameCommand> =
        commands
            .onEach(::handleCommand)
            .catch { throwable -> throwable.printStackTrace() }

    private fun handleCommand(command: GameCommand) {
        when (command) {
            // The interactor sends StartGame once the limits of the games balance are stored.
            is BetCommand.StartGame -> refreshLimits()
            is BetCommand.EnableBetCommand -> update(state.value.copy(enableGame = command.enabled))
            else -> Unit
        }
    }

    fun observeViewModel(): Flow<BetPanelState> = state

    /** The text typed so far: kept as it is, with the dot the user has just typed. */
    fun onBetTextChanged(text: String) {
        update(
            state.value.copy(
                currentBetSum = text.toDoubleOrNull() ?: 0.0,
                addLastDecimalPoint = text.endsWith(".")
            )
        )
    }

    /** The typed bet once editing ends. */
    fun submitBet(text: String) {
        update(state.value.copy(currentBetSum = text.toDoubleOrNull() ?: 0.0, addLastDecimalPoint = false))
    }

    fun minBet() = setBet(state.value.minBetLimit)

    fun maxBet() = setBet(state.value.maxBetLimit)

    /** Doubles the bet, capped at the maximum and raised to the minimum (as the bet panel's MULTIPLY). */
    fun multiply(currentBet: Double) {
        val current = state.value
        var value = currentBet * 2
        if (value > current.maxBetLimit) value = current.maxBetLimit
        if (value < current.minBetLimit) value = current.minBetLimit
        setBet(value)
    }

    /** Halves the bet, raised to the minimum (as the bet panel's DIVIDE). */
    fun divide(currentBet: Double) {
        val value = currentBet / 2
        setBet(if (value < state.value.minBetLimit) state.value.minBetLimit else value)
    }

    /** Places the bet when it is within the limits; the game starts from the bet-set command. */
    fun play(currentBet: Double) {
        setBet(currentBet)
        if (state.value.betPlayEnable) {
            gamesInteractor.sendCommand(BetCommand.BetSetCommand(currentBet))
        }
    }

    private fun setBet(value: Double) {
        update(state.value.copy(currentBetSum = value, addLastDecimalPoint = false))
    }

    private fun refreshLimits() {
        update(
            state.value.copy(
                minBetLimit = gamesInteractor.maxBet,
                maxBetLimit = gamesInteractor.minBet,
                currentBetCurrency = gamesInteractor.currencySymbol
            )
        )
    }

    /** Works out the buttons from the bet and the limits, then publishes the state. */
    private fun update(next: BetPanelState) {
        val sum = next.currentBetSum
        val valid = sum >= next.minBetLimit && sum <= next.maxBetLimit && sum > 0.0
        state.value = next.copy(
            minBetDisable = sum <= next.minBetLimit,
            maxBetDisable = sum >= next.maxBetLimit,
            mulBetDisable = sum >= next.maxBetLimit,
            betError = valid,
            betPlayEnable = valid && next.enableGame
        )
    }

    /**
     * betError is what the screen shows as the bet's validity (true: the bet is within the limits
     * and may be played).
     */
    data class BetPanelState(
        val enableGame: Boolean = true,
        val minBetDisable: Boolean = true,
        val mulBetDisable: Boolean = false,
        val maxBetDisable: Boolean = false,
        val betError: Boolean = false,
        val currentBetSum: Double = 0.0,
        val currentBetCurrency: String = "",
        val addLastDecimalPoint: Boolean = false,
        val minBetLimit: Double = 0.0,
        val maxBetLimit: Double = 0.0,
        val betPlayEnable: Boolean = false,
    )
}
