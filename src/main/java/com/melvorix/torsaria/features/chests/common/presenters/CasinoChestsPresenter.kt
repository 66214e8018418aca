/*
 * Runs the chests game on top of NewLuckyWheelBonusPresenter, which owns the bet, bonus, balance
 * and view-state handling. A round takes two calls in order. makeBet checks the balance and arms
 * the round. openChest then sends the chosen chest, active balance id, bet, current bonus and game
 * type to ChestsRepository.startPlay. The result updates the balance and is kept in multiplier,
 * chestState and lastCoefficient. attachView uses these fields to replay the result on a new view
 * until resetGame puts chestState back to INIT.
 */
package com.melvorix.torsaria.features.chests.common.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.binding.chests.ChestGameView
import app.chests.ChestsRepository
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.chests.common.models.CasinoChestsResult
import connection.ConnectionObserver
import currency.CurrencyInteractor
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import game.factors.FactorsLimitsRepository
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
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

/**
 * Only chestsRepository and torsaRiaAnalytics are used in this class; every other dependency is
 * passed to the base presenter.
 */
@InjectViewState
class CasinoChestsPresenter(
    private val chestsRepository: ChestsRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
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
) : NewLuckyWheelBonusPresenter<ChestGameView>(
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
    // Stays set after resetGame, so attachView depends on chestState to decide whether to replay
    // it.
    private var multiplier: String? = null
    // Holds the last result's sumWin rather than a coefficient; it is passed to the view as
    // betAmount.
    private var lastCoefficient = 0f
    // Gates openChest. It becomes true only after an accepted bet and is cleared at the first
    // accepted tap, so a second tap during the request starts no second game.
    private var betAccepted = false
    private var chestState = ChestWidget.ChestState.INIT

    override fun attachView(view: ChestGameView) {
        super.attachView(view)
        val result = multiplier
        // Replays the stored result to a newly attached view mid-round. Nothing is replayed before
        // the first result or after resetGame.
        if (chestState != ChestWidget.ChestState.INIT && result != null) {
            view.showChestResult(result, lastCoefficient, chestState)
        }
    }

    fun makeBet(amount: Float) {
        // With an insufficient balance, bet, betAccepted and the view all stay unchanged.
        if (!hasEnoughBalance(amount)) return
        bet = amount
        betAccepted = true
        viewState.showOpenedChest()
        // The activity's lockControls also calls onGameActionStarted here.
        viewState.lockControls()
    }

    fun openChest(chestNumber: Int) {
        // A tap counts only after makeBet, and only with a nonzero bet or an active free bet. For
        // example, makeBet(0f) without a free bet sets betAccepted, yet the tap is still ignored.
        if ((bet != 0f || isFreeBetActive()) && betAccepted) {
            betAccepted = false
            viewState.resetChests()
            viewState.setButtonsEnabled(false)
            // The active balance is fetched first, then startPlay runs with the user's token. The
            // result is paired with that balance for handleChestResult.
            getActiveBalanceSingle().flatMap { d: Balance ->
                userManager.withTokenSingle { token: String ->
                    chestsRepository.startPlay(
                        token,
                        chestNumber,
                        d.id,
                        bet,
                        currentBonus,
                        type
                    )
                }
                    .map { result: CasinoChestsResult -> result to d }
            }
                .applySingleSchedulers().subscribe(this::handleChestResult, this::onChestError)
                .disposeOnDetach()
        }
    }

    override fun onGameActionFinished() {
        super.onGameActionFinished()
        // Re-enables the keys that openChest disabled; the activity reaches this through
        // showProgress.
        viewState.setButtonsEnabled(true)
    }

    override fun resetGame() {
        super.resetGame()
        // Clearing bet and chestState makes the next openChest wait for a new makeBet and stops
        // attachView from replaying the old result.
        bet = 0f
        chestState = ChestWidget.ChestState.INIT
        // makeBet locked the bet panel; the ended round opens it (and, through the view, the keys) again.
        viewState.showProgress()
    }

    private fun handleChestResult(response: Pair<CasinoChestsResult, Balance>) {
        val coefficientData = response.first
        val balance = response.second
        torsaRiaAnalytics.logGamePlayed(type.getGameId())
        updateBalanceWithBonus(
            balance,
            bet,
            coefficientData.accountId,
            coefficientData.balance
        )
        val coefficient = coefficientData.coefficient
        multiplier = coefficient
        // The coefficient is compared as text: exactly "0" means FAILURE, and any other value,
        // such as "2", means SUCCESS.
        chestState = if (coefficient == "0") ChestWidget.ChestState.FAILURE else ChestWidget.ChestState.SUCCESS
        lastCoefficient = coefficientData.sumWin
        // attachView replays these same three values.
        viewState.showChestResult(coefficient, lastCoefficient, chestState)
    }

    private fun onChestError(throwable: Throwable) {
        handleError(throwable, ::onGameError)
    }

    fun onAnimationFinished() {
        // Called from the chest's end-of-animation callback, so screen balance updates resume only
        // once the result has been shown.
        subscribeScreenBalanceUpdates()
    }

    companion object
}
