package com.melvorix.torsaria.features.mivevan.presenters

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
import com.melvorix.onexcore.utils.MoneyFormatter
import app.injection.mivevan.MiveVanView
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import com.melvorix.torsaria.features.mivevan.repositories.MiveVanRepository

/**
 * The money wheel: a bet spins the wheel to the sector the server chose; the coefficient of that
 * sector decides the win.
 */
@InjectViewState
class MiveVanPresenter(
    private val repository: MiveVanRepository,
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
) : NewLuckyWheelBonusPresenter<MiveVanView>(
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
     * The spin whose wheel is turning; its result is shown once the wheel stops.
     */
    private var lastResult: MiveVanPlayResponse? = null

    /**
     * The stake of "play more": the last win, as the screen shows it on the button.
     */
    private var playMoreSum = 0f

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userManager.withTokenSingle { token -> repository.getCoefs(token) }
            .applySingleSchedulers()
            .subscribe({ coefs ->
                viewState.showCoefficients(coefs)
            }, { throwable ->
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    fun play(betSum: Float) {
        if (!checkBet(betSum)) return
        bet = betSum
        onGameActionStarted()
        viewState.showProgress8()
        viewState.setInputEnabled(false)
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token -> repository.play(token, betSum, accountId, bonus) }
            }
            .applySingleSchedulers()
            .subscribe({ response ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                if (!bonus.isDefault) resetCurrentBonus()
                lastResult = response
                viewState.showPlayResult(response)
            }, { throwable ->
                onGameActionFinished()
                viewState.setSpinEnabled(true)
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * The wheel has stopped on the sector of the last spin: the balance is updated, the win or
     * loss shown, and "new bet" / "play more" offered.
     */
    fun onWheelStopped() {
        val result = lastResult ?: return
        lastResult = null
        changeBalance(result.accountId, result.balanceNew)
        if (result.sumWin > 0f) {
            playMoreSum = result.sumWin
            viewState.showWinMessage(MoneyFormatter.formatAmount(result.sumWin.toDouble()), result.coef.toString())
        } else {
            playMoreSum = bet
            viewState.resetWheel()
        }
        viewState.showMessage(true, true, MoneyFormatter.formatAmount(playMoreSum.toDouble()))
        onGameActionFinished()
        viewState.setInputEnabled(true)
    }

    fun updatePlayMoreSum(sum: Float) {
        playMoreSum = sum
    }

    fun playMore() {
        viewState.showMessage(false, false, "")
        play(playMoreSum)
    }

    fun newBet() {
        viewState.showMessage(false, false, "")
        viewState.setSpinEnabled(true)
    }
}
