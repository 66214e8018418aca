package com.melvorix.torsaria.features.slots.solnobex

import app.ixtebex.actions.SortedGameTypesProvider
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexResult
import com.melvorix.torsaria.features.slots.solnobex.repository.SolnoBexRepository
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
 * Presenter of the lucky slot (SolnoBexActivity). One round is one bet call (SolnoBexRepository);
 * the reels spin until the answer, stop at the grid GF (3 rows of 5 symbols), then the won lines
 * WL (numbers 1-5, as in the sibling three-row slots) are highlighted and the round ends with the
 * win or lose text. Constructor and line layout as the sibling BurningHotPresenter.
 */
@InjectViewState
class SolnoBexPresenter(
    private val solnoBexRepository: SolnoBexRepository,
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
) : NewLuckyWheelBonusPresenter<SolnoBexView>(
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

    // Result of the round on the reels; null before the first round, after it and after an error.
    private var result: SolnoBexResult? = null
    private var currencyCode: String = String.defaultString()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The plain coefficient table (x5, not x20) until a round says otherwise.
        viewState.setCoefVisible(false)
    }

    /**
     * The stake of a replay. No file of the tree gives a rule that changes it, so the bet of the
     * round before is played again as it is.
     */
    fun calculateBet(value: Float): Float = value

    fun startGame(bet: Float) {
        if (!hasEnoughBalance(bet)) {
            // The screen disabled the replay buttons before asking: back to the bet view.
            viewState.resetGame()
            return
        }

        onGameActionStarted()
        viewState.showStartDialog(false)
        viewState.setButtonsEnabled(false)
        viewState.setBetVisible(false)
        viewState.setBonusEnabled(false)
        viewState.setWinLinesAlpha(ALL_LINES, FULL_ALPHA)
        viewState.setSumVisible(false)
        viewState.showInfoText(String.defaultString())

        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    solnoBexRepository.applyGame2(
                        token,
                        balance.id,
                        bet,
                        currentBonus.bonusId,
                        LuckyWheelBonusType.values().find { it.name == currentBonus.bonusType.name }
                            ?: LuckyWheelBonusType.NOTHING
                    ).toSingleSafe()
                }.map { it to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (response, balance) ->
                updateBalanceWithBonus(balance, bet, response.accountId, response.balanceNew)
                currencyCode = balance.currency
                result = response
                viewState.spinRoulette()
                viewState.showCombination(response.slotsResult.map { it.toIntArray() }.toTypedArray())
            }, { throwable ->
                result = null
                handleError(throwable) { error -> onGameError(error) }
                showIdleState()
            }).also { disposable ->
                disposable.disposeOnDestroy()
            }
    }

    /**
     * The reels have stopped: the won lines are highlighted on the reels and in the coefficient
     * table, then the round ends with its text and the replay / take-prize buttons.
     */
    fun onSpinFinished() {
        val current = result ?: return
        result = null

        val lines = current.winLines.filter { it in 1..LINES_COUNT }
        if (lines.isNotEmpty()) {
            val grid = current.slotsResult
            viewState.showWinLines(
                lines.flatMap { lineCells(it) }.distinct().mapNotNull { (column, row) ->
                    grid.getOrNull(row)?.getOrNull(column)?.let { symbol -> Triple(column, row, symbol) }
                }
            )
            viewState.setWinLinesAlpha(ALL_LINES.filter { it + 1 !in lines }, DIM_ALPHA)
        }

        onGameActionFinished()
        subscribeScreenBalanceUpdates()
        if (current.sumWin > 0.0) {
            viewState.showSum(MoneyFormatter.formatWithCurrency(current.sumWin, currencyCode))
            viewState.setSumVisible(true)
            viewState.setInfoTextPosition(false)
            viewState.showInfoText(stringsManager.getString(R.string.your_win))
        } else {
            viewState.setSumVisible(false)
            viewState.setInfoTextPosition(true)
            viewState.showInfoText(stringsManager.getString(R.string.game_lose_status))
        }
        // A bonus applies to one round only, as in the sibling slots.
        setCurrentBonus(Bonus.empty())
        viewState.setButtonsEnabled(true)
    }

    private fun showIdleState() {
        onGameActionFinished()
        viewState.setButtonsEnabled(false)
        viewState.resetGame()
        viewState.setBonusEnabled(true)
    }

    // (column, row) cells of lines 1-5 on 3 rows of 5: middle, top, bottom, V and inverted V rows,
    // as in the sibling BurningHotPresenter.
    private fun lineCells(line: Int): List<Pair<Int, Int>> = when (line) {
        1 -> (0..4).map { it to 1 }
        2 -> (0..4).map { it to 0 }
        3 -> (0..4).map { it to 2 }
        4 -> listOf(0 to 0, 1 to 1, 2 to 2, 3 to 1, 4 to 0)
        5 -> listOf(0 to 2, 1 to 1, 2 to 0, 3 to 1, 4 to 2)
        else -> emptyList()
    }

    private companion object {
        const val LINES_COUNT = 5
        const val FULL_ALPHA = 1f
        // The fade of a cell off the win in the sibling reels (SlotsWithWinLinesReelView).
        const val DIM_ALPHA = 0.3f
        // Indices of the five coefficient views of the screen.
        val ALL_LINES = (0 until LINES_COUNT).toList()
    }
}
