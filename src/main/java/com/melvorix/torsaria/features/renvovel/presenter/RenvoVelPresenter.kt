/*
 * Runs one round of a case-opening game. setBetAmount checks the balance, stores the bet and locks
 * the controls. openCase then reads the active balance and sends the bet, that balance's id, the
 * current bonus and the case id to the repository. On success it updates the balance before
 * showing the result. resetGame puts the screen back for a new bet and is also used to recover
 * when an open fails, while resetCase resets only the base state and the cases.
 */
package com.melvorix.torsaria.features.renvovel.presenter

import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import com.melvorix.torsaria.features.renvovel.model.RenvoVelOpenResult as CaseGame
import com.melvorix.torsaria.features.renvovel.model.RenvoVelState as GameState
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single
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
import old.games.IxteBexFlagWriter
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import com.melvorix.rx.applySchedulers
import santa.view.SantaGameView
import com.melvorix.torsaria.features.renvovel.repository.RenvoVelRepository
import app.bet2.Bonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * Only the repository and the analytics are kept as fields here, and every other constructor
 * argument is passed on to NewLuckyWheelBonusPresenter. So userManager and type in the methods
 * below, like bet and currentBonus, are members of the base class, not these parameters.
 */
@InjectViewState
class RenvoVelPresenter(
    private val renvoVelRepository: RenvoVelRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    userManager: UserManager,
    factors: FactorsLimitsRepository,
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
) : NewLuckyWheelBonusPresenter<SantaGameView>(
    luckyWheelInteractor,
    torsaRiaManager,
    appScreensProvider,
    userManager,
    factors,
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

    // With no argument the stored bet is applied again. Either way the value goes through
    // getBetOrDefault before handleBetAmount checks the balance.
    fun setBetAmount(bet: Float = this.bet) {
        val betAmount = getBetOrDefault(bet)
        handleBetAmount(betAmount)
    }

    // Runs the base reset, ends the current game action and subscribes to screen balance updates
    // again. resetAndHandleError also goes through this when opening a case fails.
    override fun resetGame() {
        super.resetGame()
        onGameActionFinished()
        subscribeScreenBalanceUpdates()
        viewState.disableBonusButton()
        // The bet locked the bet panel (resetCaseState); "New bet" shows it open again.
        viewState.showProgress()
    }

    // Calls the base resetGame directly, so this class's extra reset steps (ending the game
    // action, the balance subscription, the button and progress changes) do not run here, and only
    // the case widgets are reset.
    fun resetCase() {
        super.resetGame()
        viewState.resetCases()
    }

    // If the balance cannot cover the bet, neither the stored bet nor the controls change.
    // Otherwise the bet is stored first, so a later openCase sends this value.
    private fun handleBetAmount(bet: Float) {
        if (!hasEnoughBalance(bet)) return

        this.bet = bet
        resetCaseState()
    }

    // onGameActionStarted pairs with the onGameActionFinished call in resetGame.
    private fun resetCaseState() {
        onGameActionStarted()
        viewState.lockControls()
        viewState.hideLoading()
    }

    // The order is: active balance, server open, changeBalance in doOnSuccess, then onCaseOpened
    // or onOpenError. So changeBalance runs before the view shows the result.
    fun openCase(caseId: Int) {
        val job = getActiveBalanceSingle()
            .flatMap { balanceInfo -> openRenvoVel(caseId, balanceInfo) }
            .doOnSuccess { (game, _) -> onOpenSuccess(game) }
            .applySchedulers()
            .subscribe(
                { (game, balanceInfo) -> onCaseOpened(caseId, game, balanceInfo) },
                { e -> onOpenError(e) }
            )

        // Tied to the presenter's lifetime, so a pending request is dropped when the presenter is
        // destroyed.
        job.disposeOnDestroy()
    }

    // The response is paired with the balance the bet was made against, because onCaseOpened needs
    // that balance's currency symbol. The bet is read from the field when the request is built.
    private fun openRenvoVel(caseId: Int, balanceInfo: Balance): Single<Pair<CaseGame, Balance>> =
        userManager.withTokenSingle { token -> renvoVelRepository.openCase2(token, bet, balanceInfo.id, currentBonus.toLuckyWheelBonus(), caseId) }
            .map { game -> game to balanceInfo }

    // Every response updates the balance and logs the game, but the result is shown only when the
    // state is no longer ACTIVE. For example, a sumWin of 2.5 shows round info with game.coef as
    // text, while a sumWin of 0 or less goes to showBalance with that sum and the case id.
    private fun onCaseOpened(caseId: Int, game: CaseGame, balanceInfo: Balance) {
        updateBalanceWithBonus(balanceInfo, bet, game.accountId, game.balance)
        torsaRiaAnalytics.logGamePlayed(type.getGameId())

        if (game.state != GameState.ACTIVE) {
            viewState.showGameResult(getBetOrDefault(bet), balanceInfo.currencySymbol)

            if (game.sumWin > 0f) {
                viewState.showRoundInfo(
                    game.sumWin,
                    caseId,
                    balanceInfo.currencySymbol,
                    game.coef.toString()
                )
            } else {
                viewState.showBalance(game.sumWin, caseId)
            }
        }
    }

    private fun onOpenSuccess(game: CaseGame) {
        changeBalance(game.accountId, game.balance)
    }

    // The lambda given to the base handleError resets the game and then passes the error to the
    // one-argument handleError.
    private fun onOpenError(error: Throwable) {
        handleError(error) { resetAndHandleError(it) }
    }

    private fun resetAndHandleError(error: Throwable) {
        resetGame()
        handleError(error)
    }

    // Matches by enum name, so a bonus type whose name has no LuckyWheelBonusType counterpart
    // becomes NOTHING instead of throwing. bonusId is copied as it is.
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
