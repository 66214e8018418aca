/*
 * Drives a pick-style cell game screen on top of the lucky wheel bonus presenter. When the game is
 * ready, it loads the last bet from the repository and either clears the view or saves a deferred
 * restore of the unfinished game. Create, move and win requests each go through the repository as
 * an Rx Single with schedulers and a progress indicator applied, and their results update the
 * dialog permission, the balance and the view. The step returned by the server is kept in
 * actionStep and sent back with each move and win request, so those calls rely on a game having
 * been created or restored first. The reset and clear paths set that step back to zero.
 */
package com.melvorix.torsaria.features.cell.base.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import connection.ConnectionObserver
import currency.CurrencyInteractor
import app.di.cell.GameControlsView
import app.di.factory.TorsaRiaFilterInteractor
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import bet.status.BetStatus
import fenletor.GameRepository
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import game.factors.FactorsLimitsRepository
import games.pickgame.PickGameState
import kotlin.math.pow
import draleto.BonusReader
import draleto.BonusAvailability
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import ixtebex.SelectOldGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.IxteBexFlagWriter
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Most constructor arguments pass straight to the parent; only the repository, the game type,
 * analytics and the logger are kept here for the cell game calls, and the view type is fixed to
 * GameControlsView.
 */
@InjectViewState
open class NewBaseCellPresenter(private val manager: GameRepository,
                                private val torsaRiaType: GameType,
                                private val torsaRiaAnalytics: OneXGamesAnalytics,
                                luckyWheelInteractor: BonusInteractor,
                                torsaRiaManager: TorsaRiaFilterInteractor,
                                appScreensProvider: RouterApi,
                                userManager: TokenManager,
                                factorsRepository: FactorsLimitsRepository,
                                private val logManager: Logger2,
                                stringsManager: StringFormatter,
                                type: GameType,
                                router: NavigationRouter,
                                balanceInteractor: BalanceInteractor,
                                screenBalanceInteractor: BalanceManager,
                                currencyInteractor: CurrencyInteractor,
                                balanceType: BalanceType,
                                gameTypeInteractor: GameTypeInteractor,
                                getBonusForOldGameUseCase: BonusReader,
                                removeOldGameIdUseCase: SetOldGameStatusUseCase,
                                removeLastOldGameIdUseCase: ResetIxteBexUseCase,
                                setOldGameTypeUseCase: SetOldGameTypeUseCase,
                                setBonusOldGameStatusUseCase: GameStateSetter,
                                getBonusOldGameActivatedUseCase: BonusAvailability,
                                addNewIdForOldGameUseCase: SelectOldGameUseCase,
                                clearLocalDataSourceFromOldGameUseCase: ClearIxteBexUseCase,
                                oldGameFinishStatusChangedUseCase: IxteBexFlagWriter,
                                setBonusForOldGameUseCase: BonusSaver,
                                setActiveBalanceForOldGameUseCase: SetOldBalanceUseCase,
                                setAppBalanceForOldGameUseCase: UpdateOldBalanceUseCase,
                                getAppBalanceForOldGameUseCase: GetOldBalanceUseCase,
                                checkHaveNoFinishOldGameUseCase: IxteBexStateReader,
                                getOldGameBonusAllowedScenario: GetOldGameBonusUseCase,
                                needShowOldGameNotFinishedDialogUseCase: IxteBexEnabledReader,
                                setShowOldGameIsNotFinishedDialogUseCase: IxteBexModeWriter,
                                getPromoItemsSingleUseCase: SortedGameTypesProvider,
                                isBonusAccountUseCase: HasActiveGameUseCase,
                                connectionObserver: ConnectionObserver,
                                errorHandler: ErrorHandler
) :
        NewLuckyWheelBonusPresenter<GameControlsView>(
                luckyWheelInteractor,
                torsaRiaManager,
                appScreensProvider,
                userManager,
                factorsRepository,
                stringsManager,
                logManager,
                type,
                router,
                balanceInteractor,
                screenBalanceInteractor,
                currencyInteractor,
                balanceType,
                gameTypeInteractor,
                getBonusForOldGameUseCase,
                removeOldGameIdUseCase,
                removeLastOldGameIdUseCase,
                getPromoItemsSingleUseCase,
                isBonusAccountUseCase,
                setOldGameTypeUseCase,
                setBonusOldGameStatusUseCase,
                getBonusOldGameActivatedUseCase,
                addNewIdForOldGameUseCase,
                clearLocalDataSourceFromOldGameUseCase,
                oldGameFinishStatusChangedUseCase,
                setBonusForOldGameUseCase,
                setActiveBalanceForOldGameUseCase,
                setAppBalanceForOldGameUseCase,
                getAppBalanceForOldGameUseCase,
                checkHaveNoFinishOldGameUseCase,
                getOldGameBonusAllowedScenario,
                needShowOldGameNotFinishedDialogUseCase,
                setShowOldGameIsNotFinishedDialogUseCase,
                connectionObserver,
                errorHandler) {
    // Server step of the current game, taken from game.step after create, move or restore; 0 means
    // no step is known yet, which makes requestWin return early.
    private var actionStep = 0

    // This is a constant, so isBonusEnabled() always returns true.
    private val isBonusEnabled = true

    // Deferred restore of an active game found at startup; it defaults to a no-op and is not
    // cleared after it runs, so restoreActiveGame replays the same saved state each time it is
    // called.
    private var pendingAction: () -> Unit = {}

    override fun onGameReady() {
        super.onGameReady()
        // Controls are locked before the history fetch; success goes to onGameStateChecked,
        // failure goes to onGameStateError, and the subscription is registered with
        // disposeOnDestroy.
        viewState.lockControls()

        manager.getBetHistory()
                .applySingleSchedulers()
                .loadingSingle(viewState::showProgress)
                .subscribe({ onGameStateChecked(it) }, { onGameStateError(it) })
                .disposeOnDestroy()
    }

    // Builds a local placeholder of ten rows, each with one random column of 1..betSum marked,
    // and ten step values. With betSum = 3 the steps are 3, 9, 27 … 3^10. If betSum is below 1,
    // the range 1..betSum is empty and random() throws NoSuchElementException.
    fun createEmptyGame(betSum: Int): PickGameState {
        return PickGameState(
                gameId = 0,
                betSum = 0.0,
                bonusInfo = LuckyWheelBonus(),
                step = 0,
                status = BetStatus.ACTIVE,
                winCoefficient = 0.0f,
                positions = List(10) { (1..betSum).random().let { column -> List(betSum) { if (it == column - 1) 1 else 0 } } },
                playerPositions = emptyList(),
                coeffs = List(10) { betSum.toDouble().pow(it + 1) },
                winSums = listOf(0.0),
                pickCount = betSum,
                multiplier = 0.0f
        )
    }

    //region Outer actions
    fun createGame(betSum: Float, columns: Int = 5) {
        // If hasEnoughBalance rejects the stake, this returns before locking controls or calling
        // the server, so the view is left as it was.
        if (!hasEnoughBalance(betSum)) {
            return
        }

        viewState.lockControls()

        // The active balance is read first so its id can be sent with the new game; the result is
        // paired with that balance so onGameWithBalanceLoaded updates the same account.
        getActiveBalanceSingle()
                .flatMap { createGameForBalance(betSum, columns, it) }
                .applySingleSchedulers()
                .loadingSingle(viewState::showProgress)
                .subscribe({ onGameWithBalanceLoaded(betSum, it) }, { onCreateGameError(it) })
                .disposeOnDestroy()
    }

    fun requestWin() {
        // The view is told the game finished before the step check, so this happens even when no
        // win request is sent.
        viewState.onGameFinished()

        // No action step yet
        if (actionStep == 0) return

        // The win is requested for the current step, and onWinLoaded uses the result to set the
        // auto-play delay and refresh the balance.
        manager.getWin(actionStep)
                .applySingleSchedulers()
                .loadingSingle(viewState::showProgress)
                .subscribe({ onWinLoaded(it) }, { onWinError(it) })
                .disposeOnDestroy()
    }

    fun makeMove(click: Int) {
        // The cell index is shifted by getStepOffset: click 2 is sent as 2 for GOLD_OF_WEST and as
        // 3 for any other type. actionStep is sent as it is, even when it is 0.
        manager.makeMove(actionStep, click + getStepOffset())
                .applySingleSchedulers()
                .loadingSingle(viewState::showProgress)
                .subscribe({ onMoveResult(it) }, { onMoveError(it) })
                .disposeOnDestroy()
    }
    //endregion

    override fun resetGame() {
        // The parent reset runs first, then the view state and the step are cleared, so a later
        // requestWin sends nothing until a new game sets the step.
        super.resetGame()
        viewState.clearState()
        actionStep = 0
    }

    fun clearGame() {
        // Unlike resetGame, this skips the parent reset and the view's clearState; it only hides
        // options and drops the step.
        viewState.hideOptions()
        actionStep = 0
    }

    fun restoreActiveGame() {
        // Runs the closure saved by onGameStateChecked; before any active game has been found,
        // this does nothing.
        pendingAction()
    }

    fun showBonusHint() {
        viewState.resetGame()
    }

    fun isBonusEnabled() = isBonusEnabled

    // Offset added to the clicked cell index when making a move
    private fun getStepOffset(): Int {
        return if (torsaRiaType == GameType.GOLD_OF_WEST) 0 else 1
    }

    // Passes the inherited currentBonus together with the balance id and column count; the map
    // puts the game first and the balance second in the pair.
    private fun createGameForBalance(betSum: Float, columns: Int, balance: Balance) =
            manager.createGame(betSum,
                    balance.id,
                    currentBonus,
                    columns)
                    .map { zipGameWithBalance(balance, it) }

    private fun onGameWithBalanceLoaded(betSum: Float, gameWithBalance: Pair<PickGameState, Balance>) {
        val game = gameWithBalance.first
        val balance = gameWithBalance.second

        // Dialog permission follows the new game's status before the balance and view are updated.
        updateActiveState(game)

        // The balance update uses both the requested stake and the server's game.betSum.
        updateBalanceWithBonus(balance, betSum, game.gameId, game.betSum)
        torsaRiaAnalytics.logGamePlayed(torsaRiaType.getGameId())
        // Storing the server step enables later move and win requests for this game.
        actionStep = game.step
        viewState.showGameState(game)
    }

    private fun onWinLoaded(game: PickGameState) {
        updateActiveState(game)

        // winCoefficient is passed directly as the auto-play delay value.
        viewState.setAutoPlayDelay(game.winCoefficient)

        // The balance is changed for this game's id and stake, then the screen balance
        // subscription is renewed so the shown amount follows the change.
        changeBalance(game.gameId, game.betSum)
        subscribeScreenBalanceUpdates()
    }

    private fun onMoveResult(game: PickGameState) {
        updateActiveState(game)

        changeBalance(game.gameId, game.betSum)
        subscribeScreenBalanceUpdates()
        // The step is updated before the view receives the result, so the next makeMove or
        // requestWin uses the server's new step.
        actionStep = game.step
        viewState.showWinDialog(game)
        // A status other than ACTIVE ends the game: a positive winCoefficient sets the auto-play
        // delay, while 0 or less finishes the action and shows the second progress state.
        if (game.status != BetStatus.ACTIVE) {
            if (game.winCoefficient > 0) {
                viewState.setAutoPlayDelay(game.winCoefficient)
            } else {
                onGameActionFinished()
                viewState.showProgress2()
            }
        }
    }

    private fun onGameStateChecked(game: PickGameState) {
        updateActiveState(game)

        // Only an active bet can be restored; it turns the bonus off, marks the game started and
        // shows its id and bonus info, while the board itself waits for restoreActiveGame.
        if (game.status == BetStatus.ACTIVE) {
            setBonusActive(false)

            viewState.onGameStarted()
            pendingAction = {
                actionStep = game.step
                viewState.showGameState(game)
            }
            viewState.setGameId(game.gameId)
            updateBonus(game.bonusInfo)
        } else {
            // Any finished status leaves a clean view with nothing saved to restore.
            viewState.clearState()
        }
    }

    private fun zipGameWithBalance(balance: Balance, game: PickGameState) = game to balance

    // Errors pass through the inherited handleError; create errors are logged and then handed to
    // onGameError.
    private fun onCreateGameError(error: Throwable) = handleError(error) { logManager.logError(it); onGameError(it) }

    // Win errors, like move errors, are also printed to the standard error stream before
    // onGameError runs.
    private fun onWinError(error: Throwable) = handleError(error) { logManager.logError(it); it.printStackTrace(); onGameError(it) }

    private fun updateBonus(bonus: LuckyWheelBonus) {
        showBonusInfo(bonus)
    }

    private fun onMoveError(error: Throwable) = handleError(error) { logManager.logError(it); it.printStackTrace(); onGameError(it) }

    // A failed history load is logged and clears the view instead of calling onGameError.
    private fun onGameStateError(error: Throwable) = handleError(error) { logManager.logError(it); viewState.clearState() }

    private fun updateActiveState(game: PickGameState) {
        // Dialogs are allowed only while the game status is ACTIVE; any other status disallows
        // them.
        setDialogAllowed(game.status == BetStatus.ACTIVE)
    }
}
