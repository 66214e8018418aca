/*
 * Runs a slot round on screen. makeBet sends the stake and queues the reply's spin results in
 * spinResults, and applySpinResults consumes them one at a time. Each applied result draws the
 * grid, adds its line wins to totalWin and queues its win lines, which collectWin reveals one per
 * call before showSpinResult reports the outcome. While spins remain, processSpinCount starts a
 * timer whose tick applies the next queued result; startAutoSpin and resumeAutoSpin stop and
 * restart that timer. resetGame2 closes the round once no spins remain.
 */
package com.melvorix.torsaria.features.telvolor.presentation

import app.bet2.Bonus
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.di.factory.TorsaRiaFilterInteractor
import app.di.statistics.GameRequestInteractor
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import telvolor.TelvoLorInnerMr
import telvolor.TelvoLorInnerWL
import telvolor.TelvoLorModel
import telvolor.TelvoLorResourcesInPosition
import telvolor.TelvoLorWinLine
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import game.factors.FactorsLimitsRepository
import game.state.GameState
import connection.ConnectionObserver
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import io.reactivex.Single
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import io.reactivex.disposables.Disposable
import currency.CurrencyInteractor
import java.util.concurrent.TimeUnit
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * Only telvoLorInteractor and torsaRiaAnalytics are stored by this class; every other dependency
 * goes straight to the base presenter, which supplies members such as userManager, bet and
 * currentBonus.
 */
@InjectViewState
class TelvoLorPresenter(
    private val telvoLorInteractor: GameRequestInteractor,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    userManager: TokenManager,
    torsaRiaManager: TorsaRiaFilterInteractor,
    luckyWheelInteractor: BonusInteractor,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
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
) : NewLuckyWheelBonusPresenter<TelvoLorView>(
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
    errorHandler
) {

    // Set by every processSpinCount call and cleared only by disableBonus; while true,
    // showSpinResult reads pendingWin and resumeAutoSpin re-runs showSpinResult.
    private var bonusActive = false
    // The round's win from the last bet reply, read by showSpinResult while bonusActive is false.
    private var lastWinSum = 0.0
    // Chooses play-again over start in showPlayButtonState; set by onBonusStatus for a non-default
    // bonus, cleared by onBonusChanged and resetGame2.
    private var bonusFinished = false
    // The pending auto spin timer is not registered with disposeOnDestroy, so cancelAutoSpin must
    // dispose it, including on destroy.
    private var autoSpinDisposable: Disposable? = null
    // Makes the first scheduled spin of a round wait 3 seconds and later ones 2; set back to true
    // when the spin count reaches zero.
    private var firstAutoSpin = true
    private var gameState = GameState.STATE_MAKE_BET
    // Queue of spin results from bet replies; applySpinResults reads the head and then removes it.
    private val spinResults = mutableListOf<TelvoLorInnerMr>()
    // Win lines of the applied spin not yet revealed, taken head first by showNextWinLine.
    private val winLines = mutableListOf<TelvoLorWinLine>()
    // Symbols of the applied spin indexed [column][row], as returned by transposeGrid.
    private var grid = arrayOf<IntArray>()
    // Sum of line wins over every spin applied since the last resetGame2, shown next to the
    // remaining spin count.
    private var totalWin = 0.0
    private var autoSpinDelay: Long = 3
    private var pendingWin = 0.0
    // Set true by processSpinCount when spins remain, false when they run out or a tick fires;
    // startAutoSpinTimer does nothing while it is false.
    private var autoSpinning = false
    // availableRotation of the last applied result; zero makes showSpinResult end the round and
    // onAutoSpinTick place a new bet.
    private var remainingSpins = 0
    // While true, processSpinCount records remaining spins but starts no timer.
    private var autoSpinPaused = false
    private var bonusRotates = 0

    // The gameState field is written only here, so the field and the view always receive the same
    // state.
    private fun setGameState(gameState: GameState) {
        this.gameState = gameState
        viewState.showGameState(gameState)
    }

    // After the base class switches balance, the round goes back to betting and the view is told
    // to reset the bet.
    override fun updateSelectedBalance(selectedBalance: Balance, force: Boolean) {
        super.updateSelectedBalance(selectedBalance, force)
        setGameState(GameState.STATE_MAKE_BET)
        viewState.showBetReset()
    }

    override fun onBonusChanged(oldBonus: Bonus, newBonus: Bonus) {
        super.onBonusChanged(oldBonus, newBonus)
        // Leaving a non-default bonus clears bonusFinished, so showPlayButtonState offers start
        // again.
        if (!oldBonus.isDefault) {
            bonusFinished = false
        }
    }

    // Example: a pair (3, 1) takes grid[3][1], which is the symbol at row 1, column 3 of the
    // server elements. The last argument is the grid field, which is also what the only caller
    // passes.
    private fun createWinCombination(
        grid: Array<IntArray>,
        winLine: TelvoLorWinLine
    ): TelvoLorResourcesInPosition {
        return TelvoLorResourcesInPosition(
            winLine.coordinates.map { grid[it.first][it.second] }.toTypedArray(),
            winLine.coordinates,
            winLine.lineNumber,
            this.grid
        )
    }

    private fun sumWinnings(winLines: List<TelvoLorInnerWL>) {
        // Adds to totalWin rather than replacing it, so wins accumulate across spins until
        // resetGame2.
        winLines.forEach { totalWin += it.winSumLine }
    }

    // Swaps rows and columns of the grid.
    private fun transposeGrid(grid: Array<IntArray>): Array<IntArray> {
        // Reads the width from row 0, so an empty grid throws and all rows must have row 0's
        // length; a 3-by-5 input gives 5 rows of 3.
        val colsCount = grid[0].size
        val rowsCount = grid.size
        val returningMatrix: Array<IntArray> = Array(colsCount, { IntArray(rowsCount) })

        for (i in 0 until colsCount) {
            for (j in 0 until returningMatrix[i].size) {
                returningMatrix[i][j] = grid[j][i]
            }
        }
        return returningMatrix
    }

    // Turns the three rows of five symbols into five columns of three symbols.
    private fun reshapeGrid(grid: Array<IntArray>): Array<IntArray> {
        // Needs at least 3 rows of at least 5 symbols; extra cells are ignored. For a 3-by-5 input
        // the result equals transposeGrid's.
        return arrayOf(
            intArrayOf(grid[0][0], grid[1][0], grid[2][0]),
            intArrayOf(grid[0][1], grid[1][1], grid[2][1]),
            intArrayOf(grid[0][2], grid[1][2], grid[2][2]),
            intArrayOf(grid[0][3], grid[1][3], grid[2][3]),
            intArrayOf(grid[0][4], grid[1][4], grid[2][4]),
        )
    }

    // spinResults must not be empty, since first() throws on an empty list.
    private fun applySpinResults() {
        setGameState(GameState.STATE_ACTIVE_GAME)
        // Drops unrevealed lines of the previous spin so they are not drawn over the new grid.
        winLines.clear()
        remainingSpins = spinResults.first().availableRotation
        viewState.clearField()
        viewState.showGrid(reshapeGrid(spinResults.first().elements))
        grid = transposeGrid(spinResults.first().elements)
        sumWinnings(spinResults.first().winLines)
        bonusRotates = spinResults.first().newZenviTra
        spinResults.first().winLines.forEach { innerWL ->
            val winLinePositions = mutableListOf<Pair<Int, Int>>()
            innerWL.coordinate.forEach {
                // Server coordinates are turned around, so [1, 3] becomes the pair (3, 1),
                // matching the [column][row] order of grid.
                winLinePositions.add(it.last() to it.first())
            }
            winLines.add(
                TelvoLorWinLine(
                    winLinePositions,
                    innerWL.lineNumber
                )
            )
        }
        // Removed only after every read above, because each of them uses first().
        spinResults.removeFirst()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setGameState(GameState.STATE_MAKE_BET)
    }

    fun makeBet(bet: Float) {
        // An invalid stake returns before any state change or request.
        if (!checkBet(bet)) return
        setGameState(GameState.STATE_ACTIVE_GAME)
        this.bet = bet
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    telvoLorInteractor.request(
                        token,
                        balance.id,
                        bet,
                        currentBonus
                    )
                }
                    .map {
                        // The reply is paired with the balance it was placed from, so the
                        // subscriber updates that same balance.
                        it to balance
                    }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ pair: Pair<TelvoLorModel, Balance> ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                updateBalanceWithBonus(pair.second, bet, pair.first.accountId, pair.first.balanceNew)
                lastWinSum = pair.first.sumWin
                pendingWin = pair.first.sumWin
                spinResults.addAll(pair.first.gameResult)
                // Controls are locked before applySpinResults draws the first spin, and the queue
                // is filled before that call because it reads the head.
                showActiveGame()
                applySpinResults()
            }, { t: Throwable ->
                setGameState(GameState.STATE_MAKE_BET)
                // A failed request returns the view to betting before the base class reports the
                // error.
                onGameError(t)
            }).disposeOnDestroy()
    }

    fun showPlayButtonState() {
        if (bonusFinished) {
            viewState.showPlayAgain()
        } else {
            viewState.showStartButton()
        }
    }

    // Sets the pause flag and disposes the pending timer, so processSpinCount will not schedule
    // spins until resumeAutoSpin clears the flag.
    fun startAutoSpin() {
        autoSpinPaused = true
        cancelAutoSpin()
    }

    // The pending timer is disposed first so a direct call and a timer firing do not both advance
    // the round.
    fun onAutoSpinTick() {
        cancelAutoSpin()
        autoSpinning = false
        if (remainingSpins == 0) {
            makeBet(bet)
        } else {
            applySpinResults()
        }
    }

    // With bonusActive set, showSpinResult runs first and can itself start a timer, since the
    // pause flag is already cleared.
    fun resumeAutoSpin() {
        autoSpinPaused = false
        if (bonusActive) showSpinResult()
        startAutoSpinTimer()
    }

    private fun startAutoSpinTimer() {
        if (!autoSpinning) return
        // The handle is stored so cancelAutoSpin can stop the wait; when it fires, onAutoSpinTick
        // advances the round.
        autoSpinDisposable = Single.timer(autoSpinDelay, TimeUnit.SECONDS)
            .applySingleSchedulers()
            .subscribe({ onAutoSpinTick() }, { handleError(it) })
    }

    // Each collectWin shows one line and removes it; the call after the last line moves on to the
    // spin result.
    private fun showNextWinLine() {
        if (winLines.isNotEmpty()) {
            viewState.showWinCombination(createWinCombination(grid, winLines.first()))
            winLines.removeFirst()
        } else {
            showSpinResult()
        }
    }

    private fun cancelAutoSpin() {
        autoSpinDisposable?.dispose()
    }

    override fun onDestroy() {
        // The timer is disposed before the base teardown, as nothing else disposes it.
        cancelAutoSpin()
        super.onDestroy()
    }

    // With spins left the next spin is scheduled, otherwise the round result is shown.
    private fun processSpinCount(count: Int, winSum: Double) {
        bonusActive = true
        pendingWin = winSum
        // Examples: count 0 and sum 12.5 shows the win; count 0 and sum 0 shows bonus available;
        // count 4 shows 4 with totalWin and schedules a spin. Count 0 with a negative sum matches
        // no branch, so nothing is shown.
        when {
            count == 0 && winSum > 0 -> {
                viewState.showWin(winSum)
                firstAutoSpin = true
                autoSpinning = false
                subscribeScreenBalanceUpdates()
            }
            count == 0 && winSum == 0.0 -> {
                viewState.showBonusAvailable()
                firstAutoSpin = true
                autoSpinning = false
                subscribeScreenBalanceUpdates()
            }
            count != 0 -> {
                viewState.showAutoSpinCount(count, totalWin)
                autoSpinning = true
                // First spin of a run waits 3 seconds, each later one 2.
                autoSpinDelay = if (firstAutoSpin) 3 else 2
                firstAutoSpin = false
                if (!autoSpinPaused) startAutoSpinTimer()
            }
        }
    }

    fun collectWin() {
        showNextWinLine()
    }

    private fun showSpinResult() {
        // Once bonusActive is set, pendingWin is used instead of lastWinSum; each new response sets
        // both, so a new round shows its own win.
        if (bonusActive) processSpinCount(remainingSpins, pendingWin)
        else processSpinCount(remainingSpins, lastWinSum)
        // No spins left ends the round: base state is reset, the queue is emptied and showTotalWin
        // receives the stake bet.
        if (remainingSpins == 0) {
            resetGame2()
            spinResults.clear()
            viewState.showTotalWin(bet)
        } else {
            // Spins left keep the round in bonus rotation, and the number of bonus rotations is
            // shown only when it is nonzero.
            setGameState(GameState.STATE_DO_BONUS_ROTATE)
            if (bonusRotates != 0) viewState.showBonusRotates(bonusRotates)
        }
    }

    // onGameActionStarted here is balanced by onGameActionFinished in resetGame2.
    private fun showActiveGame() {
        setGameState(GameState.STATE_ACTIVE_GAME)
        viewState.lockControls()
        onGameActionStarted()
    }

    // Runs only when no spins remain; it zeroes totalWin so the next round starts its sum from
    // zero.
    private fun resetGame2() {
        onGameActionFinished()
        resetGame()
        totalWin = 0.0
        setGameState(GameState.STATE_END_GAME)
        bonusFinished = false
    }

    // After this, showSpinResult reads lastWinSum and resumeAutoSpin skips showSpinResult.
    fun disableBonus() {
        bonusActive = false
    }

    fun onBonusStatus(bonus: Bonus) {
        // A default bonus leaves the flag unchanged.
        if (!bonus.isDefault) bonusFinished = true
    }

    fun resetToMakeBet() {
        setGameState(GameState.STATE_MAKE_BET)
    }
}
