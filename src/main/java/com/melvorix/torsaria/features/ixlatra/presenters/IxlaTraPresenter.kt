package com.melvorix.torsaria.features.ixlatra.presenters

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
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.ixlatra.IxlaTraView
import com.melvorix.torsaria.features.ixlatra.mapper.makeLimits
import com.melvorix.torsaria.features.ixlatra.mapper.makeSteps
import com.melvorix.torsaria.features.ixlatra.models.CoinGameRaiseStatus
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraLimits
import com.melvorix.torsaria.features.ixlatra.repositories.IxlaTraRepository

@InjectViewState
class IxlaTraPresenter(
    private val repository: IxlaTraRepository,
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
) : NewLuckyWheelBonusPresenter<IxlaTraView>(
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

    private var raiseMode = false

    /**
     * The running raise game; null when none is open on the server.
     */
    private var raiseStatus: CoinGameRaiseStatus? = null

    private var limits: IxlaTraLimits? = null

    /**
     * The win of the last toss, shown once the coin has landed (onFlipFinished).
     */
    private var pendingWinSum = 0f

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLimits()
    }

    private fun loadLimits() {
        getActiveBalanceSingle()
            .flatMap { balance -> loadFactor(balance.id) }
            .subscribe({ factors ->
                val result = IxlaTraLimits(
                    limits = makeLimits(factors.min, factors.max),
                    steps = makeSteps(factors.min, factors.max, RAISE_STEPS),
                    maxOneBet = factors.max,
                    minOneBet = factors.min,
                    minRaiseBet = factors.min,
                    maxRaiseBet = factors.max
                )
                limits = result
                if (!raiseMode) viewState.setLimits(result)
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    fun onFixModeSelected() {
        raiseMode = false
        limits?.let { viewState.setLimits(it) }
    }

    /**
     * A raise game left open on the server is taken up again at its step.
     */
    fun onRaiseModeSelected(noSideChosen: Boolean) {
        raiseMode = true
        viewState.hideLimits()
        activeIdSingle()
            .flatMap { accountId -> userManager.withTokenSingle { token -> repository.checkGame(token, accountId).toSingleSafe() } }
            .applySingleSchedulers()
            .subscribe({ status ->
                // The repository sets this flag while the server reports the raise game as active.
                if (status.finished) {
                    raiseStatus = status
                    viewState.setWinSum(status.sumWin)
                    viewState.setStep(status.step, status.canWithdraw && !noSideChosen)
                }
            }, { throwable ->
                if (!(throwable is GamesServerException && throwable.isGameNotFound())) {
                    handleError(throwable)
                }
            })
            .disposeOnDestroy()
    }

    fun playFixBet(side: Int, betSum: Float) {
        if (!checkBet(betSum)) return
        onGameActionStarted()
        viewState.startRotation()
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.playGame(token, accountId, side == SIDE_SOLO, betSum).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .subscribe({ response ->
                changeBalance(response.accountId, response.balanceNew)
                pendingWinSum = response.winSum
                viewState.stopRotation(response.coinSide)
            }, { throwable ->
                viewState.stopRotationImmediate()
                onGameActionFinished()
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * The first toss opens a raise game with the current bet; each further toss raises it by the
     * chosen step.
     */
    fun playRaiseBet(side: Int, step: Int) {
        val solo = side == SIDE_SOLO
        val running = raiseStatus
        val betSum = getBetOrDefault(bet)
        if (running == null && !checkBet(betSum)) return
        onGameActionStarted()
        viewState.startRotation()
        val request = if (running == null) {
            activeIdSingle().flatMap { accountId ->
                userManager.withTokenSingle { token -> repository.newRaiseGame(token, accountId, betSum, solo).toSingleSafe() }
            }
        } else {
            userManager.withTokenSingle { token -> repository.upRaiseGame(token, solo, step).toSingleSafe() }
        }
        request
            .applySingleSchedulers()
            .subscribe({ play ->
                val status = play.status
                changeBalance(status.accountId, status.balanceNew)
                // The flag stays set while the toss is won and the game goes on; a lost toss or an
                // automatic raise ends it.
                if (status.finished && !play.autoRaise) {
                    raiseStatus = status
                    viewState.setWinSum(status.sumWin)
                    viewState.setStepPostponed(status.step, status.canWithdraw, true)
                } else {
                    raiseStatus = null
                    viewState.setStepPostponed(0, false, true)
                }
                pendingWinSum = status.sumWin
                viewState.stopRotation(play.win)
            }, { throwable ->
                viewState.stopRotationImmediate()
                onGameActionFinished()
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * After a won toss of a raise game the player goes on from the same step.
     */
    fun continueGame() {
        raiseStatus?.let { viewState.setStep(it.step, it.canWithdraw) }
    }

    fun withdraw(step: Int) {
        if (raiseStatus == null) return
        userManager.withTokenSingle { token -> repository.withdraw(token, step).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ result ->
                raiseStatus = null
                changeBalance(result.accountId, result.balanceNew)
                viewState.setStepPostponed(0, false, true)
                viewState.showEndDialog(result.sumWin)
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    /**
     * The coin has landed on the side of the last toss: its result is shown.
     */
    fun onFlipFinished(coefficient: Float) {
        viewState.showEndDialog(pendingWinSum)
    }

    /**
     * The finish dialog of a round has been closed.
     */
    fun onGameCompleted() {
        onGameActionFinished()
    }

    companion object {
        /**
         * The picker value of the side that is sent as solo (1); the other side is sent as 0.
         */
        private const val SIDE_SOLO = 1
        private const val RAISE_STEPS = 10
    }
}
