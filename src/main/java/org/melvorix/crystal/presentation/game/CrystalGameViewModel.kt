/*
 * Turns game commands from the interactor's observable stream into one-shot view actions, which
 * the screen reads from a channel exposed as a flow. Clearing bets starts a coroutine that loads
 * the crystal payout and sends a StartGame action. finishGame and restoreGame both read the stored
 * crystal state: the first reports the result back to the interactor as a command, and the second
 * replays the state only if it is not the default one. Failures in the payout load are sorted by
 * server error type. Four known errors collapse the game, and every other failure goes to the
 * error handler.
 */
package org.melvorix.crystal.presentation.game

import androidx.lifecycle.viewModelScope
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.floatToDouble
import app.cache.crystal.CrystalPayoutSource
import app.cache.crystal.CrystalStateSource
import crystal2.CrystalModel
import app.bet2.BetCommand
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import com.melvorix.onexcore.data.errors.ServerError
import games.presentation.BalanceBetChecker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import viewmodel.factory.BaseViewModel

class CrystalGameViewModel(
    private val gamesInteractor: GamesInteractor,
    private val makeDalvoVexUseCase: CrystalPayoutSource,
    private val restoreGameFieldUseCase: CrystalStateSource,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val appScreensProvider: RouterApi,
    private val errorHandler: ErrorHandler,
    private val router: NavigationRouter
) : BaseViewModel() {

    /**
     * This channel has the default rendezvous capacity, so each send suspends until the collector
     * of getActionsFlow takes the action. receiveAsFlow hands each action to a single collector,
     * so an action is not replayed to a second one.
     */
    private val actionChannel = Channel<ViewAction>()
    private val coroutineErrorHandler = CoroutineErrorHandler()

    init {
        // The subscription starts at construction, so commands are handled for as long as this
        // object lives.
        observeCommands()
    }

    private fun observeCommands() {
        gamesInteractor
            .commandFlowObservable
            .applyObservableSchedulers()
            .subscribe(::handleCommand, errorHandler::handleError)
            .track()
    }

    private fun handleCommand(command: GameCommand) {
        // A BetSetCommand starts the balance check only while the interactor reports that the game
        // is loading. Any other command type matches no branch and is ignored.
        when (command) {
            is BetCommand.BetSetCommand -> if (gamesInteractor.isGameLoading()) startGameIfPossible()
            is BetCommand.ClearBets -> playGame()
            is BetCommand.ShowLoader -> send(ViewAction.ShowLoader)
            is BetCommand.Collapse, is BetCommand.ResetWithBonusCommand -> send(ViewAction.ResetGame)
            is BetCommand.Pause -> openMainScreen()
        }
    }

    private fun playGame() {
        send(ViewAction.ClearBets)
        gamesInteractor.sendCommand(BetCommand.HideLoader)

        // The load runs under coroutineErrorHandler. If loadCrystalPayout throws, StartGame is
        // never sent and the handler decides whether the game collapses.
        viewModelScope.launch(coroutineErrorHandler) {
            val gameModel = makeDalvoVexUseCase.loadCrystalPayout()
            send(ViewAction.StartGame(gameModel, gamesInteractor.currencySymbol))
        }
    }

    private fun startGameIfPossible() {
        startGameIfPossibleScenario.checkBalance()
            .applyCompletableSchedulers()
            .subscribe(::onGameStarted, errorHandler::handleError)
            .track()
    }

    fun finishGame() {
        val model = restoreGameFieldUseCase.getCrystalState()
        // The stored win sum and coefficient are floats and are widened to doubles for the
        // command. This path always reports draw as false.
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                winAmount = model.winSum.floatToDouble(),
                statusBet = model.gameStatus,
                draw = false,
                currencySymbol = gamesInteractor.currencySymbol,
                newBalance = model.newBalance,
                coefficient = model.coeff.floatToDouble(),
                bonusType = model.bonusInfo.bonusType
            )
        )
        send(ViewAction.SetFinalSum(model.winSum))
    }

    fun restoreGame() {
        val model = restoreGameFieldUseCase.getCrystalState()
        // A default state means there is nothing to replay, so no action is sent.
        if (!model.isDefault()) {
            send(ViewAction.RestoreGame(model))
        }
    }

    fun getActionsFlow() = actionChannel.receiveAsFlow()

    private fun openMainScreen() {
        router.navigateTo(appScreensProvider.openMainScreen())
    }

    private fun onGameStarted() {
        // Completion of the start check needs no further handling.
    }

    private fun send(action: ViewAction) {
        // Each action gets its own coroutine, because a rendezvous send suspends. While no one
        // collects, these coroutines stay suspended and wait.
        viewModelScope.launch { actionChannel.send(action) }
    }

    sealed class ViewAction {
        data class StartGame(val gameModel: CrystalModel, val currencySymbol: String) : ViewAction()
        data class RestoreGame(val gameModel: CrystalModel) : ViewAction()
        data class SetFinalSum(val winSum: Float) : ViewAction()
        object ShowLoader : ViewAction()
        object ClearBets : ViewAction()
        object ResetGame : ViewAction()
    }

    private inner class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only a ServerException carries an ServerError; any other throwable gives null here and
            // goes to the generic error handler.
            val error = (exception as? ServerException)?.error
            // An example trace: a ServerException carrying GameError sends Collapse, and
            // handleCommand then turns that command into ResetGame for the view.
            if (error == ServerError.GameEndWithError
                || error == ServerError.SmthWentWrong
                || error == ServerError.GameError
                || error == ServerError.NotCorrectBetSum
            ) {
                gamesInteractor.sendCommand(BetCommand.Collapse)
            } else {
                // This branch gets both non-server throwables and server errors outside the four
                // listed above.
                errorHandler.handleErrorWithCallback(exception, gamesInteractor::handleError)
            }
        }
    }
}
