/*
 * Runs one card game screen, combining bet commands from the shared games interactor with the
 * user's own actions. At init it subscribes to the command stream and then loads any active game,
 * which either offers a resume through GameEffect or starts a fresh board. The board goes to
 * contentState, transient UI effects go to effectState, and navigation goes through a channel.
 * currentStep is copied from each game's previousChoice and later passed to cashOut and openCell,
 * so it stays 0 until a game has been loaded.
 */
package org.melvorix.killer_clubs.presentation.game

import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.bet2.GamesInteractor
import app.coroutines.launchJob
import app.ixvitec.domain.IxviTecInteractor
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import com.melvorix.onexcore.BadDataResponseException
import games.presentation.BalanceBetChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import casino.killer.IxviTecCard
import casino.killer.IxviTecModel
import org.melvorix.killer_clubs.presentation.game.IxviTecGameViewModel.IxviTecViewState.ContentState
import org.melvorix.killer_clubs.presentation.game.IxviTecGameViewModel.IxviTecViewState.EffectState
import org.melvorix.killer_clubs.presentation.game.IxviTecGameViewModel.IxviTecViewState.NavigationEvent
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import common.model.defaultString
import viewmodel.factory.BaseViewModel

class IxviTecGameViewModel(
    private val interactor: IxviTecInteractor,
    private val gamesInteractor: GamesInteractor,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    router: NavigationRouter,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Plain classes compare by identity, so every new GameContent or LoseContent emits even when
     * its fields match the previous one.
     */
    private val contentState =
        MutableStateFlow<ContentState>(ContentState.EmptyContent)
    private val effectState =
        MutableStateFlow<EffectState>(EffectState.ClearEffect)
    /**
     * A default Channel() has no buffer, so send suspends until the view collects; that is why
     * every send runs inside a launched coroutine.
     */
    private val navigationEvents =
        Channel<NavigationEvent>()

    /**
     * Holds the running openCell request so a second getWin call is ignored while the first is
     * active.
     */
    private var winJob: Job? = null
    /**
     * Holds the running cashOut request so a repeated makeAction cannot start a parallel one.
     */
    private var actionJob: Job? = null

    private var currentStep = 0

    /**
     * The command subscription is set up before the active game is requested.
     */
    init {
        observeCommands()
        getActiveGame()
    }

    /**
     * Balance check only: success does nothing, and a failure goes to errorHandler.
     */
    private fun startGameIfPossible() {
        track(startGameIfPossibleScenario
            .checkBalance()
            .applyCompletableSchedulers()
            .subscribe(
                { emptyAction() },
                { errorHandler.handleError(it)}
            )
        )
    }


    private fun reset() {
        viewModelScope.launch { navigationEvents.send(NavigationEvent.NavigationEventNone) }
        contentState.value = ContentState.EmptyContent
    }

    /**
     * Turns bonus mode off and shows progress before rendering, and only then hides the shared
     * loader.
     */
    private fun startNewGame(game: IxviTecModel) {
        viewModelScope.launch { navigationEvents.send(NavigationEvent.NavigationEventNone) }
        gamesInteractor.setBonusMode(false)
        effectState.value = EffectState.ProgressShown(true)
        updateGame(game, true)
        gamesInteractor.sendCommand(BetCommand.HideLoader)
    }

    /**
     * currentStep is updated for every status, even one that leaves content unchanged. For ACTIVE,
     * winSum comes from resultState.last(), which throws on an empty list, and gameId is the
     * number of result entries, e.g. three cards give gameId 3. For LOSE, an empty list raises
     * BadDataResponseException.
     */
    private fun updateGame(game: IxviTecModel, isInProgress: Boolean) {
        currentStep = game.previousChoice
        when (game.gameStatus) {

            BetStatus.ACTIVE -> {
                contentState.value = ContentState.GameContent(
                    cards = game.resultState.map { it.card },
                    coefficient = game.nextCoefficient,
                    betSum = game.nextWinSum,
                    winSum = game.resultState.last().preWinSum,
                    status = game.gameStatus,
                    gameId = game.resultState.size,
                    currency = gamesInteractor.currencySymbol,
                    isInProgress = isInProgress
                )
            }
            BetStatus.LOSE -> {
                contentState.value = ContentState.LoseContent(
                    card = game.resultState.lastOrNull()?.card ?: throw BadDataResponseException(),
                    status = game.gameStatus,
                    cardCount = game.resultState.size,
                    game = game
                )
            }
            else -> {}
        }
    }

    /**
     * Maps each bet command to a handler. An error only prints a stack trace, and under RxJava
     * rules it also ends this subscription, so later commands are no longer handled.
     */
    private fun observeCommands() = track(
        gamesInteractor.commandFlowObservable
            .applyObservableSchedulers()
            .subscribe(
                { command ->
                    when (command) {
                        is BetCommand.ClearBets -> play()
                        is BetCommand.BetSetCommand -> startGameIfPossible()
                        is BetCommand.Collapse, is BetCommand.ResetWithBonusCommand -> reset()
                        is BetCommand.ShowLoader -> effectState.value = EffectState.IdleEffect
                        is BetCommand.GameFinishedCommand -> effectState.value =
                            EffectState.ProgressShown(false)
                    }
                }, { it.printStackTrace() }
            ))

    /**
     * Calls are ignored while a previous request is still running. Each model emitted by cashOut
     * is rendered with isInProgress false. A failure becomes an ErrorEffect with the localized
     * message, or the default string when there is none.
     */
    fun makeAction() {
        if (actionJob?.isActive == true) return
        actionJob =
            launchJob(viewModelScope, {
                errorHandler.handleErrorWithCallback(it) { error ->
                    effectState.value = EffectState.ErrorEffect(error.localizedMessage ?: String.defaultString())
                }
            })
            {
                effectState.value = EffectState.ProgressState(true)
                interactor.cashOut(currentStep).collect {
                    updateGame(it, false)
                }
            }
    }

    /**
     * ClearBets is sent to the shared interactor before the given game is rendered as a new board.
     */
    fun playGame(game: IxviTecModel) {
        gamesInteractor.sendCommand(BetCommand.ClearBets)
        startNewGame(game)
    }

    /**
     * Turns bonus mode back on and reports the final result, balance, coefficient and bonus type
     * as a GameFinishedCommand.
     */
    fun finishGame(game: IxviTecModel) {
        gamesInteractor.setBonusMode(true)
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                winAmount = game.winSum,
                statusBet = game.gameStatus,
                draw = false,
                currencySymbol = gamesInteractor.currencySymbol,
                newBalance = game.balanceNew,
                coefficient = game.actualCoefficient,
                bonusType = game.bonus.bonusType
            )
        )
    }

    /**
     * Guarded like makeAction, but each game emitted by openCell goes to finishGame instead of
     * updating the board.
     */
    fun getWin() {
        if (winJob?.isActive == true) return
        winJob =
            launchJob(viewModelScope, {
                errorHandler.handleErrorWithCallback(it) { error ->
                    effectState.value = EffectState.ErrorEffect(error.localizedMessage ?: String.defaultString())
                }
            })
            {
                effectState.value = EffectState.ProgressState(true)
                interactor.openCell(currentStep).collect(::finishGame)
            }
    }

    /**
     * Runs when a ClearBets command arrives, and each game from getGameFlow is rendered through
     * startNewGame.
     */
    private fun play() = launchJob(
        viewModelScope,
        onError = {
            errorHandler.handleErrorWithCallback(it) {
                error -> effectState.value = EffectState.ErrorEffect(error.localizedMessage ?: String.defaultString())
            }
        },
        action = {
            interactor.getGameFlow().collect { game ->
                startNewGame(game)
                effectState.value = EffectState.ProgressShown(true)
            }
        }
    )


    private fun emptyAction() {}

    /**
     * An ACTIVE game is not drawn: its balance is requested and a GameEffect lets the view decide.
     * Any other status starts a board. The bonus is forwarded in both cases, and currentStep is
     * set here because the ACTIVE path never calls updateGame.
     */
    private fun getActiveGame() {
        launchJob(
            viewModelScope,
            onError = errorHandler::handleError,
            action = {
                interactor.getActiveGame().collect { game ->
                    if (game.gameStatus == BetStatus.ACTIVE) {
                        gamesInteractor.sendCommand(BetCommand.GetGameBalance(game.accountId))
                        effectState.value = EffectState.GameEffect(game)
                    } else {
                        startNewGame(game)
                    }
                    gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(game.bonus))
                    currentStep = game.previousChoice
                }
            },
        )
    }

    /**
     * Exposes the mutable flows as read-only Flow; the navigation channel is consumed through
     * receiveAsFlow.
     */
    fun contentStates(): Flow<ContentState> = contentState
    fun effectStates(): Flow<EffectState> = effectState
    fun navigationFlow():Flow<NavigationEvent> = navigationEvents.receiveAsFlow()

    sealed class IxviTecViewState {
        // GameContent takes isInProgress from its caller, while LoseContent always passes true and
        // EmptyContent uses false.
        sealed class ContentState(private val isInProgress: Boolean = false) : IxviTecViewState() {
            object EmptyContent : ContentState()
            class GameContent(
                val cards: List<IxviTecCard>,
                val coefficient: Double,
                val betSum: Double,
                val winSum: Double,
                val status: BetStatus,
                val gameId: Int,
                val currency: String,
                isInProgress: Boolean
            ) : ContentState(isInProgress)
            class LoseContent(
                val card: IxviTecCard,
                val status: BetStatus,
                val cardCount: Int,
                val game: IxviTecModel
            ) : ContentState(true)
        }

        // Effects live in a StateFlow, so a new collector first receives the latest effect.
        sealed class EffectState : IxviTecViewState() {
            class ProgressState(val isInProgress: Boolean) : EffectState()
            class ErrorEffect(val message: String = "") : EffectState()
            object ClearEffect : EffectState()
            object IdleEffect : EffectState()
            class ProgressShown(val isLoading: Boolean) : EffectState()
            class GameEffect(val game: IxviTecModel) : EffectState()
        }

        // NavigationEventNone is the only event, sent by reset and startNewGame.
        sealed class NavigationEvent : IxviTecViewState() {
            object NavigationEventNone : NavigationEvent()
        }
    }
}
