package com.melvorix.torsaria.features.slots.threerow.burninghot

import app.ixtebex.actions.SortedGameTypesProvider
import analytics.OneXGamesAnalytics
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotResult
import com.melvorix.torsaria.toSingleSafe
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

/**
 * Presenter of the five-line, three-row slot. One round is one server call; after the reels stop,
 * each spin step shows one winning line, then the dollar and star scatters, then the final status.
 * Constructor and line layout as the sibling WesternSlotsPresenter.
 */
@InjectViewState
class BurningHotPresenter(
    private val burningHotInteractor: BurningHotInteractor,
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
) : NewLuckyWheelBonusPresenter<BurningHotView>(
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

    // Result of the round being shown; null before the first round and after an error.
    private var result: BurningHotResult? = null
    // Index into the winning lines of the next line to show.
    private var lineIndex = 0
    private var scattersShown = false
    private var currencyCode: String = String.defaultString()

    fun onPlayClicked(sum: Float) = play(sum)

    fun playWithSum(sum: Float) = play(sum)

    // Clears the shown round before playAgain, as the fragment twin calls resetGame() there.
    fun onPlayAgainClicked() = resetGame()

    // The view answers with the bet it holds (playWithSum).
    fun playAgain() {
        viewState.setBetCurrent()
    }

    // The screen itself hides the finish buttons and shows the bet view again.
    fun onTakePrizeClicked() {
        result = null
        viewState.enableCasinoMitaVia(true)
        viewState.blockAccountSpinner(false)
    }

    private fun play(sum: Float) {
        if (!hasEnoughBalance(sum)) return

        onGameActionStarted()
        viewState.showStartDialog(false)
        viewState.enableButtons(false)
        viewState.enableCasinoMitaVia(false)
        viewState.blockAccountSpinner(true)

        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    burningHotInteractor.play(
                        token,
                        balance.id,
                        sum,
                        currentBonus.bonusId,
                        LuckyWheelBonusType.values().find { it.name == currentBonus.bonusType.name }
                            ?: LuckyWheelBonusType.NOTHING
                    ).toSingleSafe()
                }.map { it to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (response, balance) ->
                updateBalanceWithBonus(balance, sum, response.accountId, response.balanceNew)
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                currencyCode = balance.currency
                result = response
                lineIndex = 0
                scattersShown = false
                viewState.startSpin()
                viewState.stopSpin(transpose(response.getStatesArray()))
            }, { throwable ->
                result = null
                handleError(throwable) { error -> onGameError(error) }
                showIdleState()
            }).also { disposable ->
                disposable.disposeOnDestroy()
            }
    }

    // Called each time the reels or a win animation stop; nothing is left to show once the round
    // has been finished.
    fun onSpinFinished() {
        val current = result ?: return
        val grid = current.getStatesArray()
        val lines = current.getLineNumbers()
        if (lineIndex < lines.size) {
            val line = lineCells(lines[lineIndex])
            viewState.finishGame(
                line.map { (column, row) -> grid[row][column] }.toTypedArray(),
                line,
                lines[lineIndex],
                lines.size,
                lines,
                transpose(grid)
            )
            lineIndex++
            return
        }
        if (!scattersShown) {
            scattersShown = true
            if (current.dollarsCoeff > 0f) {
                val cells = cellsOf(grid, DOLLAR)
                viewState.animationWinDollars(cells, cells.size, transpose(grid))
                return
            }
            if (current.starsCoeff > 0f) {
                val cells = cellsOf(grid, STAR)
                viewState.animationWinStars(cells, cells.size, transpose(grid))
                return
            }
        }
        showFinalResult(current)
    }

    private fun showFinalResult(current: BurningHotResult) {
        result = null
        onGameActionFinished()
        subscribeScreenBalanceUpdates()
        val status = if (current.sumWin == 0f) stringsManager.getString(R.string.game_lose_status) else {
            "${stringsManager.getString(R.string.your_win)} ${
                MoneyFormatter.formatWithCurrency(current.sumWin.floatToDouble(), currencyCode)
            }"
        }
        // A bonus applies to one round only, as in the sibling slots.
        setCurrentBonus(Bonus.empty())
        // Play again / take prize
        viewState.enableButtons(true)
        viewState.showGameFinishDialog(status)
    }

    private fun showIdleState() {
        onGameActionFinished()
        viewState.enableButtons(false)
        viewState.enableCasinoMitaVia(true)
        viewState.blockAccountSpinner(false)
        viewState.showStartDialog(true)
    }

    // 3 rows of 5 symbols -> 5 reels of 3 symbols.
    private fun transpose(grid: Array<IntArray>): Array<IntArray> =
        Array(grid.firstOrNull()?.size ?: 0) { column -> IntArray(grid.size) { row -> grid[row][column] } }

    // (column, row) cells of a symbol over the server grid.
    private fun cellsOf(grid: Array<IntArray>, symbol: Int): List<Pair<Int, Int>> =
        grid.indices.flatMap { row -> grid[row].indices.filter { grid[row][it] == symbol }.map { it to row } }

    // (column, row) cells of lines 1-5: middle, top, bottom, V and inverted V rows.
    private fun lineCells(line: Int): List<Pair<Int, Int>> = when (line) {
        1 -> (0..4).map { it to 1 }
        2 -> (0..4).map { it to 0 }
        3 -> (0..4).map { it to 2 }
        4 -> listOf(0 to 0, 1 to 1, 2 to 2, 3 to 1, 4 to 0)
        5 -> listOf(0 to 2, 1 to 1, 2 to 0, 3 to 1, 4 to 2)
        else -> emptyList()
    }

    private companion object {
        // Symbol indices of BurningHotToolbox: 8 dollar, 10 star.
        const val DOLLAR = 8
        const val STAR = 10
    }
}
