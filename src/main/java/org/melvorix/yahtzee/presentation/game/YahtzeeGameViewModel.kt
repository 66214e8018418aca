/*
 * Drives a Yahtzee round by reacting to commands from the shared games interactor stream. A set
 * bet triggers a balance check. ClearBets starts the throw and emits ThrowDices with the rolled
 * and winning dice. Collapse or a bonus reset emits Reset, and Pause navigates via the router.
 * After the fragment's dice animation, loadGame reads the round statistics and sends a
 * GameFinishedCommand back through the interactor. Actions reach the view through the channel
 * exposed by observeActions.
 */
package org.melvorix.yahtzee.presentation.game

import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import app.di.user.YahtzeeGameInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import games.presentation.BalanceBetChecker
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import viewmodel.factory.BaseViewModel
import yahtzee.YahtzeeGameModel
import yahtzee.YahtzeeWinCombinationModel

class YahtzeeGameViewModel(
    private val router: NavigationRouter,
    private val gamesInteractor: GamesInteractor,
    private val yahtzeeInteractor: YahtzeeGameInteractor,
    private val appScreensProvider: RouterApi,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    private val actions = Channel<Action>()

    /**
     * The subscription lasts for the view model's whole life. Errors on this stream are only
     * printed, and any command type not matched in handleEvent is ignored.
     */
    init {
        gamesInteractor.commandFlowObservable
            .applyObservableSchedulers()
            .subscribe(::handleEvent, Throwable::printStackTrace)
            .track()
    }

    fun loadGame() {
        yahtzeeInteractor.statistics
            .applySingleSchedulers()
            .subscribe(::dispatchGameLoaded, ::handleError)
            .track()
    }

    /**
     * The status is left UNDEFINED and draw is false. The winning sum, new balance and coefficient
     * come from the loaded model, with the coefficient converted to Double.
     */
    private fun dispatchGameLoaded(gameModel: YahtzeeGameModel) {
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                winAmount = gameModel.yahtzeeModel.winningSum,
                statusBet = BetStatus.UNDEFINED,
                draw = false,
                currencySymbol = gameModel.currencySymbol,
                newBalance = gameModel.yahtzeeModel.newBalance,
                coefficient = gameModel.yahtzeeModel.coefficient.toDouble(),
                bonusType = gameModel.bonusType
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) { gamesInteractor.handleError(it) }
    }

    private fun handleEvent(command: GameCommand) {
        when (command) {
            is BetCommand.BetSetCommand -> {
                startGameIfPossible()
            }
            is BetCommand.ClearBets -> {
                playGame()
            }
            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand -> {
                sendAction(Action.Reset)
            }
            is BetCommand.Pause -> {
                navigateToMenu()
            }
        }
    }

    private fun playGame() {
        // The loader is hidden before the throw request starts. Throw failures pass through the
        // error handler and then on to gamesInteractor.handleError.
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        yahtzeeInteractor
            .invoke()
            .applySingleSchedulers()
            .subscribe(::handleThrowDices, ::handleThrowError)
            .track()
    }

    private fun handleThrowDices(winCombinationModel: YahtzeeWinCombinationModel) =
        sendAction(
            Action.ThrowDices(
                winCombinationModel.resultDices,
                winCombinationModel.winDices
            )
        )

    private fun handleThrowError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) { gamesInteractor.handleError(it) }
    }

    private fun startGameIfPossible() {
        // Completion needs no action here. Only an error is handled, and it goes to the plain
        // error handler rather than the interactor callback.
        startGameIfPossibleScenario.checkBalance()
            .applyCompletableSchedulers()
            .subscribe({ }, errorHandler::handleError)
            .track()
    }

    private fun navigateToMenu() {
        router.navigateTo(appScreensProvider.openProfileScreen())
    }

    /**
     * Launched in viewModelScope because the unbuffered channel suspends each send until the
     * fragment collects it.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            actions.send(action)
        }
    }

    /**
     * receiveAsFlow hands each action to a single collector and consumes it, so an action is not
     * replayed when the view subscribes again.
     */
    fun observeActions(): Flow<Action> = actions.receiveAsFlow()

    sealed class Action {
        data class ThrowDices(
            val resultDices: List<Int>,
            val winDices: List<Int>
        ) : Action()

        object Reset : Action()
        object Navigate : Action()
    }
}
