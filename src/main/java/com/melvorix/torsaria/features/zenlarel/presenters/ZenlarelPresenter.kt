package com.melvorix.torsaria.features.zenlarel.presenters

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
import com.melvorix.torsaria.features.zenlarel.TalleVex
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet
import com.melvorix.torsaria.features.zenlarel.repositories.ZenlarelRepository

/**
 * Baccarat round: the player picks player, banker and/or tie with a stake on each, one play
 * request deals the cards, and the answer goes to the view to be dealt out.
 */
@InjectViewState
class ZenlarelPresenter(
    private val repository: ZenlarelRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    userManager: TokenManager,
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
) : NewLuckyWheelBonusPresenter<TalleVex>(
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

    fun onPlayerSelected(selected: Boolean, bets: List<ZenlarelBet>) {
        val accepted = acceptSelection(selected, bets)
        viewState.setPlayerExodusSelection(accepted)
        viewState.setPlayerBetVisibility(accepted, true, accepted)
    }

    fun onBankerSelected(selected: Boolean, bets: List<ZenlarelBet>) {
        val accepted = acceptSelection(selected, bets)
        viewState.setBankerExodusSelection(accepted)
        viewState.setBankerBetVisibility(accepted, true, accepted)
    }

    fun onTieSelected(selected: Boolean, bets: List<ZenlarelBet>) {
        val accepted = acceptSelection(selected, bets)
        viewState.setTieExodusSelection(accepted)
        viewState.setTieBetVisibility(accepted, true, accepted)
    }

    /**
     * A new selection adds one bet to those already placed; with a free bet only one is allowed,
     * and the selection is then refused.
     */
    private fun acceptSelection(selected: Boolean, bets: List<ZenlarelBet>): Boolean =
        selected && !checkBetLimitExceeded(bets.count { it.betState != null } + 1)

    /**
     * Sends the placed bets (those with a stake) in one play request; the answer is dealt out by
     * the view, and the balance drops by the total stake until the server balance arrives.
     */
    fun onPlayClicked(bets: List<ZenlarelBet>) {
        val placed = bets.filter { it.betState != null && it.amount > 0f }
        if (placed.isEmpty() || checkBetLimitExceeded(placed.size)) return
        val betSum = placed.fold(0f) { sum, bet -> sum + bet.amount }
        val bonus = currentBonus.toLuckyWheelBonus()

        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle { repository.play(it, placed, balance.id, bonus).toSingleSafe() }
                    .map { response -> response to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (response, balance) ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                updateBalanceWithBonus(balance, betSum, response.accountId, response.balanceNew)
                viewState.betSuccess()
                viewState.shuffleCards(response)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
