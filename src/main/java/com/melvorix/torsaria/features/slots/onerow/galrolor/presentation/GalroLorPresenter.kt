/*
 * Drives a one-row slot round for a MarioView screen. On first attach it loads the coefficient
 * table. play checks the bet, sends it and starts the reel animation. onResultShown, or
 * applyPendingResult reached through onResumeResult, then scores the stored combination and
 * updates the view. play writes lastResult and the scoring methods read it. winningIndex and
 * winningPositions carry one round's highlight into the next play so it can be undone.
 * resultPending is set when a bet is accepted and cleared when a result is applied or cancelled,
 * or when the request fails.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation

import org.melvorix.ui_common.router.RouterApi
import draleto.BonusReader
import ixtebex.SetOldGameStatusUseCase
import ixtebex.ResetIxteBexUseCase
import app.ixtebex.actions.SortedGameTypesProvider
import ixtebex.HasActiveGameUseCase
import ixtebex.SetOldGameTypeUseCase
import draleto.GameStateSetter
import draleto.BonusAvailability
import ixtebex.SelectOldGameUseCase
import ixtebex.ClearIxteBexUseCase
import old.games.IxteBexFlagWriter
import draleto.BonusSaver
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.balance.GetOldBalanceUseCase
import old.games.IxteBexStateReader
import ixtebex.GetOldGameBonusUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import connection.ConnectionObserver
import org.melvorix.ui_common.utils.ErrorHandler
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import balance.BalanceInteractor
import balance.ScreenBalanceInteractor
import factors.FactorsRepository
import balancemodels.BalanceItem
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import luckywheel.LuckyWheelInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import gametypes.GameTypeInteractor
import strings.StringsManager
import moxy.InjectViewState
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.Converter
import galrolor.GalroLorInteractor
import gamesmanager.TorsaRiaManager
import fruitcocktailmodels.GameResult
import fruitcocktailviews.MarioView

/**
 * Only the first two dependencies are used directly here; every other constructor argument is
 * forwarded to NewLuckyWheelBonusPresenter.
 */
@InjectViewState
class GalroLorPresenter(
    private val galroLorInteractor: GalroLorInteractor,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: LuckyWheelInteractor,
    torsaRiaManager: TorsaRiaManager,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: StringsManager,
    logManager: ILogManager,
    type: GameType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: ScreenBalanceInteractor,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    appScreensProvider: RouterApi,
    getBonusForOldGameUseCase: BonusReader,
    removeOldGameIdUseCase: SetOldGameStatusUseCase,
    removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    getPromoItemsSingleUseCase: SortedGameTypesProvider,
    isBonusAccountUseCase: HasActiveGameUseCase,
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
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : NewLuckyWheelBonusPresenter<MarioView>(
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

    // Symbol id taken from the last column of the latest scored combination; it is set back to 0
    // when a new spin starts.
    private var winningIndex = 0
    // True from an accepted bet until applyPendingResult runs, cancelPendingResult is called or
    // the bet request fails; onResumeResult acts only while it is true.
    private var resultPending = false
    // Indices among the non-last columns whose symbol equals winningIndex; the next play uses them
    // to restore alpha and remove the old highlight before clearing the list.
    private var winningPositions = listOf<Int>()
    // Combination and win sum of the latest spin; play's success handler writes it and both
    // scoring methods read it.
    private var lastResult = GameResult()
    // Fixed positions 0, 1 and 2; subtracting winningPositions gives the positions to fade or
    // restore.
    private val symbols = listOf(0, 1, 2)

    // Fetches the coefficient list with the user's token and shows it. The progress indicator
    // follows the request's start and end, failures go through handleError to onGameError, and the
    // subscription is disposed with the presenter.
    private fun getCoefs2() {
        userManager
            .withTokenSingle { token -> galroLorInteractor.getCoefs(token) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { listCoefs -> viewState.showCoefs(listCoefs) },
                { throwable -> handleError(throwable, ::onGameError) }
            )
            .disposeOnDestroy()
    }

    // Returns every index whose value equals number, in ascending order; number 2 in [2, 0, 2]
    // gives [0, 2], and a value that is absent gives an empty list.
    private fun findIndexesOf(number: Int, list: List<Int>): List<Int> {
        return list.indices.filter { list[it] == number }
    }

    // Applies the four view effects of a match: it shows the symbol, marks its positions as
    // winning, animates it and highlights its coefficient.
    private fun showWin(winningIndex: Int, winningPositions: List<Int>) {
        viewState.showWinningSymbol(winningIndex)
        viewState.setWinningPositions(winningPositions, winningIndex, true)
        viewState.animateWinningSymbol(winningIndex)
        viewState.setCoefficientHighlighted(winningIndex, true)
    }

    // Scores lastResult the same way as onResultShown, but afterwards it only clears
    // resultPending; it does not update free-bet state, reset the game state or report the action
    // finished.
    private fun applyPendingResult() {
        // The last column holds the symbol that the other columns are matched against
        winningIndex = lastResult.combination.last()[0]
        // Drops the last column and keeps the first entry of each remaining column. With first
        // entries 2, 0, 2, 2, winningIndex is 2, otherSymbols is [2, 0, 2], winningPositions is
        // [0, 2], and position 1 fades to alpha 0.5. last() throws if the combination is empty.
        val otherSymbols = lastResult.combination.toList()
            .subList(0, lastResult.combination.size - 1)
            .map { it[0] }
        winningPositions = findIndexesOf(winningIndex, otherSymbols)
        viewState.setPositionsAlpha(
            symbols.minus(winningPositions),
            0.5f
        )

        // A nonzero win sum always shows the win amount, but the match highlight appears only if
        // another column holds the same symbol; otherwise the coefficients are dimmed to 0.3.
        if (lastResult.winSum != 0.0) {
            if (otherSymbols.contains(winningIndex))
                showWin(winningIndex, winningPositions)
            else
                viewState.dimCoefficients(0.3f)

            viewState.showWinResult(lastResult.winSum)
        } else {
            // With a zero win sum a match is still highlighted, but only for symbol 0; every other
            // case dims the coefficients before the loss is shown.
            if (otherSymbols.contains(winningIndex) && winningIndex == 0) {
                showWin(winningIndex, winningPositions)
            } else {
                viewState.dimCoefficients(0.3f)
            }

            viewState.showLose()
        }
        viewState.finishGame()
        // Cleared after the view is finished, so a later onResumeResult does not apply the same
        // result again.
        resultPending = false
        viewState.updateControls()
        viewState.refresh()
    }

    // Scores the finished spin the same way as applyPendingResult. It then updates free-bet state
    // from currentBonus, resets the game state and reports the game action finished.
    fun onResultShown() {
        // The last column holds the symbol that the other columns are matched against
        winningIndex = lastResult.combination.last()[0]
        val otherSymbols = lastResult.combination.toList()
            .subList(0, lastResult.combination.size - 1)
            .map { it[0] }
        winningPositions = findIndexesOf(winningIndex, otherSymbols)
        viewState.setPositionsAlpha(
            symbols.minus(winningPositions),
            0.5f
        )

        if (lastResult.winSum != 0.0) {
            if (otherSymbols.contains(winningIndex))
                showWin(winningIndex, winningPositions)
            else
                viewState.dimCoefficients(0.3f)

            viewState.showWinResult(lastResult.winSum)
        } else {
            if (otherSymbols.contains(winningIndex) && winningIndex == 0) {
                showWin(winningIndex, winningPositions)
            } else {
                viewState.dimCoefficients(0.3f)
            }

            viewState.showLose()
        }
        updateFreeBetState(currentBonus.bonusType == BonusType.FREE_BET)
        viewState.finishGame()
        resetGameState()
        onGameActionFinished()

        viewState.updateControls()
        viewState.refresh()
    }

    // After the base handling, losing the connection re-enables the controls; regaining it changes
    // nothing here.
    override fun onConnectionChanged(hasConnection: Boolean) {
        super.onConnectionChanged(hasConnection)

        if (!hasConnection) {
            viewState.setControlsEnabled(true)
        }
    }

    // Resets the round state and reports the action finished without showing any result.
    fun resetGame() {
        resetGameState()
        onGameActionFinished()
    }

    // Only drops the flag, so the next onResumeResult does nothing; whatever the view shows stays
    // as it is.
    fun cancelPendingResult() {
        resultPending = false
    }

    // Applies a result that was received but not yet scored; it does nothing when no result is
    // pending.
    fun onResumeResult() {
        if (resultPending) {
            applyPendingResult()
        }
    }

    // Coefficients are requested once, when the first view attaches.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCoefs2()
    }

    // Runs one round for the bet amount it. A bet rejected by checkBet resets state and re-enables
    // the controls without any request. Otherwise the previous round's highlights are undone and
    // the bet is sent against the active balance id. On success the balance is updated (except for
    // free bets), the result is stored and the reel animation starts; scoring waits for
    // onResultShown.
    fun play(it: Float) {
        viewState.updateControls()

        if (!checkBet(it)) {
            resetGameState()
            viewState.setControlsEnabled(true)
            return
        }
        // Set before the request, so a received result can still be applied later through
        // onResumeResult.
        resultPending = true
        onGameActionStarted()
        // Restores full alpha on the positions faded by the previous round; on the first round
        // winningPositions is empty, so all three positions are restored.
        viewState.setPositionsAlpha(
            symbols.minus(winningPositions),
            1f
        )
        viewState.dimCoefficients(0.3f)
        // Removes the previous round's win highlight only if there was a match.
        if (winningPositions.isNotEmpty()) {
            viewState.setWinningPositions(winningPositions, winningIndex, false)
            viewState.setCoefficientHighlighted(winningIndex, false)
        }


        if (currentBonus.bonusType == BonusType.FREE_BET) {
            viewState.onFreeBetStarted()
        }
        var animationStarted = false
        // The active balance id is resolved first, then the bet is sent with the user's token;
        // progress is shown for the whole chain.
        activeIdSingle().flatMap { activeId ->
            userManager.withTokenSingle { token ->
                galroLorInteractor.makeBet(
                    token,
                    it, activeId, currentBonus
                )
            }
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { result ->
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    // The balance is updated only for non-free bets, using the stake converted to
                    // double and the account id and new balance returned with the result.
                    if (currentBonus.bonusType != BonusType.FREE_BET) updateBalance(
                        Converter.floatToDouble(
                            it
                        ), result.accountId, result.balanceNew
                    )
                    lastResult = GameResult(result.combination, result.winSum)

                    viewState.onSpinStarted()
                    viewState.hideWinLines()
                    viewState.setResult(
                        lastResult
                    )
                    viewState.startSpin(result.combination)
                    // Clears the highlight state that play has already undone, so the next play
                    // does not undo it again.
                    winningPositions = listOf()
                    winningIndex = 0
                    animationStarted = true
                },
                { throwable ->
                    resultPending = false
                    // On failure the round is closed and the error is reported; resetGameState
                    // runs only if the success handler has not set animationStarted.
                    onGameActionFinished()
                    handleError(throwable, ::onGameError)
                    if (!animationStarted) {
                        resetGameState()
                    }
                    // Returns the view to its start state whatever caused the failure.
                    viewState.showStartState()
                }
            )
            .disposeOnDestroy()
    }

    // After the base class applies the selection, the view is told that the balance changed.
    override fun onBalanceSelected(selectedBalance: BalanceItem, updateUI: Boolean) {
        super.onBalanceSelected(selectedBalance, updateUI)

        viewState.onBalanceChanged()
    }

    companion object
}
