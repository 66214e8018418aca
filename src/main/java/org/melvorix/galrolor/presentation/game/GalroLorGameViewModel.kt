/*
 * Drives a fruit-slot screen by turning shared game commands and view lifecycle calls into State
 * events that the view collects from getEvents, plus two state flows for the slot list and the
 * roulette setup. Every event goes through send into one replaying shared flow, and clearState
 * empties its replay cache. A bet command starts a balance check, a clear-bets command resets the
 * roulette, then loads, saves and spins a result, and a collapse command reloads the slots and
 * returns to idle. onViewCreated restores a saved game or resets the slots, then fetches the games
 * balance to report the finished game. Rx subscriptions are passed to track.
 */
package org.melvorix.galrolor.presentation.game

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.galrolor.GalroLorGameManager
import casino.galrolor.FruitCombinationResult
import casino.galrolor.FruitSlot
import app.bet2.BetCommand
import app.bet2.BetStatus
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.ChangeCenterImage
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.InitRoulette
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.Initial
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.PrepareSpin
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.ResetSlots
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.ResumeSpin
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.SetAlphaCoeffs
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.SetAlphaSlots
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.SetDescriptionMargin
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.SetNewSlotsRes
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.SetUpdateCoeff
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.ShowDescription
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.ShowIdle
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel.State.StopSpin
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import games.presentation.BalanceBetChecker
import viewmodel.factory.BaseViewModel

class GalroLorGameViewModel(
    private val galroLorInteractor: GalroLorGameManager,
    private val gamesInteractor: GamesInteractor,
    private val balanceInteractor: BalanceManager,
    private val startGameIfPossibleScenario: BalanceBetChecker,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {
    /**
     * Keeps the last ten states, so a collector that subscribes later, such as a recreated view,
     * still receives recent events until clearState drops them.
     */
    private val eventChannel = MutableSharedFlow<State>(replay = BACKGROUND_REFRESH_PERIOD_REPLAY)

    /**
     * Stays null until loadSlots succeeds, and is replaced on each later successful load.
     */
    private val _slotNumbers = MutableStateFlow<List<FruitSlot>?>(null)

    /**
     * Starts as Initial and is replaced by InitRoulette in init and in onResume; as a StateFlow it
     * gives collectors only the latest value.
     */
    private val _rouletteState = MutableStateFlow<State>(Initial)

    /**
     * The description state is queued before subscriptions and loading start, so it leads the
     * replayed events.
     */
    init {
        send(ShowDescription(true))
        observeGames()
        loadSlotNumbers()
        emitInitialState()
    }

    /**
     * Rebuilds the result screen from saved data; unlike prepareRoulette, it passes true to
     * getImageId.
     */
    private fun restoreGameState() {
        with(galroLorInteractor) {
            val winElement = getWinElement()
            val viewSlotsNumbers = getSlotNumbers()
            send(ChangeCenterImage(winElement))
            send(SetNewSlotsRes(viewSlotsNumbers, getImageId(winElement = winElement, true)))
            send(SetAlphaCoeffs(winCoeff = winElement))
            send(
                SetUpdateCoeff(
                    winElement,
                    getImageId(winElement = winElement, true)
                )
            )
        }
    }

    private fun observeGames() {
        track(
            gamesInteractor.commandFlowObservable
                .applyObservableSchedulers()
                .subscribe(this::handleGameEvent, Throwable::printStackTrace)
        )
    }

    // Translates commands from the shared games flow into screen states
    private fun handleGameEvent(event: GameCommand) {
        // Commands that match no branch are ignored here.
        when (event) {
            is BetCommand.BetSetCommand -> {
                // The bonus flag is set before the balance check and stays set even if the check
                // fails.
                gamesInteractor.setBonusActive(true)
                startGameIfPossible()
            }
            is BetCommand.ClearBets -> {
                // The loader state is sent before the request, and prepareRoulette's reset states
                // follow it before any result arrives.
                send(State.ShowLoading)
                loadCurrentGame()
            }
            is BetCommand.Collapse -> handleGameReset()
            is BetCommand.ResetWithBonusCommand -> send(ShowDescription(true))
            is BetCommand.ShowLoader -> send(State.HideLoading)
        }
    }

    private fun loadCurrentGame() {
        prepareRoulette()
        track(
            galroLorInteractor.loadGame()
                .applySingleSchedulers()
                .subscribe(
                    this::handleGameLoaded,
                    this::handleGameLoadError
                )
        )
    }

    private fun startGameIfPossible() {
        // A successful check does nothing here (onEmptyAction); only a failure reaches the error
        // handler.
        track(
            startGameIfPossibleScenario.checkBalance()
                .applyCompletableSchedulers()
                .subscribe(this::onEmptyAction) {
                    errorHandler.handleError(it)
                }
        )
    }

    private fun handleGameReset() {
        // Slots are reloaded asynchronously, while the description, alpha and idle states go out
        // at once.
        loadSlotNumbers()
        send(ShowDescription(true))
        send(
            SetAlphaSlots(
                galroLorInteractor.getWinViewNumbers(),
                1.0f
            )
        )
        send(ShowIdle)
    }

    private fun prepareRoulette() {
        send(ShowDescription(false))
        send(
            SetAlphaSlots(
                galroLorInteractor.getViewNumbers(),
                1.0f
            )
        )
        send(ResetSlots)
        val viewSlotsNumbers = galroLorInteractor.getSlotNumbers()
        val winElement = galroLorInteractor.getWinElement()
        // With an empty slot list, only the description, alpha and ResetSlots states are sent; the
        // win element is read either way.
        if (viewSlotsNumbers.isNotEmpty()) {
            send(
                SetNewSlotsRes(
                    viewSlotsNumbers,
                    galroLorInteractor.getImageId(winElement = winElement, false)
                )
            )
            send(
                SetUpdateCoeff(
                    winElement,
                    galroLorInteractor.getImageId(winElement = winElement, false)
                )
            )
        }
    }

    private fun showGameResult(result: FruitCombinationResult) {
        gamesInteractor.sendCommand(BetCommand.HideLoader)
        // The result is saved before any spin state goes out.
        galroLorInteractor.saveGame(result)
        send(PrepareSpin)
        // isWin depends only on a non-zero bet amount, not on winAmount: a bet of 0.0 gives false,
        // and 5.0 gives true even if nothing was won. No drawables are passed.
        send(
            StopSpin(
                result.combination,
                emptyArray(),
                result.betAmount != 0.0
            )
        )
    }

    // Reports the finished game once the games balance has been loaded
    private fun observeBalance() {
        // The game is read once, when the balance request is made, not when the balance arrives.
        val currentGame: FruitCombinationResult =
            galroLorInteractor.getCurrentGame()
        track(
            balanceInteractor.getBalance(BalanceType.GAMES)
                .applySingleSchedulers()
                .subscribe({
                    with(it) {
                        // Replay is cleared before the finish command is sent, so later collectors
                        // won't see earlier states again.
                        clearState()
                        // The currency comes from the loaded balance (the receiver of with), not from
                        // the game.
                        gamesInteractor.sendCommand(
                            BetCommand.GameFinishedCommand(
                                currentGame.betAmount,
                                BetStatus.UNDEFINED,
                                draw = false,
                                currency,
                                currentGame.winAmount,
                                currentGame.multiplier,
                                currentGame.bonusType
                            )
                        )
                    }
                }) {
                    errorHandler.handleError(it)
                }
        )
    }

    private fun loadSlotNumbers() {
        track(
            galroLorInteractor.loadSlots()
                .applySingleSchedulers()
                .subscribe({ updateSlotNumbers(it) }, this::handleSlotsError)
        )
    }

    fun onViewCreated() {
        // With no saved game, only ResetSlots is sent; both paths then dim every view number to
        // half alpha.
        if (galroLorInteractor.isSavedState()) {
            restoreGameState()
        } else {
            send(ResetSlots)
        }
        val viewNumbers = galroLorInteractor.getViewNumbers()
        send(SetAlphaSlots(viewNumbers, 0.5f))
        // The balance is fetched on every call, so each view creation reports a finished game.
        observeBalance()
    }

    fun onResume() {
        // Only a free game resumes: the roulette setup is re-emitted and the stored combination is
        // spun again, with isWin set by the same non-zero bet rule as StopSpin.
        if (gamesInteractor.isFreeGame()) {
            emitInitialState()
            send(ShowDescription(false))
            val currentGame: FruitCombinationResult = galroLorInteractor.getCurrentGame()
            send(
                ResumeSpin(
                    currentGame.combination,
                    emptyArray(),
                    currentGame.betAmount != 0.0
                )
            )
        }
    }

    private fun emitInitialState() {
        // Reads the drawables together with the positions stored through saveDrawablesPosition.
        _rouletteState.value = InitRoulette(
            galroLorInteractor.getDrawables(),
            galroLorInteractor.getListDrawablesPosition()
        )
    }

    private fun handleGameLoaded(model: FruitCombinationResult) {
        showGameResult(model)
    }

    private fun handleGameLoadError(throwable: Throwable) {
        // The callback passes the same throwable on to the games interactor.
        errorHandler.handleErrorWithCallback(throwable) {
            gamesInteractor.handleError(throwable)
        }
    }

    private fun send(command: State) {
        // Each state is emitted in its own coroutine, so callers never wait for the emission.
        viewModelScope.launch { eventChannel.emit(command) }
    }

    // Drops the events kept for replay
    private fun clearState() {
        // Resetting replay affects only later collectors; states already delivered stay delivered.
        viewModelScope.launch { eventChannel.resetReplayCache() }
    }

    private fun updateSlotNumbers(list: List<FruitSlot>) {
        // Replaces the whole list; the flow skips a value equal to the current one.
        _slotNumbers.value = list
    }

    private fun handleSlotsError(throwable: Throwable) {
        // Slot load failures only reach the error handler; _slotNumbers keeps its old value.
        errorHandler.handleError(throwable)
    }

    /**
     * Exposed as a read-only Flow, so only this class can emit.
     */
    fun getEvents(): Flow<State> = eventChannel

    /**SetDescription (keyboard open) or reset*/
    fun setDescriptionMargin(isKeyboardOpen: Boolean, topMargin: Int) {
        // A closed keyboard always gives 0: (false, 120) sends 0, and (true, 120) sends 120.
        val mTopMargin = if (!isKeyboardOpen) 0 else topMargin
        send(SetDescriptionMargin(mTopMargin))
    }

    fun saveDrawablesPosition(listDrawablesPosition: List<Int>) {
        // Stored through the manager, which emitInitialState reads back with
        // getListDrawablesPosition.
        galroLorInteractor.saveDrawablesPosition(listDrawablesPosition)
    }

    private fun onEmptyAction() {
    }

    companion object {
        /**
         * Number of past states the event flow replays to a new collector.
         */
        private const val BACKGROUND_REFRESH_PERIOD_REPLAY = 10
    }

    /**
     * Read-only view of the slot list; it is null before the first successful load.
     */
    val slotNumbers: Flow<List<FruitSlot>?>
        get() = _slotNumbers

    /**
     * Read-only view of the roulette setup state.
     */
    val rouletteState: Flow<State>
        get() = _rouletteState
    /**
     * One type serves both the event stream and the roulette state flow.
     */
    sealed class State {
        data class SetDescriptionMargin(val topMargin: Int) : State()
        data class ShowDescription(val show: Boolean) : State()
        object ShowLoading : State()
        object HideLoading : State()
        object ShowIdle : State()

        object Initial : State()
        object ResetSlots : State()
        object PrepareSpin : State()
        /**
         * As a data class with an IntArray, equality compares the drawables array by reference, so
         * the state flow sees a change when a new array arrives even if its contents match.
         */
        data class InitRoulette(
            val drawables: IntArray,
            val listDrawablesPosition: List<Int>
        ) : State()

        /**
         * This class always sends an empty optional array.
         */
        data class StopSpin(
            val combination: Array<IntArray>,
            val optional: Array<Array<Drawable>>,
            val isWin: Boolean
        ) : State()

        /**
         * Same shape as StopSpin, and this class also always sends an empty option array here.
         */
        data class ResumeSpin(
            val combination: Array<IntArray>,
            val option: Array<Array<Drawable>>,
            val isWin: Boolean
        ) : State()

        /**
         * Alpha 1.0 is used on reset and prepare, and 0.5 when the view is created.
         */
        data class SetAlphaSlots(
            val viewNumbers: List<Int>,
            val alpha: Float
        ) : State()

        data class SetAlphaCoeffs(val winCoeff: Int) : State()
        /**
         * updatedCoeff carries the win element, and imageId comes from getImageId.
         */
        data class SetUpdateCoeff(val updatedCoeff: Int, val imageId: Int) : State()
        data class SetNewSlotsRes(val viewNumbers: List<Int>, val newImageId: Int) : State()
        data class ChangeCenterImage(val winElement: Int) : State()
    }
}
