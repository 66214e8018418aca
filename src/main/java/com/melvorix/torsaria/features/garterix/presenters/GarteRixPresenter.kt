package com.melvorix.torsaria.features.garterix.presenters

import analytics.OneXGamesAnalytics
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
import app.bet2.Bonus
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.garterix.GarteRixView
import com.melvorix.torsaria.features.garterix.models.BetUser
import com.melvorix.torsaria.features.garterix.models.GarteRixResult
import com.melvorix.torsaria.features.garterix.repositories.GarteRixRepository
import com.melvorix.torsaria.features.garterix.views.enums.ButtonBetColor
import com.melvorix.torsaria.features.garterix.views.enums.GarteRixScreenState

@InjectViewState
class GarteRixPresenter(
    private val repository: GarteRixRepository,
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
) : NewLuckyWheelBonusPresenter<GarteRixView>(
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

    /**
     * The bets of the last round, sent again by spinWheelAgain.
     */
    private var lastBets: List<BetUser> = emptyList()

    /**
     * The answer of the last spin, shown once the wheel stops (addExtraBet).
     */
    private var lastResult: GarteRixResult? = null
    private var bonusUsed = false

    fun setBetSumValue(value: Float) {
        bet = value
    }

    fun play(bets: List<BetUser>) {
        // The stake of a round is the sum of the bets placed on the colours.
        val sum = bets.sumOf { it.sumBet.toDouble() }.toFloat()
        if (!checkBet(sum)) return
        lastBets = bets
        viewState.startGame()
        viewState.setScreenState(GarteRixScreenState.SPIN_SCREEN)
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.play(token, sum, accountId, bonus.toLuckyWheelBonus(), bets).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ response ->
                val result = GarteRixResult(response)
                lastResult = result
                bonusUsed = !bonus.isDefault
                changeBalance(response.accountId, response.balanceNew)
                viewState.startSpin(result.coefficient.toFloat(), sectorOf(result.coefficient))
            }, { throwable ->
                viewState.setScreenState(GarteRixScreenState.BET_SCREEN)
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    fun spinWheelAgain() {
        if (lastBets.isNotEmpty()) play(lastBets)
    }

    /**
     * Called when the wheel has stopped: the round's result is shown, and a free bet that was
     * used is replaced by the minimal stake.
     */
    fun addExtraBet() {
        val result = lastResult ?: return
        viewState.showGameState(result, bonusUsed)
        if (bonusUsed) {
            viewState.replaceFreeBetToMinimal()
            viewState.updateLastBetAfterBonus()
            resetCurrentBonus()
        }
        onGameActionFinished()
    }

    fun makeNewFakeBet() {
        lastBets = emptyList()
        lastResult = null
        viewState.setScreenState(GarteRixScreenState.NEW_BET)
    }

    /**
     * The wheel sector of a coefficient: the colour whose multiplier it is.
     */
    private fun sectorOf(coefficient: Double): Int =
        ButtonBetColor.values().indexOfFirst { it.getMultiplier() == coefficient.toInt() }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
