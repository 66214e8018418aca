/*
 * A view model that runs a three-reel slot round: it reacts to bet commands from the games
 * interactor, checks the games balance, starts a round through the start-game use case and turns
 * the returned game into reel actions and view states for the UI. Reel actions and screen states
 * each go out through a state flow, always emitted from a coroutine launched by send(). A round is
 * reported as finished only after the UI has called both onSpinAnimationEnd and
 * onAlphaAnimationEnd; their shared flags are combined and, after a 500 ms delay, a
 * GameFinishedCommand is sent. play() sets both flags to false first, so the combination turns
 * true again only after both animations of the new round.
 */
package com.melvorix.three_row_slots.presentation.game

import androidx.lifecycle.viewModelScope
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import app.slots2.GardeDexModel
import coroutineextensions.launchJob
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import common.model.defaultString
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import usecases.StartGameUseCase
import viewmodel.factory.BaseViewModel

class GardeDexGameViewModel(
    private val router: NavigationRouter,
    private val appScreensProvider: RouterApi,
    private val gamesInteractor: GamesInteractor,
    private val errorHandler: ErrorHandler,
    private val balanceInteractor: BalanceManager,
    private val startGameUseCase: StartGameUseCase,
) : BaseViewModel() {

    /**
     * The two array-carrying actions hold one IntArray of three values per state of the current
     * game.
     */
    sealed class ReelAction {
        object ResetAction : ReelAction()
        object StopAction : ReelAction()
        object StartSpinAction : ReelAction()
        class ShowCombinationsAction(val combinations: Array<IntArray>) : ReelAction()
        class SpinResultAction(val combinations: Array<IntArray>) : ReelAction()
    }

    sealed class ViewState {
        object IdleState : ViewState()
        object BetLimitExceededState : ViewState()
        class ErrorState(val error: String) : ViewState()
    }

    /**
     * Set by gameApplied; while it is null, sendSpinRequest and onSpinAnimationEnd do nothing with
     * it.
     */
    private var currentGame: GardeDexModel? = null

    /**
     * A StateFlow drops a value equal to the current one, so sending the same object action twice
     * in a row is delivered once; array actions use identity equality, so each new one is
     * delivered.
     */
    private val actionsFlow = MutableStateFlow<ReelAction>(ReelAction.ResetAction)
    private val stateFlow = MutableStateFlow<ViewState>(ViewState.IdleState)

    /**
     * No replay: a value emitted before the combine in the second init block subscribes is lost.
     */
    private val alphaAnimationFlag = MutableSharedFlow<Boolean>()
    private val spinAnimationFlag = MutableSharedFlow<Boolean>()

    fun getStateFlow(): Flow<ViewState> = stateFlow

    fun getActionsFlow(): Flow<ReelAction> = actionsFlow

    init {
        // Errors are only printed, and an Rx error ends this subscription, so no later commands
        // are handled.
        track(gamesInteractor.observeCommand().applyObservableSchedulers()
            .subscribe(::handleEvent, Throwable::printStackTrace))
    }

    /**
     * BetSetCommand starts a balance check; ClearBets, which onBalanceLoaded sends for a valid
     * bet, stops the reels and starts a round.
     */
    private fun handleEvent(command: GameCommand) {
        when (command) {
            is BetCommand.BetSetCommand -> {
                gamesInteractor.setBonusActive(true)
                loadBalance()
            }
            is BetCommand.ClearBets -> {
                send(ReelAction.StopAction)
                play()
            }
            is BetCommand.Collapse -> {
                resetToIdle()
            }
            is BetCommand.ResetWithBonusCommand -> {
                resetToIdle()
            }
            is BetCommand.Pause -> {
                openDepositScreen()
            }
            is BetCommand.ShowLoader -> {
                send(ViewState.BetLimitExceededState)
            }
            else -> {}
        }
    }

    /**
     * Reports the finished round with its win sum, bonus, coefficient and bonus type; the status
     * is always UNDEFINED.
     */
    private fun sendSpinRequest() {
        val game = currentGame ?: return
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                game.getSumWin(),
                BetStatus.UNDEFINED,
                false,
                gamesInteractor.getCurrencySymbol(),
                game.getBonus(),
                game.getWinCoefficient(),
                game.getBonusInfo().getBonusType()
            )
        )
    }

    private fun loadBalance() {
        track(
            balanceInteractor.getBalance(BalanceType.GAMES)
                .applySingleSchedulers()
                .subscribe({ onBalanceLoaded(it) }, { onBalanceError(it) })
        )
    }

    private fun onBalanceLoaded(balance: Balance) {
        // With bonus currency active the bet check is skipped and Close is sent instead.
        if (gamesInteractor.isBonusCurrencyActive(balance)) {
            gamesInteractor.sendCommand(BetCommand.Close)
        } else {
            when (gamesInteractor.checkBetValidity(
                gamesInteractor.getAvailableBalance(),
                balance.money
            )) {
                GamesInteractor.BetCheckResult.VALID ->
                    gamesInteractor.sendCommand(BetCommand.ClearBets)
                GamesInteractor.BetCheckResult.NOT_ENOUGH_MONEY ->
                    gamesInteractor.sendCommand(BetCommand.HideBetPanel)
                GamesInteractor.BetCheckResult.BONUS_NOT_ENOUGH_MONEY ->
                    gamesInteractor.sendCommand(BetCommand.BonusNotEnoughMoney)
                // ShowLoader is mapped by handleEvent to BetLimitExceededState.
                GamesInteractor.BetCheckResult.EXCEEDS_BET_LIMITS ->
                    gamesInteractor.sendCommand(BetCommand.ShowLoader)
                else -> {}
            }
        }
    }

    private fun onBalanceError(throwable: Throwable) {
        // handleError runs as the callback the error handler invokes.
        errorHandler.handleErrorWithCallback(throwable) {
            handleError(throwable)
        }
    }

    private fun resetToIdle() {
        send(ReelAction.StopAction)
        send(ViewState.IdleState)
    }

    private fun handleError(e: Throwable) {
        when {
            (e as? ServerException)?.message.orEmpty().isNotEmpty() -> {
                gamesInteractor.sendCommand(
                    BetCommand.ShowErrorDialogCommand((e as ServerException).message.orEmpty())
                )
            }
            e is GamesServerException -> {
                gamesInteractor.sendCommand(BetCommand.ShowErrorDialogCommand(e.message))
            }
            else -> {
                // Any other error clears the bonus and then collapses the game.
                gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
                gamesInteractor.sendCommand(BetCommand.Collapse)
            }
        }
    }

    private fun gameApplied(gardeDex: GardeDexModel) {
        currentGame = gardeDex
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        // StartSpinAction goes out before the combinations; each state must hold at least three
        // values, and extra ones are ignored, so a state [4, 1, 7, 2] becomes [4, 1, 7].
        send(ReelAction.StartSpinAction)

        val combinations = gardeDex.getStates()
            .map { state ->
                intArrayOf(state[0], state[1], state[2])
            }
            .toTypedArray()

        send(ReelAction.ShowCombinationsAction(combinations))
    }

    private fun openDepositScreen() {
        router.navigateTo(appScreensProvider.openPromoScreen(gamesInteractor.getGameType()))
    }

    private fun play() {

        // Errors from the round become an ErrorState with the localized message or the default
        // string.
        launchJob(viewModelScope, { error ->
            errorHandler.handleErrorWithCallback(error) { throwable ->
                send(
                    ViewState.ErrorState(throwable.localizedMessage ?: String.defaultString())
                )
            }
        }) {
            // Resetting both flags makes the combined value false until both animations of this
            // round end.
            alphaAnimationFlag.emit(false)
            spinAnimationFlag.emit(false)
            // Every game the use case emits is applied in turn and replaces currentGame.
            startGameUseCase.invoke().collect(::gameApplied)
        }
    }

    private fun send(state: ViewState) = viewModelScope.launch {
        stateFlow.emit(state)
    }

    private fun send(action: ReelAction) = viewModelScope.launch {
        actionsFlow.emit(action)
    }

    init {
        viewModelScope.launch {
            // Once both the spin and the alpha animation have ended, wait briefly and report the finished game
            combine(spinAnimationFlag, alphaAnimationFlag) { first, second ->
                first && second
            }.onEach {
                // The delay runs for every combined value, false ones included, before the check
                // below.
                delay(500)
            }.collect { animationsEnded ->
                if (animationsEnded) {
                    // Example: alpha already true, spin becomes true, so the combine yields true,
                    // waits 500 ms, then reports the round.
                    sendSpinRequest()
                }
            }
        }
    }

    fun onAlphaAnimationEnd() {
        viewModelScope.launch {
            alphaAnimationFlag.emit(true)
        }
    }

    fun onStopRequested() {
        // Collapse goes to the interactor rather than resetting the reels here directly.
        gamesInteractor.sendCommand(BetCommand.Collapse)
    }

    fun onSpinAnimationEnd() {
        viewModelScope.launch {
            currentGame?.let { game ->
                val combinations = game.getStates()
                    .map { state ->
                        intArrayOf(state[0], state[1], state[2])
                    }
                    .toTypedArray()
                // The final combinations are sent before the spin flag is set, so the result
                // reaches the view before the round can be reported.
                send(ReelAction.SpinResultAction(combinations))
            }
            // Emitted even when there is no current game, so the flag still advances.
            spinAnimationFlag.emit(true)
        }
    }

    companion object
}
