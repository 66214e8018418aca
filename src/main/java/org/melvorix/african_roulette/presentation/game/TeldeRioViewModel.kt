/*
 * Drives a roulette-style game screen. It listens to the shared game command stream from
 * GamesInteractor, keeps the bets in TeldeRioInteractor, and pushes UI events to the view through
 * four shared flows: bets, field, wheel and buttons. A spin starts in startGameIfPossible, which
 * sets spinRequested and asks the balance checker. The StartGame or ClearBets command that follows
 * triggers play, which sends the bets, stores the game model and spins the wheel to the winning
 * sector's degree. finishGame then loads the games balance and reports GameFinishedCommand.
 * spinRequested is the only state shared between the button path and the command subscription.
 */
package org.melvorix.african_roulette.presentation.game

import androidx.lifecycle.viewModelScope
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import app.bet2.GameStatus
import app.bet2.GamesInteractor
import app.rx.utils.applyIoMainSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.melvorix.african_roulette.domain.interactors.TeldeRioInteractor
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import common.model.defaultString
import qx.TeldeRioBet
import models.BetType
import games.presentation.BalanceBetChecker
import viewmodel.factory.BaseViewModel
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType

class TeldeRioViewModel(
    private val router: NavigationRouter,
    private val teldeRioInteractor: TeldeRioInteractor,
    private val gamesInteractor: GamesInteractor,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val balanceInteractor: BalanceManager,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Used only by the coroutine in play. Failures are first turned into game commands by
     * handleError, then also passed to the shared ErrorHandler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
        errorHandler.handleError(throwable)
    }

    /**
     * A replay of 3 keeps the latest three actions, and a view that starts collecting late still
     * receives them.
     */
    private val bets: MutableSharedFlow<BetsAction> = MutableSharedFlow(3)
    private val field: MutableSharedFlow<FieldAction> = MutableSharedFlow(3)
    /**
     * Has no replay. A wheel state emitted while nothing collects is dropped, so checkGameState
     * exists to resend the current wheel state.
     */
    private val wheel: MutableSharedFlow<WheelState> = MutableSharedFlow()
    private val buttons: MutableSharedFlow<ButtonsAction> = MutableSharedFlow(3)

    /** The play button asked for a spin, and the balance check has not answered yet. */
    private var spinRequested = false

    init {
        // Clears leftover bets and marks the game finished before any command is handled.
        teldeRioInteractor.clearBets()
        gamesInteractor.setFinishedFlag(true)
        // Commands are observed on the main thread after applyIoMainSchedulers. The subscription
        // is handed to track.
        gamesInteractor.commandFlowObservable
            .applyIoMainSchedulers()
            .subscribe(
                { gameCommand ->
                    when (gameCommand) {
                        is BetCommand.ChangeBonusCommand -> {
                            onBonusChanged(gameCommand.bonus)
                        }
                        is BetCommand.BetSetCommand -> {
                            handleBetSet(gameCommand.betSum)
                            // After a sum is set, bet input stays enabled only when the current
                            // bonus is not a free bet.
                            gamesInteractor.sendCommand(BetCommand.EnableBetCommand(!gamesInteractor.getBonus().bonusType.isFreeBetBonus()))
                        }
                        // StartGame comes whenever the account's bet limits load; only a spin that the play
                        // button asked for is played.
                        is BetCommand.StartGame -> if (spinRequested) {
                            play()
                        }
                        is BetCommand.ResetGame -> {
                            sendButtonsAction(ButtonsAction.ClearButtons)
                            sendBetsAction(BetsAction.SetBetsEnabled(true))
                        }
                        is BetCommand.ClearBets -> {
                            // The balance check answers a valid bet with ClearBets: the asked spin is played.
                            // Else the end-of-game view's play again: a new table under the bet menu, as its "change bet" gives.
                            if (spinRequested) play() else gamesInteractor.sendCommand(BetCommand.Collapse)
                        }
                        is BetCommand.Expand, BetCommand.Collapse, BetCommand.HideBetPanel -> {
                            sendBetsAction(BetsAction.SetBetsEnabled(true))
                            // "Change bet" after a round: the table that play hid comes back, cleared, in place of the wheel.
                            if (gameCommand === BetCommand.Collapse) clearBetsAndHistory()
                        }
                        else -> Unit
                    }
                },
                { obj: Throwable -> obj.printStackTrace() }
            ).also { track(it) }
        observeBets()
    }

    fun getBetsActions(): Flow<BetsAction> = bets

    fun getFieldActions(): Flow<FieldAction> = field

    fun getWheelState(): Flow<WheelState> = wheel

    fun getButtonsActions(): Flow<ButtonsAction> = buttons

    /**
     * Adds a bet only when the selected bet type isZero(); any other type ignores the sum. The
     * current bonus type is stored on the interactor first. For DOUBLE_BONUS and RETURN_HALF,
     * resetGame runs before the bet is added.
     */
    private fun handleBetSet(sum: Double) {
        val betType = teldeRioInteractor.betType
        if (betType.isZero()) {
            val bonusType = gamesInteractor.getBonus().bonusType
            teldeRioInteractor.bonus = bonusType
            if (bonusType === BonusType.DOUBLE_BONUS || bonusType === BonusType.RETURN_HALF) {
                teldeRioInteractor.resetGame()
            }
            teldeRioInteractor.addBet(
                TeldeRioBet(
                    sum,
                    betType,
                    gamesInteractor.currencySymbol,
                    bonusType
                )
            )
        }
    }

    private fun onBonusChanged(bonus: Bonus) {
        when (bonus.bonusType) {
            // Goes through setBetType, so the field also shows ZERO as selected.
            BonusType.FREE_BET -> setBetType(BetType.ZERO)
            BonusType.DOUBLE_BONUS, BonusType.RETURN_HALF -> teldeRioInteractor.resetGame()
            BonusType.NOTHING -> teldeRioInteractor.resetBonus()
            else -> Unit
        }
    }

    /**
     * Every change of the bet list re-renders chips, sum text and buttons. An error is reported
     * through catch, after which this collection ends.
     */
    private fun observeBets() {
        teldeRioInteractor.observeBets()
            .onEach {
                onRouletteBetsChanged(it)
            }
            .catch {
                errorHandler.handleError(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Suspends only when no currency symbol is cached, awaiting the games balance Single for its
     * currency.
     */
    private suspend fun onRouletteBetsChanged(bets: List<TeldeRioBet>) {
        sendFieldAction(FieldAction.ShowChips(bets.map { it.betType }))
        gamesInteractor.setBetSum(teldeRioInteractor.totalBetAmount(bets))
        val freeBet = gamesInteractor.getBonus().bonusType.isFreeBetBonus()
        var currencySymbol: String = gamesInteractor.currencySymbol
        // Falls back to the games balance currency when no symbol is cached
        if (currencySymbol.isEmpty()) {
            currencySymbol = balanceInteractor.getBalance(BalanceType.GAMES).await().currency
        }
        sendBetsAction(
            BetsAction.ChangeBetSumText(
                freeBet,
                teldeRioInteractor.totalBetAmount(bets),
                currencySymbol
            )
        )
        // Two bets without a free bet show the button. The same two bets under a free bet hide it,
        // and an empty list always hides it.
        val showSpinButton = bets.isNotEmpty() && !freeBet
        sendButtonsAction(ButtonsAction.ShowPlayButton(showSpinButton))
        sendBetsAction(BetsAction.ShowBets(bets))
    }

    /**
     * Turns the screen back into the betting table: the wheel is hidden, the field is shown and
     * cleared, and bets are enabled. Bet input stays disabled until setBetType sends
     * EnableBetCommand(true).
     */
    private fun clearBetsAndHistory() {
        teldeRioInteractor.clearBets()
        sendButtonsAction(ButtonsAction.ShowChooseSectorText(false))
        sendWheelState(WheelState.ShowRoulette(false))
        sendFieldAction(FieldAction.ShowRouletteGameField(true))
        sendFieldAction(FieldAction.ClearField)
        sendBetsAction(BetsAction.SetBetsEnabled(true))
        gamesInteractor.sendCommand(BetCommand.EnableBetCommand(false))
    }

    /**
     * Checked in order. A ServerException with a non-empty message shows that message. A
     * GamesServerException with InsufficientFunds hides the bet panel; any other
     * GamesServerException shows its message. Every other error sends an empty bonus and
     * ClearBets. Because play has already cleared spinRequested, that ClearBets becomes Collapse,
     * and the table is reset through clearBetsAndHistory.
     */
    private fun handleError(throwable: Throwable) {
        val message = (throwable as? ServerException)?.message
        if (!message.isNullOrEmpty()) {
            gamesInteractor.sendCommand(BetCommand.ShowErrorDialogCommand(message))
        } else if (throwable is GamesServerException) {
            if (throwable.errorCode === GamesErrorsCode.InsufficientFunds) gamesInteractor.sendCommand(
                BetCommand.HideBetPanel
            ) else gamesInteractor.sendCommand(
                BetCommand.ShowErrorDialogCommand(
                    throwable.message
                )
            )
        } else {
            gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
            gamesInteractor.sendCommand(BetCommand.ClearBets)
        }
    }

    /**
     * Runs only from finishGame, after a spin, to close the round with the current currency.
     */
    private fun checkBalance() {
        balanceInteractor.getBalance(BalanceType.GAMES)
            .applyIoMainSchedulers()
            .subscribe(this@TeldeRioViewModel::onBalanceLoaded, this@TeldeRioViewModel::onBalanceError)
            .also {
                track(it)
            }
    }

    /**
     * Stops the spin at 0 degrees and keeps the wheel visible. It reports the stored game model's
     * win, new balance, coefficient and bonus with status UNDEFINED and the loaded currency.
     */
    private fun onBalanceLoaded(balance: Balance) {
        sendWheelState(WheelState.SpinRoulette(false, 0f))
        sendWheelState(WheelState.ShowRoulette(true))
        val gameModel = teldeRioInteractor.gameModel
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                gameModel.winAmount,
                BetStatus.UNDEFINED,
                false,
                balance.currency,
                gameModel.balanceNew,
                gameModel.coefficient,
                gameModel.bonusType
            )
        )
    }

    private fun onBalanceError(throwable: Throwable) {
        errorHandler.handleError(throwable)
    }

    /**
     * @param betType вид ставки
     */
    fun setBetType(betType: BetType) {
        sendFieldAction(FieldAction.BetTypeSelected(betType))
        teldeRioInteractor.betType = betType
        // Under a free bet no sum is entered. The game is reset, and a 0.0 bet is added, which
        // happens only when the chosen type isZero().
        if (gamesInteractor.getBonus().bonusType.isFreeBetBonus()) {
            teldeRioInteractor.resetGame()
            handleBetSet(0.0)
        } else {
            gamesInteractor.sendCommand(BetCommand.EnableBetCommand(true))
        }
    }

    /**
     * Re-sends the wheel state that matches the stored process state. IN_PROCCESS spins again to
     * the stored winning sector, and any other status sends nothing.
     */
    fun checkGameState() {
        val gameState: GameStatus = gamesInteractor.getProcessState()
        when (gameState) {
            GameStatus.DEFAULT -> {
                sendWheelState(WheelState.ShowRoulette(false))
            }
            GameStatus.IN_PROCCESS -> {
                showBetSpinning()
            }
            GameStatus.FINISHED -> {
                sendWheelState(WheelState.ShowRoulette(true))
            }
            else -> Unit
        }
    }

    /**
     * Removes the given bet, and only while the process state is DEFAULT. An active free-bet bonus
     * is dropped first by sending an empty bonus.
     */
    fun addBet(bet: TeldeRioBet) {
        if (gamesInteractor.getProcessState() === GameStatus.DEFAULT) {
            if (gamesInteractor.getBonus().bonusType.isFreeBetBonus()) {
                gamesInteractor.sendCommand(
                    BetCommand.ChangeBonusCommand(
                        Bonus.empty()
                    )
                )
            }
            teldeRioInteractor.removeBet(bet)
        }
    }

    private fun play() {
        // Cleared before launching, so a later StartGame or ClearBets does not start a second
        // spin.
        spinRequested = false
        viewModelScope.launch(exceptionHandler) {
            sendButtonsAction(ButtonsAction.ShowPlayButton(false))
            sendFieldAction(FieldAction.ShowRouletteGameField(false))
            // Takes the current bet list as a single snapshot from the bets flow.
            val bets = teldeRioInteractor.observeBets().first()
            gamesInteractor.sendCommand(BetCommand.ShowLoader)
            // The async is awaited at once. A failure in teldeRioInteractor.play reaches
            // exceptionHandler through the launching coroutine.
            val gameModel = async {
                teldeRioInteractor.play(bets)
            }
            teldeRioInteractor.setGameModel(gameModel.await())
            showBetSpinning()
        }
    }

    fun startGameIfPossible() {
        // Bets are disabled and the flag is set before the check starts, so the command that the
        // check produces already finds spinRequested true.
        gamesInteractor.isBonusActive = true
        sendBetsAction(BetsAction.SetBetsEnabled(false))
        spinRequested = true

        // Success needs no handling here, because the outcome arrives as a command. On error the
        // flag is cleared, so a later StartGame is ignored.
        startGameIfPossibleScenario.checkBalance()
            .applyIoMainSchedulers()
            .subscribe(::doNothing) {
                spinRequested = false
                errorHandler.handleError(it)
            }
            .also {
                track(it)
            }
    }

    fun finishGame() {
        checkBalance()
    }

    private fun doNothing() {
    }

    /**
     * The wheel's target rotation is the winning sector's degree from the game model stored by
     * play.
     */
    private fun showBetSpinning() {
        sendWheelState(WheelState.ShowRoulette(true))
        sendWheelState(WheelState.SpinRoulette(true, teldeRioInteractor.gameModel.winSector.degree))
    }

    /**
     * Bet-panel events: the bet list, whether betting is enabled, and the total sum text with its
     * currency and free-bet flag.
     */
    sealed class BetsAction {
        class ShowBets(val betsList: List<TeldeRioBet>) : BetsAction()
        class SetBetsEnabled(val show: Boolean) : BetsAction()
        data class ChangeBetSumText(val freeBet: Boolean = false, val sum: Double = 0.0, val currency: String = String.defaultString()) : BetsAction()
    }

    /**
     * Table events: clearing, the selected bet type, chips per bet type, and whether the table is
     * shown.
     */
    sealed class FieldAction {
        object ClearField : FieldAction()
        class BetTypeSelected(val betType: BetType) : FieldAction()
        data class ShowChips(val betTypeList: List<BetType>) : FieldAction()
        data class ShowRouletteGameField(val show: Boolean) : FieldAction()
    }

    /**
     * SpinRoulette(false, 0f) stops the wheel, and SpinRoulette(true, degree) spins it to that
     * degree.
     */
    sealed class WheelState {
        data class ShowRoulette(val show: Boolean) : WheelState()
        data class SpinRoulette(val spin: Boolean = false, val degreeResult: Float = 0f) : WheelState()
    }

    sealed class ButtonsAction {
        data class ShowChooseSectorText(val show: Boolean) : ButtonsAction()
        object ClearButtons : ButtonsAction()
        data class ShowPlayButton(val show: Boolean) : ButtonsAction()
    }

    /**
     * Each send launches its own coroutine in viewModelScope, so the send helpers can be called
     * from Rx callbacks and other non-suspending code.
     */
    private fun sendBetsAction(action: BetsAction) {
        viewModelScope.launch {
            bets.emit(action)
        }
    }

    private fun sendFieldAction(action: FieldAction) {
        viewModelScope.launch {
            field.emit(action)
        }
    }

    private fun sendWheelState(state: WheelState) {
        viewModelScope.launch {
            wheel.emit(state)
        }
    }

    private fun sendButtonsAction(action: ButtonsAction) {
        viewModelScope.launch {
            buttons.emit(action)
        }
    }
}
