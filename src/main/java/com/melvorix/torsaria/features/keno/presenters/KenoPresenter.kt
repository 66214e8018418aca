/*
 * Runs one keno round and reveals its result step by step. makeBet fetches the coefficient table,
 * checks the balance and the chosen numbers, then plays the round on the active balance and stores
 * the drawn and winning numbers. Callers then remove drawn numbers one at a time through
 * removeSelectedNumber, which reports the last number still pending. When none remain, it shows
 * the counts and starts a two-second timer that shows the win and resumes balance updates.
 * kenoResult is only set by a successful bet, so the reveal methods must not run before one.
 */
package com.melvorix.torsaria.features.keno.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.keno.KenoView
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import app.errors2.StatusCodeError
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.di.prefs.KenoRepository
import kotlin.random.Random
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import io.reactivex.Observable
import numbergame.NumbersGameResult
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import resources.StringRes
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import java.util.concurrent.TimeUnit

@InjectViewState
class KenoPresenter(
    private val kenoRepository: KenoRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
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
) : NewLuckyWheelBonusPresenter<KenoView>(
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
    // Reading this before the first successful bet throws UninitializedPropertyAccessException,
    // which removeSelectedNumber and showDelayedResult would hit.
    private lateinit var kenoResult: NumbersGameResult

    // Holds a copy of the numbers chosen for the last bet; its size is the selected count shown
    // after the reveal.
    private val selectedNumbers = mutableListOf<Int>()

    // Drawn numbers not yet revealed. mutableSetOf keeps insertion order, so last() returns the
    // most recently drawn number still pending.
    private val pickedNumbers = mutableSetOf<Int>()
    // Winning numbers of the current round, used to mark whether a revealed number won.
    private val pickedBonusNumbers = mutableListOf<Int>()

    // Holds a snapshot of the last result, kept apart from the pick lists that the reveal empties,
    // so restoreSelection can refill them.
    private val resultNumbers = mutableSetOf<Int>()
    private val resultBonusNumbers = mutableListOf<Int>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showEmptyState()
    }

    // The default betSum is evaluated at call time from the current bet, which an earlier round
    // may have replaced with its bonusValue.
    fun makeBet(
        betSum: Float = getBetOrDefault(bet),
        selectedNumbers: List<Int>,
        lastBetIsBonus: Boolean = false
    ) {
        loadCoefficientsAndAction(betSum, selectedNumbers, lastBetIsBonus)
    }

    private fun loadCoefficientsAndAction(betSum: Float, selectedNumbers: List<Int>, lastBetIsBonus: Boolean) {
        // The coefficient request runs on its own and is not awaited. It fires even when the
        // checks below stop the bet. Its errors go to onBetFailure, which leaves the view state as
        // it is.
        kenoRepository.getCoefficients()
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ viewState.showCoefficients(it) }, ::onBetFailure)
            .also { disposeOnDestroy(it) }

        if (!hasEnoughBalance(betSum)) {
            return
        }

        // An empty selection shows a prompt instead of placing the bet.
        if (selectedNumbers.isEmpty()) {
            viewState.showError(StatusCodeError(StringRes.keno_choose_numbers_for_bet))
            return
        }

        this.selectedNumbers.clear()
        this.selectedNumbers.addAll(selectedNumbers)
        // When lastBetIsBonus is true, the bonus is cleared here, before the request lambda below
        // reads currentBonus.
        if (lastBetIsBonus) {
            resetCurrentBonus()
        }

        // These steps are undone by onBetError on failure, or by showDelayedResult after the
        // reveal.
        viewState.lockControls()
        onGameActionStarted()
        viewState.showLoadingState()

        // The response is paired with the balance it was played on, because updateBalanceWithBonus
        // needs both.
        getActiveBalanceSingle()
            .flatMap {
                userManager.withTokenSingle { token ->
                    kenoRepository.playGame(
                        token,
                        it.id,
                        betSum,
                        currentBonus,
                        selectedNumbers
                    )
                }
                    .map { response -> response to it }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
                {
                    // The stake becomes the response's bonusValue, and showDelayedResult later
                    // reports this value as the bet.
                    val bet = it.first.bonusValue
                    this.bet = bet
                    updateBalanceWithBonus(
                        it.second,
                        betSum,
                        it.first.gameId,
                        it.first.winCoefficient
                    )
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())

                    // kenoResult is set before the lists are filled, so later reveal calls read
                    // this round's sizes.
                    kenoResult = it.first

                    pickedNumbers.clear()
                    pickedNumbers.addAll(kenoResult.resultNumbers)

                    pickedBonusNumbers.clear()
                    pickedBonusNumbers.addAll(kenoResult.winNumbers)

                    // saveResult copies the numbers into the separate snapshot lists.
                    saveResult(kenoResult)

                    // The first reveal always passes highlight as true. last() needs a non-empty
                    // resultNumbers.
                    pickedNumbers
                        .last()
                        .also { number ->
                            viewState.showLastSelected(number, true, number in pickedBonusNumbers)
                        }
                },
                { onBetError(it) }
            )
            .also { disposeOnDestroy(it) }
    }

    private fun saveResult(result: NumbersGameResult) {
        resultNumbers.clear()
        resultNumbers.addAll(result.resultNumbers)

        resultBonusNumbers.clear()
        resultBonusNumbers.addAll(result.winNumbers)
    }

    // A failed round releases the game action and returns the board to its empty state.
    private fun onBetError(throwable: Throwable) {
        handleError(throwable, ::onGameError)
        onGameActionFinished()
        viewState.showEmptyState()
    }

    // Used only for the coefficient request, so it reports the error without touching the game
    // flow.
    private fun onBetFailure(throwable: Throwable) {
        handleError(throwable, ::onGameError)
    }

    // Waits PRIZE_DELAY_SEC after the last number is revealed before showing the result.
    private fun scheduleResultDelay() {
        Observable.timer(PRIZE_DELAY_SEC, TimeUnit.SECONDS)
            .applyObservableSchedulers()
            .subscribe { showDelayedResult() }
            .also { disposeOnDestroy(it) }
    }

    // Reports the stored bet and kenoResult.betSum as the win. The number of winning numbers is
    // passed as winCount next to the chosen count, and balance updates resume here.
    private fun showDelayedResult() {
        onGameActionFinished()
        viewState.showWinResult(getBetOrDefault(bet), kenoResult.betSum)
        subscribeScreenBalanceUpdates()
        viewState.showResultCounts(kenoResult.winNumbers.size, selectedNumbers.size)
    }

    // Adds a balance-changed signal after the base class has applied the new balance.
    override fun updateSelectedBalance(selectedBalance: Balance, animation: Boolean) {
        super.updateSelectedBalance(selectedBalance, animation)
        viewState.showBalanceChanged()
    }

    // Clears only the chosen numbers; the drawn and snapshot lists stay as they are.
    fun clearSelection() {
        selectedNumbers.clear()
        viewState.resetBoard()
    }

    // Removing a number that is not pending leaves the set unchanged, but the last pending number
    // is still reported again.
    fun removeSelectedNumber(number: Int) {
        pickedNumbers.remove(number)
        if (pickedNumbers.isNotEmpty()) {
            pickedNumbers
                .last()
                .also {
                    // Highlight stays on while more than half of the drawn numbers remain. With 10
                    // drawn, the threshold is 10/2 = 5: at 9 pending it is true, and at 5 it is
                    // false. Integer division makes 11 drawn also give 5.
                    viewState.showLastSelected(
                        it,
                        pickedNumbers.size > kenoResult.resultNumbers.size / 2,
                        it in pickedBonusNumbers
                    )
                }
        } else {
            // Once all drawn numbers are revealed, this shows the chosen count beside the winning
            // count and schedules the delayed result.
            viewState.showSelectionCounts(selectedNumbers.size, kenoResult.winNumbers.size)
            scheduleResultDelay()
        }
    }

    // Refills the pending lists from the snapshot so the same result can be revealed again without
    // a new bet.
    fun restoreSelection() {
        pickedNumbers.clear()
        pickedNumbers.addAll(resultNumbers)

        pickedBonusNumbers.clear()
        pickedBonusNumbers.addAll(resultBonusNumbers)
    }

    // Collects exactly 10 distinct values in 0 until numbersCount; the set drops repeats, so the
    // loop keeps drawing. numbersCount must be at least 10, or the loop never ends.
    fun generateRandomNumbers(numbersCount: Int) {
        val randomNumbers = mutableSetOf<Int>()
        while (randomNumbers.size < 10) {
            randomNumbers.add(Random.nextInt(numbersCount))
        }
        viewState.showRandomPick(randomNumbers)
    }

    fun highlightNumber(number: Int) {
        viewState.showHighlightedNumber(number)
    }

    fun setAutoPlay(enabled: Boolean) {
        viewState.setAutoMode(enabled)
    }

    companion object {
        /**
         * This is the delay in seconds that scheduleResultDelay waits before showDelayedResult.
         */
        private const val PRIZE_DELAY_SEC = 2L
    }
}
