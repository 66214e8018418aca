package com.melvorix.torsaria.features.war.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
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
import app.rx.utils.applySingleSchedulers
import analytics.OneXGamesAnalytics
import app.bet2.Bonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.war.WarView
import com.melvorix.torsaria.features.war.models.War
import com.melvorix.torsaria.features.war.models.WarChoice
import com.melvorix.torsaria.features.war.models.WarGameStatus
import com.melvorix.torsaria.features.war.repositories.WarRepository

/**
 * Casino war round: the bet (on the win and on a draw) deals one card to the player and one to
 * the dealer; on a tie the round stays in progress and the player goes to war or surrenders.
 */
@InjectViewState
class WarPresenter(
    private val repository: WarRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    private val logManager: Logger2,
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
) : NewLuckyWheelBonusPresenter<WarView>(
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

    /** The round left in progress by a tie; null while none waits for the war choice. */
    private var current: War? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A tie left waiting on the server is shown again; having none is no error for the player.
        getActiveBalanceSingle()
            .flatMap { balance -> userManager.withTokenSingle { repository.getActiveGame(it, balance.id).toSingleSafe() } }
            .applySingleSchedulers()
            .subscribe({ war ->
                if (war.gameStatus == WarGameStatus.IN_PROGRESS) showRound(war)
            }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /**
     * Places the bet: betSumWin on the player's card beating the dealer's, betSumDraw on a tie.
     */
    fun onBetClicked(betSumWin: Float, betSumDraw: Float) {
        if (current != null) return
        val bets = listOf(betSumWin, betSumDraw).count { it > 0f }
        if (bets == 0 || checkBetLimitExceeded(bets)) return
        val bonus = currentBonus.toLuckyWheelBonus()

        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle { repository.play(it, betSumWin, betSumDraw, balance.id, bonus).toSingleSafe() }
                    .map { war -> war to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (war, balance) ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                updateBalanceWithBonus(balance, betSumWin + betSumDraw, war.accountId, war.balanceNew)
                showRound(war)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /**
     * The player's answer to a tie: going to war deals again, surrendering ends the round.
     */
    fun onChoiceSelected(choice: WarChoice) {
        val war = current ?: return
        userManager.withTokenSingle { repository.makeAction(it, war.actionName, WarChoice.toCode(choice)).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ result ->
                // Surrender gives half the bet back and war takes it once more: the balance follows.
                changeBalance(result.accountId, result.balanceNew)
                if (choice == WarChoice.SURRENDER) {
                    current = null
                    viewState.startSurrenderState(result.winSum, result.gameStatus)
                } else {
                    showRound(result)
                }
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    private fun showRound(war: War) {
        if (war.gameStatus == WarGameStatus.IN_PROGRESS) {
            current = war
            viewState.startWarState(war.cards, war.winSum, war.gameStatus)
        } else {
            current = null
            viewState.startEndGameState(war.cards, war.winSum, war.gameStatus)
        }
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
