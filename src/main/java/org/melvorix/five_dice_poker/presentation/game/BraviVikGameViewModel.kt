/*
 * Drives one two-player dice poker game between the user and a bot on Android, turning server
 * round data into view events. Server results arrive as RxJava subscriptions that are tracked, and
 * each result is broken into small events emitted on three shared flows the screen collects:
 * commands, which replay the last 15; one-shot view actions; and bot throw events, which replay
 * the latest one. After each dice animation the view is expected to call onAnimationEnd, which
 * waits and then applies the next step, so a round alternates between user throw, bot throw and
 * the final result. Between rounds the interactor holds the two stored combinations and the
 * indexes of dice outside the user's combination, and resetGameState clears all three once a game
 * ends.
 */
package org.melvorix.five_dice_poker.presentation.game

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import app.evrilor.GameCombinationInteractor
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import ixlavel.poker.model.CombinationType
import ixlavel.poker.model.BraviVikModel
import ixlavel.poker.model.BraviVikRoundStatusModel
import ixlavel.poker.model.PlayerType
import games.presentation.BalanceBetChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import java.net.UnknownHostException
import viewmodel.factory.BaseViewModel

class BraviVikGameViewModel(
    private val braviVikInteractor: GameCombinationInteractor,
    private val gamesInteractor: GamesInteractor,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    private val viewActions = MutableSharedFlow<ViewAction>()
    /**
     * Replay lets a collector that subscribes late, for example after the view is recreated, still
     * receive up to the 15 latest commands; resetRoundCache empties it before a new round.
     */
    private val commands = MutableSharedFlow<Command>(replay = 15)
    /**
     * Keeps only the latest bot throw so it can be replayed to a late collector until
     * resetBotAnimationStateCache clears it.
     */
    private val throwEvents = MutableSharedFlow<ThrowEvent>(replay = 1)
    /**
     * Runs on the main looper; its only pending task is the delayed dice animation posted by
     * scheduleDiceThrow.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val userCombination: CombinationType
        get() = braviVikInteractor.primaryCombination

    private val botCombination: CombinationType
        get() = braviVikInteractor.secondaryCombination

    init {
        observeUnfinishedGame()
        observeGameCommands()
    }

    fun getThrowEvents(): Flow<ThrowEvent> = throwEvents
    fun getCommands(): Flow<Command> = commands
    fun getViewActions(): Flow<ViewAction> = viewActions

    override fun onCleared() {
        super.onCleared()
        // Pending callbacks are removed first so a delayed dice animation cannot post into the
        // cleared view model.
        cancelDelayedCallbacks()
        resetGameState()
        clearCache()
    }

    fun clearCache() {
        resetRoundCache()
        resetBotAnimationStateCache()
    }

    fun cancelDelayedCallbacks() {
        // A null token removes every callback and message posted to this handler, not just one.
        handler.removeCallbacksAndMessages(null)
    }

    fun resetBotAnimationStateCache() {
        viewModelScope.launch {
            throwEvents.resetReplayCache()
        }
    }

    fun resetRoundCache() {
        viewModelScope.launch {
            commands.resetReplayCache()
        }
    }


    fun scheduleDiceThrow(isViewAction: Boolean) {
        // Read at call time, so callers must update the held dice before scheduling; with an empty
        // list nothing is posted and any earlier pending animation is left in place.
        val indexList = braviVikInteractor.noCombinationIndexList

        if (indexList.isEmpty()) return

        // Removing earlier callbacks leaves at most one pending dice animation.
        cancelDelayedCallbacks()

        handler.postDelayed({
            dispatchDiceAnimation(isViewAction, indexList)
        }, DICE_ANIMATION_DELAY)
    }

    private fun startGameIfPossible() {
        track(
            startGameIfPossibleScenario.checkBalance()
                .applyCompletableSchedulers()
                .subscribe(
                    { },
                    { errorHandler.handleError(it) }
                )
        )
    }

    private fun observeGameCommands() {
        track(
            gamesInteractor.commandFlowObservable
                .applyObservableSchedulers()
                .subscribe(
                    { handleGameEvent(it) },
                    { th -> th.printStackTrace() }
                )
        )
    }

    private fun observeUnfinishedGame() {
        track(
            braviVikInteractor.getCurrentGame()
                .applySingleSchedulers()
                .loadingSingle { send(ViewAction.ShowProgress(it)) }
                .subscribe(
                    { handleUnfinishedGame(it) },
                    { handleError(it) }
                )
        )
    }

    fun startSecondRound(selectedDiceIndexList: List<Int>) {
        // Clears replayed commands from the previous round so a new collector does not redraw
        // stale dice or highlights.
        resetRoundCache()
        // Dice stay non-clickable while the user's choice is being sent and the new throw is
        // shown.
        send(ViewAction.SetDiceClickable(false))

        track(
            braviVikInteractor.sendUserChoice(selectedDiceIndexList)
                .applySingleSchedulers()
                .loadingSingle { send(ViewAction.ShowProgress(it)) }
                .subscribe(
                    { onRoundRestored(it) },
                    { handleStartSecondRoundError(it) }
                )
        )
    }

    /**
     * Shows a whole round in one step without throw animations: both dice sets, the held dice and
     * the delayed animation of the remaining dice.
     */
    fun startRound(round: BraviVikRoundStatusModel) {
        gamesInteractor.sendCommand(BetCommand.ResetGame)

        braviVikInteractor.primaryCombination = round.botCombinationType
        braviVikInteractor.secondaryCombination = round.userCombinationType

        // The user's set never gets the equal-combination animation; only the bot's set does, and
        // only when both combination types are equal.
        sendDiceResults(round.userDiceList, PlayerType.USER, round.userCombinationType, false)
        sendDiceResults(
            round.botDiceList,
            PlayerType.BOT,
            round.botCombinationType,
            round.botCombinationType == round.userCombinationType
        )
        // Must run before scheduleDiceThrow, which animates the indexes stored here.
        updateHeldDices(round.userCombinationIndexList)
        scheduleDiceThrow(false)
        send(Command.EnableStartNextRound(true))
    }

    private fun loadCurrentRound() {
        track(
            braviVikInteractor.placeBet()
                .applySingleSchedulers()
                .subscribe(
                    { onRoundLoaded(it) },
                    { throwable ->
                        errorHandler.handleErrorWithCallback(throwable) {
                            // Passed as a callback, so this runs only when the error handler
                            // invokes it.
                            gamesInteractor.handleError(throwable)
                        }
                    }
                )
        )
    }

    private fun onRoundLoaded(game: BraviVikModel) {
        val round = game.roundStatus
        // The view events are queued before the combinations are stored; they are read later, in
        // processBotRound, after the animation delay.
        onGameLoaded(game)
        braviVikInteractor.primaryCombination = round.botCombinationType
        braviVikInteractor.secondaryCombination = round.userCombinationType
    }

    fun onAnimationEnd(
        round: BraviVikRoundStatusModel,
        isFirstRound: Boolean,
        isBotRethrow: Boolean,
        isUser: Boolean,
        game: BraviVikModel
    ) {
        // Waits 1.5 seconds after the animation ends before reporting it and moving on to the next
        // step of the round.
        viewModelScope.launch {
            delay(W8S_FOR_THROW)
            send(Command.AnimationFinished)
            processBotRound(isUser, round, isFirstRound, isBotRethrow, game)
        }
    }

    private fun handleUnfinishedGame(game: BraviVikModel) {
        // Bonus mode is switched off before the game's own bonus is forwarded.
        gamesInteractor.setBonusMode(false)
        gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(game.bonus))
        send(
            ViewAction.ShowUnfinishedGameDialog(
                round = game.roundStatus
            )
        )
    }

    private fun onRoundRestored(game: BraviVikModel) {
        send(ViewAction.ClearDices)
        applyRoundResult(game, false)
    }

    private fun onGameLoaded(game: BraviVikModel) {
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        updateHeldDices(game.roundStatus.userCombinationIndexList)
        applyRoundResult(game, true)
    }

    /**
     * Registers the end-of-animation listener when dice have to be thrown and shows the dice of the round.
     */
    private fun applyRoundResult(game: BraviVikModel, isLoaded: Boolean) {
        val round = game.roundStatus
        // A mask entry equal to -1 marks a die that is not thrown; any other value marks one to
        // throw. For example, a user mask of -1, 2, -1, -1, 4 gives true.
        val hasUserDices = round.userDiceMaskList.any { it != BOT_CHOICE_FOR_DICE }
        val hasBotDices = round.botDiceMaskList.any { it != BOT_CHOICE_FOR_DICE }

        // A listener is needed only when an animation will follow; when neither mask has a die to
        // throw on a restored round, the result is shown at once and no listener is set.
        if (isLoaded || hasUserDices || hasBotDices) {
            send(
                Command.SetEndAnimationListener(
                    round = round,
                    firstRound = isLoaded,
                    botRethrow = hasBotDices,
                    game = game
                )
            )
        }

        if (isLoaded) {
            // A loaded round throws all five user dice and marks the listener as the first round.
            send(ViewAction.ThrowDices(round.userDiceList, true))
        } else {
            if (hasUserDices) {
                showThrowDice(round)
            } else if (hasBotDices) {
                // The user's dice are shown without animation and only the bot's chosen dice are
                // thrown again.
                sendDiceResults(round.userDiceList, PlayerType.USER, round.userCombinationType, false)
                showRethrowResult(round)
            } else {
                sendDiceResults(round.userDiceList, PlayerType.USER, round.userCombinationType, false)
                sendDiceResults(
                    round.botDiceList,
                    PlayerType.BOT,
                    round.botCombinationType,
                    round.botCombinationType == round.userCombinationType
                )
                // Nothing is left to throw, so the result is reported right after both sets are
                // shown.
                finishGame(game)
            }

        }
    }

    private fun handleStartSecondRoundError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) {
            // A host lookup failure only unlocks the game; any other error goes to the games
            // interactor.
            if (throwable is UnknownHostException) {
                gamesInteractor.setLocked(false)
            } else {
                gamesInteractor.handleError(throwable)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) {
            // An error dialog is requested only for a games server error not already marked as
            // handled.
            if (it is GamesServerException && !it.isHandled()) {
                // The message is taken only when the throwable is also a ServerException.
                val errorMessage = (throwable as? ServerException)?.message.orEmpty()
                gamesInteractor.sendCommand(BetCommand.ShowErrorDialogCommand(errorMessage))
            }
        }
    }

    private fun handleGameEvent(event: GameCommand) {
        when (event) {
            is BetCommand.ClearBets -> {
                send(ViewAction.Idle)
                // A cleared bet loads the round by placing a bet on the server.
                loadCurrentRound()
            }

            is BetCommand.BetSetCommand -> {
                // A new bet while a game is loaded resets that game; otherwise the balance check
                // runs only while the game is loading.
                if (gamesInteractor.isGameLoaded()) {
                    gamesInteractor.sendCommand(BetCommand.ResetGame)
                } else {
                    if (!gamesInteractor.isGameLoading()) return

                    gamesInteractor.setBonusActive(true)
                    startGameIfPossible()
                }
            }

            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand -> {
                // Event types not listed here are ignored.
                send(ViewAction.Idle)
            }
        }
    }

    private fun showThrowDice(round: BraviVikRoundStatusModel) {
        val throwDiceList =
            round.userDiceList.filterIndexed { index, _ -> round.userDiceMaskList[index] != BOT_CHOICE_FOR_DICE }
        send(ViewAction.ThrowDices(throwDiceList, true))
    }

    private fun showRethrowResult(round: BraviVikRoundStatusModel) {
        // Collects the indexes the bot throws again; a bot mask of -1, 3, -1, 5, -1 gives indexes
        // 1 and 3, which the view resets before the new throw.
        val botRethrowChoiceIndexList: List<Int> = round.botDiceMaskList
            .mapIndexed { index, i ->
                if (i != BOT_CHOICE_FOR_DICE) index else null
            }
            .filterNotNull()
        send(ViewAction.ResetBotChoiceOnViews(botRethrowChoiceIndexList))

        val botDiceForThrow = round.botDiceList
            .filterIndexed { index, _ -> round.botDiceMaskList[index] != BOT_CHOICE_FOR_DICE }
        // Sent as a throw event with user set to false, so it goes to the replayed bot throw
        // stream.
        send(ThrowEvent.ThrowDices(botDiceForThrow, false))
    }

    private fun processBotRound(
        isUser: Boolean,
        round: BraviVikRoundStatusModel,
        isFirstRound: Boolean,
        isBotRethrow: Boolean,
        game: BraviVikModel
    ) {
        if (isUser) {
            // Compares the round's user combination with the stored primaryCombination; the result
            // picks the win animation, while turn dispatch only needs a round after the first.
            val shouldDispatchTurn = !isFirstRound && round.userCombinationType == userCombination
            applyRound(
                diceList = round.userDiceList,
                playerType = PlayerType.USER,
                combinationType = round.userCombinationType,
                otherCombinationType = round.botCombinationType,
                isWinAnimation = shouldDispatchTurn,
                shouldDispatchTurn = !isFirstRound
            )

            when {
                // After the first user throw, all five bot dice are thrown.
                isFirstRound -> send(ThrowEvent.ThrowDices(round.botDiceList, false))
                isBotRethrow -> showRethrowResult(round)
                else -> {
                    sendDiceResults(
                        round.botDiceList,
                        PlayerType.BOT,
                        round.botCombinationType,
                        round.botCombinationType == round.userCombinationType
                    )
                    finishGame(game)
                }
            }
        } else {
            applyRound(
                diceList = round.botDiceList,
                playerType = PlayerType.BOT,
                combinationType = round.botCombinationType,
                otherCombinationType = round.userCombinationType,
                isWinAnimation = round.botCombinationType == round.userCombinationType,
                shouldDispatchTurn = !isFirstRound
            )
            if (isFirstRound) {
                send(Command.EnableStartNextRound(true))
                // After the bot's first throw, the next round is enabled and the dice outside the
                // user's combination are animated three seconds later.
                scheduleDiceThrow(false)
            } else {
                finishGame(game)
            }
            // Clears the replayed bot throw so a late collector does not throw it again.
            resetBotAnimationStateCache()
        }
    }

    private fun updateHeldDices(indexes: List<Int>) {
        val allIndexes = (0 until 5).toSet()
        // Gives the dice indexes outside the combination within 0 to 4; for indexes 0 and 2 the
        // result is 1, 3 and 4, and an empty list gives all five.
        val otherIndexes = allIndexes - indexes.toSet()
        braviVikInteractor.noCombinationIndexList = otherIndexes.toList()
    }

    private fun finishGame(game: BraviVikModel) {
        // Stored state is cleared before the result is reported, so later rounds start from empty
        // combinations.
        resetGameState()
        sendGameResult(game)
    }

    private fun resetGameState() {
        braviVikInteractor.noCombinationIndexList = emptyList()
        braviVikInteractor.primaryCombination = CombinationType.NOTHING
        braviVikInteractor.secondaryCombination = CombinationType.NOTHING
    }

    private fun applyRound(
        diceList: List<Int>,
        playerType: PlayerType,
        combinationType: CombinationType,
        otherCombinationType: CombinationType,
        isWinAnimation: Boolean,
        shouldDispatchTurn: Boolean
    ) {
        // Lifts the blackout of the poker hands before any highlight or dice is sent.
        send(ViewAction.BlackoutPokerHands(false))
        if (shouldDispatchTurn) {
            dispatchPlayerTurn(playerType, combinationType, otherCombinationType)
        }
        sendDiceResults(diceList, playerType, combinationType, isWinAnimation)
    }

    private fun dispatchPlayerTurn(
        playerType: PlayerType,
        combinationType: CombinationType,
        otherCombinationType: CombinationType
    ) {
        when (playerType) {
            PlayerType.USER -> handleUserTurn(combinationType)
            // The arguments are swapped here: handleBotTurn takes the user's combination first and
            // the bot's second.
            PlayerType.BOT -> handleBotTurn(otherCombinationType, combinationType)
            else -> Unit
        }
    }

    private fun sendDiceResults(
        diceList: List<Int>,
        playerType: PlayerType,
        combinationType: CombinationType,
        isWinAnimation: Boolean
    ) {
        send(Command.SetDices(diceList, playerType))
        // With NOTHING only the dice are set; otherwise the player's title is highlighted, then
        // either the equal-combination animation or a normal highlight is sent.
        if (combinationType != CombinationType.NOTHING) {
            send(Command.HighlightPlayerTitle(playerType))
            if (isWinAnimation) {
                send(Command.AnimateEqualWinCombination(combinationType))
            } else {
                send(Command.HighlightCombination(combinationType, playerType))
            }
        }
    }

    private fun handleUserTurn(combinationType: CombinationType) {
        // Compares the two stored combinations rather than the round's values; when equal, the
        // user's title colour is reset and the combination is highlighted for the bot.
        if (isSameCombination(botCombination, userCombination)) {
            sendCombinationHighlight(userCombination, PlayerType.USER, PlayerType.BOT)
        } else {
            resetWinnerHighlight(botCombination, combinationType, PlayerType.USER)
        }
    }

    private fun handleBotTurn(combinationType: CombinationType, otherCombinationType: CombinationType) {
        // Here combinationType is the user's combination from the round, compared with the stored
        // userCombination.
        if (isSameCombination(userCombination, combinationType)) {
            sendCombinationHighlight(combinationType, PlayerType.BOT, PlayerType.USER)
        } else {
            resetWinnerHighlight(userCombination, otherCombinationType, PlayerType.BOT)
        }
    }

    private fun sendCombinationHighlight(
        combinationType: CombinationType,
        playerType: PlayerType,
        otherPlayerType: PlayerType
    ) {
        send(Command.ClearHighlights)
        send(Command.ResetColorPlayerTitle(playerType))
        send(Command.HighlightCombination(combinationType, otherPlayerType))
    }

    private fun resetWinnerHighlight(
        combinationType: CombinationType,
        otherCombinationType: CombinationType,
        playerType: PlayerType
    ) {
        // Resets only for a real combination that differs from the other one; NOTHING or an equal
        // pair leaves the highlights as they are.
        val shouldReset =
            combinationType != CombinationType.NOTHING && !isSameCombination(combinationType, otherCombinationType)
        if (shouldReset) {
            send(Command.ResetColorPlayerTitle(playerType))
            send(Command.ResetWinCombination(combinationType))
        }
    }

    private fun isSameCombination(lhs: CombinationType, rhs: CombinationType): Boolean {
        return lhs == rhs
    }

    private fun sendGameResult(game: BraviVikModel) {
        val currencySymbol = gamesInteractor.currencySymbol
        val bonusType = game.bonus.bonusType
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                winAmount = game.winSum,
                statusBet = game.gameStatus,
                draw = false,
                currencySymbol = currencySymbol,
                newBalance = game.newBalance,
                coefficient = game.coeff,
                bonusType = bonusType
            )
        )
    }

    private fun send(event: ThrowEvent) {
        // Each send starts its own coroutine, so callers never block on a slow collector.
        viewModelScope.launch { throwEvents.emit(event) }
    }

    private fun send(command: Command) {
        viewModelScope.launch { commands.emit(command) }
    }

    private fun send(viewAction: ViewAction) {
        // View actions have no replay, so an action emitted while nothing collects is lost.
        viewModelScope.launch { viewActions.emit(viewAction) }
    }

    private fun dispatchDiceAnimation(isViewAction: Boolean, indexList: List<Int>) {
        // The same index list goes either to the one-shot view actions or to the replayed
        // commands, chosen by the caller.
        if (isViewAction)
            send(ViewAction.AnimateDices(indexList))
        else
            send(Command.AnimateDices(indexList))
    }

    /**
     * Events for dice, highlights and round flow, kept in the replayed command stream.
     */
    sealed class Command {
        data class HighlightCombination(val combinationType: CombinationType, val playerType: PlayerType) : Command()
        data class HighlightPlayerTitle(val playerType: PlayerType) : Command()
        data class ResetColorPlayerTitle(val playerType: PlayerType) : Command()
        object ClearHighlights : Command()
        data class ResetWinCombination(val combinationType: CombinationType) : Command()
        data class SetDices(val resultDices: List<Int>, val playerType: PlayerType) : Command()
        data class AnimateEqualWinCombination(val combinationType: CombinationType) : Command()
        data class AnimateDices(val indexList: List<Int>) : Command()
        data class EnableStartNextRound(val resume: Boolean) : Command()
        object AnimationFinished : Command()
        /**
         * Carries what onAnimationEnd needs once the view finishes the throw it is about to show.
         */
        data class SetEndAnimationListener(
            val round: BraviVikRoundStatusModel,
            val firstRound: Boolean,
            val botRethrow: Boolean,
            val game: BraviVikModel
        ) : Command()
    }

    /**
     * One-shot view events for the screen, with no replay.
     */
    sealed class ViewAction {
        object Idle : ViewAction()
        object ClearDices : ViewAction()

        data class AnimateDices(val indexList: List<Int>) : ViewAction()
        data class ResetBotChoiceOnViews(val botRethrowChoiceIndexList: List<Int>) : ViewAction()
        data class ThrowDices(val throwDiceList: List<Int>, val user: Boolean) : ViewAction()
        data class ShowUnfinishedGameDialog(val round: BraviVikRoundStatusModel) : ViewAction()
        data class BlackoutPokerHands(val blackout: Boolean) : ViewAction()
        data class SetDiceClickable(val clickable: Boolean) : ViewAction()
        data class ShowProgress(val show: Boolean) : ViewAction()
    }

    /**
     * Bot and rethrow dice throws, kept apart so the latest one can be replayed.
     */
    sealed class ThrowEvent {
        data class ThrowDices(val throwDiceList: List<Int>, val user: Boolean) : ThrowEvent()
    }

    companion object {
        /**
         * Pause in milliseconds after a throw animation before the next step.
         */
        private const val W8S_FOR_THROW: Long = 1500
        /**
         * Delay in milliseconds before the dice outside the combination are animated.
         */
        private const val DICE_ANIMATION_DELAY: Long = 3000
        /**
         * Mask value of a die that is not thrown in this step.
         */
        private const val BOT_CHOICE_FOR_DICE = -1
    }
}
