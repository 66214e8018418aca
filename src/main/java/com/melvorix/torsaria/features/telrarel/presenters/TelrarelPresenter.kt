/*
 * Presenter for the Telrarel game, built on the shared lucky-wheel bonus presenter. Every
 * constructor argument except the repository and analytics is passed straight to that base class.
 * placeBet validates the stake, resolves the active account and token, asks the repository to
 * create a game and pushes the result to the view. The other methods work out halved or doubled
 * stakes and forward card, limit and reset actions to the view state.
 */
package com.melvorix.torsaria.features.telrarel.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.stringToDouble
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import app.gamestate.GameStateView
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
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.di.config.TelrarelRepository
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import brimelin.SuitBet

@InjectViewState
class TelrarelPresenter(
    private val telrarelRepository: TelrarelRepository,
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
) : NewLuckyWheelBonusPresenter<GameStateView>(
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

    // A stake rejected by checkBet stops before any network call, and betSum must parse as a float
    // or toFloat throws. The balance change runs in doOnSuccess, so it is applied before the
    // success handler shows the result. Errors from the active-id lookup, the token lookup, the
    // repository or the balance update all reach the error branch.
    fun placeBet(betSum: String, betCardRequestList: List<SuitBet>) {
        if (!checkBet(betSum.toFloat())) return

        activeIdSingle().flatMap { activeId ->
            userManager.withTokenSingle { token ->
                viewState.setSoundEnabled(false)

                // currentBonus is read here, before the success branch calls resetCurrentBonus, so
                // the game is created with the bonus chosen for this bet.
                telrarelRepository.createGame10(
                    token,
                    betSum.toFloat(),
                    activeId,
                    currentBonus,
                    betCardRequestList
                )
            }
        }
            .doOnSuccess { changeBalance(it.idAccount, it.balansUser) }
            .applySingleSchedulers()
            .loadingSingle(viewState::setLoading)
            .subscribe(
                { telrarelResult ->
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())

                    // The game is marked as started before its result is shown; the matching
                    // onGameActionFinished comes from resetGame or the error branch.
                    onGameActionStarted()

                    viewState.showGameResult(telrarelResult)
                    // set default bonus after the game
                    resetCurrentBonus()

                },
                { throwable ->
                    viewState.setSoundEnabled(true)
                    // On failure the view is restored: the sound muted before the request is
                    // turned back on, the current bonus, which was not reset, is shown again, and
                    // the game action is marked finished.
                    handleError(throwable)
                    viewState.setBonus(currentBonus)
                    onGameActionFinished()
                }
            ).also { disposeOnDestroy(it) }
    }

    // Halves the current stake but never goes below minimalBet; an empty field counts as zero and
    // starts from minimalBet. For example, bet "10" with minimalBet 1 gives 5, and bet "" with
    // minimalBet 0.5 gives 0.25, which is raised back to 0.5.
    fun halveBet(bet: String, minimalBet: Float) {
        val currentSum = if (bet.isNotEmpty()) bet.toFloat() else 0f

        val initialDivisor = if (currentSum.equals(0f)) minimalBet else currentSum

        val sumResult = initialDivisor / 2

        val finalSum = if (sumResult < minimalBet) minimalBet else sumResult

        viewState.showAmount(MoneyFormatter.formatAmount(finalSum.toDouble()))
    }

    // Doubles the stake, capped at maxBet; an empty, zero or below-minimum stake shows minimalBet
    // instead and returns. For example, bet "3" with maxBet 5 gives 6, which is capped to 5, and
    // bet "0.2" with minimalBet 1 shows 1.
    fun doubleBet(bet: String, maxBet: Float, minimalBet: Double) {
        val currentSum = if (bet.isNotEmpty()) bet.toFloat() else 0f

        if (currentSum.equals(0f) || currentSum < minimalBet) {
            viewState.showMessage(MoneyFormatter.formatAmount(minimalBet))
            return
        }

        val sumResult = currentSum * 2

        val finalSum = if (sumResult > maxBet) maxBet else sumResult

        viewState.showMessage(MoneyFormatter.formatAmount(finalSum.toDouble()))
    }

    fun showCardState(betIndex: Int) {
        viewState.showBetIndex(betIndex)
    }

    // Unlike showCardState, this also shows the bet itself before it updates the index.
    fun showCardSelection(betIndex: Int) {
        viewState.showBet(betIndex)
        viewState.showBetIndex(betIndex)
    }

    fun showBetLimitMin(minLimit: String) {
        viewState.showWinMessage(MoneyFormatter.formatAmount(minLimit.stringToDouble()))
    }

    fun showBetLimitMax(maxLimit: String) {
        viewState.showError(MoneyFormatter.formatAmount(maxLimit.stringToDouble()))
    }

    fun showResultIndex(index: Int) {
        viewState.showLines(index)
    }

    // The base reset runs first; then the game action is marked finished and the view clears its
    // bets and resets its own state.
    override fun resetGame() {
        super.resetGame()
        onGameActionFinished()
        viewState.clearBets()
        viewState.resetGame()
    }
}
