/*
 * Drives the screen of a dice game played on suits by turning commands from a shared game command
 * stream, and the user's own actions, into ViewState values. Commands are subscribed to in init
 * and routed by handleCommand to loading, bonus, round-end and reset handling. User calls such as
 * selectSuits, placeBet and startGame pass bets to the bet interactor and send commands back to
 * the games interactor. Every screen update goes through sendState into one replaying shared flow,
 * which the view collects through getState. previousGameType carries the last seen bonus type from
 * one handleBonusRate call to the next.
 */
package org.melvorix.crown_and_anchor.presentation.game

import androidx.lifecycle.viewModelScope
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import app.bet2.BetCommand
import app.bet2.GameCommand
import app.bet2.GameStatus
import app.bet2.GamesInteractor
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import casino.garroto.GarroToBetInteractor
import com.melvorix.onexcore.data.model.ServerException
import games.presentation.BalanceBetChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import valderix.ValdeRix
import org.melvorix.crown_and_anchor.presentation.custom_views.SuitRateItem
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

public class CrownAndAnchorGameViewModel(
    private val gamesInteractor: GamesInteractor,
    private val crownAndAnchorInteractor: GarroToBetInteractor,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * With replay = 10, a collector that subscribes late still receives the last ten states;
     * anything older is lost to it.
     */
    private val stateFlow = MutableSharedFlow<ViewState>(replay = 10)

    /**
     * Starts as NOTHING, so the first ChangeBonusCommand can never trigger RemoveFreeBonusRate.
     */
    private var previousGameType = BonusType.NOTHING

    init {
        gamesInteractor.setFinishedFlag(true)
        // Subscribing here means commands sent at any point after construction reach
        // handleCommand.
        observeCommands()
    }

    /**
     * Runs on ClearBets: shows Loading first, then replaces it with the loaded cubes or routes the
     * failure to handleError.
     */
    private fun loadGame() {
        sendState(ViewState.Loading)
        track(
            crownAndAnchorInteractor.createBetObservable()
                .applyObservableSchedulers()
                .subscribe({ onGameLoaded(it) }, { handleError(it) })
        )
    }

    /**
     * The pair's first element is the game model and the second is the currency symbol.
     */
    private fun onGameLoaded(pair: Pair<ValdeRix, String>) {
        updateCubes(pair.first, pair.second)
    }

    // Shows the server message if there is one, otherwise drops the bonus and collapses the game.
    private fun handleError(throwable: Throwable) {
        errorHandler.handleError(throwable) {
            // A non-server error, or a server error with a null message, becomes an empty string
            // and so takes the collapse branch.
            val message = (throwable as? ServerException)?.message ?: ""
            if (message.isNotEmpty()) {
                gamesInteractor.sendCommand(BetCommand.ShowErrorMessageCommand(message))
            } else {
                gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
                gamesInteractor.sendCommand(BetCommand.Collapse)
            }
        }
    }

    private fun handleBetUpdate(command: BetCommand.GameFinishedCommand) {
        // The suit rate is reset to the max bet while a bonus is still in process or when the
        // available balance is exactly 0.0. For example, a zero balance with no bonus still resets
        // it.
        when (command.bonusType.isInProcess() || gamesInteractor.getAvailableBalance() == 0.0) {
            true -> sendState(ViewState.ChangeSuitRate(gamesInteractor.getMaxBet()))
            false -> Unit
        }
    }

    /**
     * The loader is hidden before the cubes and rates are drawn. The rates flag is true only when
     * the current settings hold a FREE_BET bonus.
     */
    private fun updateCubes(model: ValdeRix, currencySymbol: String) {
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        sendState(ViewState.UpdateCubes(model, currencySymbol))
        sendState(ViewState.SetPresentationRates(crownAndAnchorInteractor.getSuitRates(), gamesInteractor.getGameSettings().bonusType == BonusType.FREE_BET))
    }

    private fun observeCommands() {
        track(
            gamesInteractor.getCommandFlowObservable()
                .applyObservableSchedulers()
                .subscribe({ handleCommand(it) }, { it.printStackTrace() })
        )
    }

    /**
     * Collapse and ResetWithBonusCommand share one branch, which hides bets before resetting. Any
     * other command type is ignored.
     */
    private fun handleCommand(command: GameCommand) {
        when (command) {
            is BetCommand.ClearBets -> loadGame()
            is BetCommand.GameFinishedCommand -> handleBetUpdate(command)
            is BetCommand.ChangeBonusCommand -> handleBonusRate(command.bonus)
            is BetCommand.BetSetCommand -> sendState(ViewState.BetChosen(command.betSum))
            is BetCommand.StopGame -> onGameFinished()
            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand -> {
                sendState(ViewState.HideBets)
                sendState(ViewState.ResetState)
            }
            is BetCommand.ShowLoader -> sendState(ViewState.ShowBetFinished)
        }
    }

    /**
     * A free bet lasts one round, so the bonus is cleared once the round ends.
     */
    private fun onGameFinished() {
        sendState(ViewState.ShowRoundEnded)
        if (gamesInteractor.getGameSettings().bonusType == BonusType.FREE_BET) {
            gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
        }
    }

    /**
     * Example: the previous bonus was FREE_BET and the new one is RETURN_HALF in status FINISHED.
     * This sends PlayButtonIsFree(false), then RemoveFreeBonusRate(maxBet, true), then
     * SetFreeBonusRate(false). Going from NOTHING to FREE_BET sends PlayButtonIsFree(true) and
     * SetFreeBonusRate(true).
     */
    private fun handleBonusRate(bonus: Bonus) {
        val isFree =  bonus.bonusType == BonusType.FREE_BET
        val isReturnHalf = bonus.bonusType == BonusType.RETURN_HALF

        sendState(ViewState.PlayButtonIsFree(isFree))
        if (previousGameType == BonusType.FREE_BET && BonusType.FREE_BET != bonus.bonusType) {
            sendState(ViewState.RemoveFreeBonusRate(gamesInteractor.getMaxBet(), gamesInteractor.getProcessState() == GameStatus.FINISHED))
        }
        if (isFree || (isReturnHalf && gamesInteractor.getProcessState() == GameStatus.FINISHED)) {
            sendState(ViewState.SetFreeBonusRate(isFree))
        }
        // Updated last, so the check above compares against the old type.
        previousGameType = bonus.bonusType
    }



    /**
     * Bets are stored before the rates are read back, so the emitted list reflects this selection.
     * Betting stays disabled during a free bet.
     */
    public fun selectSuits(suits: List<SuitRateItem>) {
        crownAndAnchorInteractor.placeBets(suits)
        sendState(ViewState.SuitSelected(crownAndAnchorInteractor.getSuitRates()))
        gamesInteractor.sendCommand(BetCommand.EnableBetCommand(gamesInteractor.getGameSettings().bonusType != BonusType.FREE_BET))
    }


    /**
     * The bonus is marked active before the balance check. Success needs no action here, and
     * failures go straight to the error handler without this class's fallback.
     */
    public fun startGame() {
        gamesInteractor.setBonusActive(true)
        track(
            startGameIfPossibleScenario
                .checkBalance()
                .applyCompletableSchedulers()
                .subscribe(::doNothing, errorHandler::handleError)
        )
    }

    public fun placeBet(suits: List<SuitRateItem>, betSum: Double) {
        // True when at least one suit has a nonzero rate or is a bonus. If every suit has rate 0.0
        // and none is a bonus, no hint state is sent.
        val isBetEnable = suits.any { !(it.rate == 0.0 && !it.isBonus()) }
        when {
            isBetEnable -> {
                // With betSum 5.0 the hint is shown and the hint text hidden; with 0.0 only the
                // hint text is shown.
                if (betSum > 0.0) showResultHint()
                sendState(ViewState.SetVisibilityHintText(betSum == 0.0))
            }
        }
        crownAndAnchorInteractor.placeBets(suits)
        gamesInteractor.sendCommand(BetCommand.EnableBetCommand(gamesInteractor.getGameSettings().bonusType != BonusType.FREE_BET))
    }

    /**
     * Follows the same store-then-read order as selectSuits but emits SuitCleared.
     */
    public fun clearSuits(suits: List<SuitRateItem>) {
        crownAndAnchorInteractor.placeBets(suits)
        sendState(ViewState.SuitCleared(crownAndAnchorInteractor.getSuitRates()))
        gamesInteractor.sendCommand(BetCommand.EnableBetCommand(gamesInteractor.getGameSettings().bonusType != BonusType.FREE_BET))
    }

    /**
     * Shows the winning values, then publishes a GameFinishedCommand built from the model;
     * freeRateGame is always false here.
     */
    public fun initGame(
        model: ValdeRix,
        currencySymbol: String,
    ) {
        sendState(ViewState.InitSecondStageView(model.winningValues))
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                newWin = model.coefficient,
                status = model.gameStatus,
                freeRateGame = false,
                currencySymbol = currencySymbol,
                newBalance = model.rate,
                multiplyCoefficient = model.multiplier,
                bonusType = model.bonusType
            )
        )
    }

    /**
     * Success callback for the balance check's Completable.
     */
    private fun doNothing() {}

    /**
     * Lets non-suspending callers, including Rx callbacks, emit; launches made after
     * viewModelScope is cancelled send nothing.
     */
    private fun sendState(state: ViewState) {
        viewModelScope.launch {
            stateFlow.emit(state)
        }
    }

    public fun showResultHint() {
        sendState(ViewState.ShowHint)
    }

    public fun hideHintText() {
        sendState(ViewState.SetVisibilityHintText(false))
    }

    public fun onNewGame() {
        gamesInteractor.sendCommand(BetCommand.ShowBetPanel)
    }

    /**
     * Exposed as a read-only Flow, so only this class can emit.
     */
    public fun getState(): Flow<ViewState> = stateFlow

    public fun onHintDismissed() {
        sendState(ViewState.ResetHint)
    }

    /**
     * Each state is one instruction to the view; the data classes carry the values that the view
     * needs.
     */
    public sealed class ViewState {

        public object Loading : ViewState()
        public object ResetState : ViewState()
        public object ShowBetFinished : ViewState()
        public data class PlayButtonIsFree(val value: Boolean) : ViewState()
        public object ShowRoundResult : ViewState()
        public data class RemoveFreeBonusRate(val min: Double , val gameFinished: Boolean) : ViewState()
        public object ResetRates : ViewState()
        public object HideBets : ViewState()
        public object ShowHint : ViewState()
        public object ShowRoundEnded : ViewState()
        public object ResetHint : ViewState()
        public data class ChangeSuitRate(val sumBet: Double) : ViewState()
        public data class SetFreeBonusRate(val showBonusText: Boolean) : ViewState()
        public data class UpdateCubes(val model: ValdeRix, val currencySymbol: String) : ViewState()
        public data class SetPresentationRates(val suitRates: List<SuitRateItem>, val checkFreeZenviTra: Boolean ) : ViewState()
        public data class SuitSelected(val suits: List<SuitRateItem>) : ViewState()
        public data class SuitCleared(val suits: List<SuitRateItem>) : ViewState()
        public data class SetVisibilityHintText(val visible: Boolean) : ViewState()
        public data class BetChosen(val betSum: Double) : ViewState()
        public data class InitSecondStageView(val winningValues: List<Int>): ViewState()
    }
}
