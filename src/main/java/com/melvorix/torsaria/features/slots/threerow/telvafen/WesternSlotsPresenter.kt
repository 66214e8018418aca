/*
 * Runs a slot round on three rows of five symbols and drives its view step by step. play checks
 * that the balance covers bet times chosen lines, sends the request through TelvaFenInteractor,
 * stores the returned grid, win sum and winning line numbers, then shows the grid. Each later
 * onSpinStep shows one winning line built by buildResultForLine, and the step after the last line
 * shows the final status. resultIndex, resultPositions, resultGrid, winAmount and hasError carry
 * state from play to those steps, so onSpinStep only makes sense after play has answered.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

import app.ixtebex.actions.SortedGameTypesProvider
import analytics.OneXGamesAnalytics
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import common.model.defaultString
import connection.ConnectionObserver
import currency.CurrencyInteractor
import app.di.factory.TorsaRiaFilterInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.Bonus
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.math.BigDecimal
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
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
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import resources.R
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

/**
 * Keeps only telvaFenInteractor and torsaRiaAnalytics itself; every other parameter goes to
 * NewLuckyWheelBonusPresenter, and stringsManager, userManager, type, currentBonus and viewState
 * used below come from that base.
 */
@InjectViewState
class WesternSlotsPresenter(
    private val telvaFenInteractor: TelvaFenInteractor,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    userManager: UserManager,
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
) : NewLuckyWheelBonusPresenter<WesternSlotsView>(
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

    // Index into resultPositions of the next winning line to show; onSpinStep advances it and
    // showFinalResult sets it back to 0.
    private var resultIndex: Int = 0
    // Win sum of the last successful round; 0f selects the lose status in showFinalResult.
    private var winAmount: Float = 0f
    // Set by play's error path and cleared by its success path; onSpinStep checks it first and
    // falls back to the idle layout.
    private var hasError: Boolean = false
    // Winning line numbers (1..9, as cased in buildResultForLine) returned by the last round,
    // shown one per spin step.
    private var resultPositions: List<Int> = listOf()
    // Symbol ids of the last round as rows of columns, read as grid[row][column].
    private var resultGrid: Array<IntArray> = arrayOf()
    // Currency of the balance the last bet used, needed to format the win text.
    private var currencyCode: String = String.defaultString()

    // Allowed line counts; linesIndex selects one, and the stake is bet times this count.
    private val linesCounts = listOf(1, 3, 5, 7, 9)
    // Starts at 4, so a fresh presenter plays 9 lines.
    private var linesIndex = 4

    // Fixed three-row layout shown on the reels after a failed round, in place of a stale or
    // partial result.
    private val initialGrid = arrayOf(
        intArrayOf(0, 1, 2, 3, 4),
        intArrayOf(5, 6, 7, 8, 9),
        intArrayOf(7, 0, 1, 2, 3)
    )

    // Turns the 3 rows of 5 symbols into 5 reels of 3 symbols.
    private fun transpose(grid: Array<IntArray>): Array<IntArray> {
        // Assumes three rows of at least five columns; a shorter server grid would throw
        // ArrayIndexOutOfBoundsException here.
        return arrayOf(
            intArrayOf(grid[0][0], grid[1][0], grid[2][0]),
            intArrayOf(grid[0][1], grid[1][1], grid[2][1]),
            intArrayOf(grid[0][2], grid[1][2], grid[2][2]),
            intArrayOf(grid[0][3], grid[1][3], grid[2][3]),
            intArrayOf(grid[0][4], grid[1][4], grid[2][4])
        )
    }

    // Ends the current action and puts the view back to its start layout with betting allowed and
    // play disabled; used on take prize, after a failed request and on a spin step after an error.
    private fun showIdleState() {
        onGameActionFinished()
        viewState.finishGame()
        viewState.setPlayButtonEnabled(false)

        viewState.setBetButtonEnabled(true)
        viewState.resetGame()
        viewState.startState()
    }

    // Maps a winning line number to the symbols on that line and their (column, row) cells.
    private fun buildResultForLine(
        grid: Array<IntArray>,
        linePositions: List<Int>,
        index: Int
    ): ResourcesInPositions {
        val resources: Array<Int>
        val positions: List<Pair<Int, Int>>

        when (linePositions[index]) {
            1 -> {
                resources = grid[1].toTypedArray()
                positions = listOf(
                    0 to 1,
                    1 to 1,
                    2 to 1,
                    3 to 1,
                    4 to 1
                )
            }

            2 -> {
                resources = grid[0].toTypedArray()
                positions = listOf(
                    0 to 0,
                    1 to 0,
                    2 to 0,
                    3 to 0,
                    4 to 0
                )
            }

            3 -> {
                resources = grid[2].toTypedArray()
                positions = listOf(
                    0 to 2,
                    1 to 2,
                    2 to 2,
                    3 to 2,
                    4 to 2
                )
            }

            4 -> {
                resources = arrayOf(
                    grid[0][0],
                    grid[1][1],
                    grid[2][2],
                    grid[1][3],
                    grid[0][4]
                )
                positions = listOf(
                    0 to 0,
                    1 to 1,
                    2 to 2,
                    3 to 1,
                    4 to 0
                )
            }

            5 -> {
                resources = arrayOf(
                    grid[2][0],
                    grid[1][1],
                    grid[0][2],
                    grid[1][3],
                    grid[2][4]
                )
                positions = listOf(
                    0 to 2,
                    1 to 1,
                    2 to 0,
                    3 to 1,
                    4 to 2
                )
            }

            6 -> {
                resources = arrayOf(
                    grid[0][0],
                    grid[0][1],
                    grid[1][2],
                    grid[0][3],
                    grid[0][4]
                )
                positions = listOf(
                    0 to 0,
                    1 to 0,
                    2 to 1,
                    3 to 0,
                    4 to 0
                )
            }

            7 -> {
                resources = arrayOf(
                    grid[2][0],
                    grid[2][1],
                    grid[1][2],
                    grid[2][3],
                    grid[2][4]
                )
                positions = listOf(
                    0 to 2,
                    1 to 2,
                    2 to 1,
                    3 to 2,
                    4 to 2
                )
            }

            8 -> {
                resources = arrayOf(
                    grid[1][0],
                    grid[2][1],
                    grid[2][2],
                    grid[2][3],
                    grid[1][4]
                )
                positions = listOf(
                    0 to 1,
                    1 to 2,
                    2 to 2,
                    3 to 2,
                    4 to 1
                )
            }

            9 -> {
                resources = arrayOf(
                    grid[1][0],
                    grid[0][1],
                    grid[0][2],
                    grid[0][3],
                    grid[1][4]
                )
                positions = listOf(
                    0 to 1,
                    1 to 0,
                    2 to 0,
                    3 to 0,
                    4 to 1
                )
            }

            else -> {
                resources = arrayOf()
                positions = listOf()
            }
        }

        return ResourcesInPositions(resources, positions)
    }

    // Copies the fields to locals so one call sees one consistent grid and line list; the caller
    // keeps resultIndex within the list.
    private fun showNextLine() {
        val localGrid = resultGrid
        val localPositions = resultPositions
        if (localPositions.isNotEmpty()) {
            val curResult = buildResultForLine(localGrid, localPositions, resultIndex)
            // Passes the grid transposed to reel order, like showGrid, together with the current
            // line number and the total count of winning lines.
            viewState.showResult(
                curResult.resources,
                curResult.positions,
                localPositions[resultIndex],
                localPositions.size,
                localPositions,
                transpose(localGrid)
            )
        } else {
            showFinalResult()
        }
    }

    // Closes the round: rewinds resultIndex, ends the game action and resumes screen balance
    // updates before the view shows the outcome.
    private fun showFinalResult() {
        resultIndex = 0
        onGameActionFinished()
        viewState.finishGame()
        subscribeScreenBalanceUpdates()

        // Restores the normal spin speed that play lowered to 0.7.
        viewState.setSpinSpeed(1.0f)
        viewState.setWinAmount(0)

        viewState.setPlayButtonEnabled(true)

        // With winAmount 12.5 and currency USD this reads the your_win text followed by the amount
        // that MoneyFormatter produces.
        val status =
            if (winAmount == 0f) stringsManager.getString(R.string.game_lose_status) else {
                "${stringsManager.getString(R.string.your_win)} ${
                    MoneyFormatter.formatWithCurrency(
                        winAmount.floatToDouble(), currencyCode
                    )
                }"
            }
        viewState.setSpinEnabled(false)
        // Clears the bonus used for this round so the next bet starts without one.
        setCurrentBonus(Bonus.empty())
        viewState.disableBonusButton()
        viewState.setStatusText(status)
    }

    override fun updateSelectedBalance(selectedBalance: Balance, updatedFromBack: Boolean) {
        super.updateSelectedBalance(selectedBalance, updatedFromBack)
        // Runs after the base has switched balance, so a round shown for the old balance is
        // cleared from the view.
        viewState.resetGame()
    }

    // Moves one step up linesCounts and disables plus once the top is reached. From index 3 (7
    // lines): 3 + 1 >= 4 disables plus, the index becomes 4 and 9 lines are shown.
    fun increaseLines() {
        if (linesIndex >= linesCounts.size - 1) return

        viewState.setMinusEnabled(true)
        if (linesIndex + 1 >= linesCounts.size - 1) viewState.setPlusEnabled(false)

        linesIndex++

        viewState.setLinesText(
            stringsManager.format(
                R.string.lines_count,
                linesCounts[linesIndex].toString(),
                String.defaultString()
            )
        )
        if (linesIndex < linesCounts.size) {
            viewState.setLinesCount(linesCounts[linesIndex])
        }
    }

    fun onSpinStep() {
        if (hasError) {
            showIdleState()
            return
        }

        if (resultIndex < resultPositions.size) {
            showNextLine()
            viewState.showWinningLines(resultPositions)
            resultIndex++
        } else {
            showFinalResult()
        }
    }

    // Pushes the current line count to the view; use it after setLinesIndex, which changes the
    // index only.
    fun updateLinesText() {
        viewState.setLinesText(
            stringsManager.format(
                R.string.lines_count,
                linesCounts[linesIndex].toString(),
                String.defaultString()
            )
        )
        viewState.setLinesCount(linesCounts[linesIndex])
    }

    // Returns without a change in the view when the balance cannot cover the whole stake.
    fun play(bet: Float) {
        // The stake is bet times line count, computed through the bet's decimal string so 0.1
        // stays 0.1: 0.1 times 9 lines gives 0.9, not a value carrying float binary error.
        if (!hasEnoughBalance(BigDecimal(bet.toString()).multiply(BigDecimal.valueOf(linesCounts[linesIndex].toLong())).toFloat()))
            return

        onGameActionStarted()
        viewState.setBetButtonEnabled(false)
        viewState.setPlayButtonEnabled(false)
        viewState.setControlsVisible(false)
        // Lowered here and restored to 1.0 in showFinalResult.
        viewState.setSpinSpeed(0.7f)

        viewState.lockControls()
        // Read in the error handler to decide whether the idle layout is still needed.
        var playStarted = false

        // Keeps the balance with the response so the success handler can update that balance and
        // read its currency.
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    telvaFenInteractor.playGame(
                        token = token,
                        balanceId = balance.id,
                        betSum = bet,
                        params = listOf(linesCounts[linesIndex]),
                        bonus = currentBonus.bonusId,
                        bonusType = LuckyWheelBonusType.values().find { it.name == currentBonus.bonusType.name }
                            ?: LuckyWheelBonusType.NOTHING,
                        gameStateField = 0
                    )
                }.map { it to balance }
            }
            .applySingleSchedulers()
            .loadingSingle(ShowProgressFunction(viewState))
            .subscribe({ (response, balance) ->
                updateBalanceWithBonus(
                    balance,
                    BigDecimal(bet.toString())
                        .multiply(BigDecimal.valueOf(linesCounts[linesIndex].toLong()))
                        .toFloat(),
                    response.accountId,
                    response.balanceNew
                )

                // Runs only after the server has accepted the bet, so only played rounds are
                // logged.
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                viewState.clearResult()
                viewState.setWinAmount(0)
                viewState.setBetEnabled(false)

                playStarted = true
                viewState.showRoundStart()

                hasError = false

                // Stores the round before showGrid, because the spin steps that follow read these
                // fields.
                winAmount = response.winSum

                currencyCode = balance.currency
                // The server's rows become IntArrays indexed as grid[row][column], which transpose
                // and buildResultForLine expect.
                resultGrid = response.slots.map { it.toIntArray() }.toTypedArray()
                resultPositions = response.winLines
                showGrid(resultGrid)
            }, { throwable: Throwable ->
                hasError = true
                // handleError hands the error to onGameError, which resets the reels to
                // initialGrid.
                handleError(throwable) { error -> onGameError(error) }
                if (!playStarted)
                    showIdleState()
            }).also { disposable ->
                disposable.disposeOnDestroy()
            }
    }

    // Take prize ends the shown round: back to the idle layout (the activity twin calls onGameReset
    // at the same place).
    fun onTakePrize() = showIdleState()

    // Drops to the smallest count, 1 line, and shows it.
    fun resetLines() {
        linesIndex = 0
        viewState.setLinesText(
            stringsManager.format(
                R.string.lines_count,
                linesCounts[linesIndex].toString(),
                String.defaultString()
            )
        )
        viewState.setLinesCount(linesCounts[linesIndex])
    }

    // Moves one step down linesCounts and disables minus once the bottom is reached. From index 1
    // (3 lines): 1 - 1 <= 0 disables minus, the index becomes 0 and 1 line is shown.
    fun decreaseLines() {
        if (linesIndex <= 0) return

        viewState.setPlusEnabled(true)

        if (linesIndex - 1 <= 0) viewState.setMinusEnabled(false)

        linesIndex--

        viewState.setLinesText(
            stringsManager.format(
                R.string.lines_count,
                linesCounts[linesIndex].toString(),
                String.defaultString()
            )
        )
        viewState.setLinesCount(linesCounts[linesIndex])
    }

    // Resets this view's reels before the base handles the error.
    override fun onGameError(error: Throwable) {
        viewState.finishGame()
        showGrid(initialGrid)
        super.onGameError(error)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // startState uses SkipStrategy, so this animated start is not replayed when the view
        // reattaches.
        viewState.startState(true)
    }

    private fun showGrid(grid: Array<IntArray>) {
        // The view receives reels (five columns of three symbols), not rows.
        viewState.showGrid(transpose(grid))
    }

    // The other line methods index linesCounts with this value, so it must stay within 0..4.
    fun setLinesIndex(linesIndex: Int) {
        this.linesIndex = linesIndex
    }
}
