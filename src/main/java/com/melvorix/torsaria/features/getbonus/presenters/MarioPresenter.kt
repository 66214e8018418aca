package com.melvorix.torsaria.features.getbonus.presenters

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
import app.bonus7.GetBonusResult
import games.status.GameStatus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.features.getbonus.MarioView
import com.melvorix.torsaria.features.getbonus.repositories.GetBonusRepository

@InjectViewState
class MarioPresenter(
    private val repository: GetBonusRepository,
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

    private var actionNumber = 0
    private var sessionId = ""
    private var gameInProgress = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A round left open on the server is shown again with the boxes already opened.
        userManager.withTokenSingle { token -> repository.getActiveGame(token) }
            .map { GetBonusResult(it) }
            .applySingleSchedulers()
            .subscribe({ result ->
                if (result.status == GameStatus.ACTIVE) {
                    actionNumber = result.actionNumber
                    sessionId = result.gameId
                    gameInProgress = true
                    viewState.returnGame(result.selectedItems)
                }
            }, { throwable ->
                if (!(throwable is GamesServerException && throwable.isGameNotFound())) {
                    handleError(throwable)
                }
            })
            .disposeOnDestroy()
    }

    fun setGameInProgress(inProgress: Boolean) {
        gameInProgress = inProgress
    }

    override fun resetGame() {
        super.resetGame()
        // makeBet locked the bet panel; the ended round opens it again.
        viewState.showProgress()
    }

    fun makeBet(betSum: Float) {
        if (!checkBet(betSum)) return
        viewState.lockControls()
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.play(token, betSum, accountId, bonus.toLuckyWheelBonus())
                }
            }
            .map { GetBonusResult(it) }
            .applySingleSchedulers()
            .subscribe({ result ->
                changeBalance(result.accountId, result.newBalance)
                actionNumber = result.actionNumber
                sessionId = result.gameId
                gameInProgress = true
                viewState.startGame2()
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    fun selectBox(box: Int) {
        // Taps outside a running round are ignored.
        if (!gameInProgress) return
        viewState.lockControls()
        userManager.withTokenSingle { token -> repository.makeAction(token, actionNumber, box, sessionId) }
            .map { GetBonusResult(it) }
            .applySingleSchedulers()
            .subscribe({ result ->
                changeBalance(result.accountId, result.newBalance)
                actionNumber = result.actionNumber
                when (result.status) {
                    // A draw is shown the same way as a win.
                    GameStatus.WON, GameStatus.DRAW ->
                        viewState.showWinResult(box, result.coeff.toFloat(), result.newBalance.toInt())
                    GameStatus.LOSE -> viewState.showLoseResult(box, result.coeff.toFloat())
                    GameStatus.ACTIVE -> viewState.showContinueResult(result.selectedItems)
                    else -> Unit
                }
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
