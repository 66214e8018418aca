package com.melvorix.torsaria.features.thimbles.presenters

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
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.thimbles.ThimblesView
import com.melvorix.torsaria.features.thimbles.models.NewGameResponse
import com.melvorix.torsaria.features.thimbles.repositories.ThimblesRepository

/**
 * Thimbles round: the bet is placed with the chosen factor, the player picks a thimble, the
 * chosen one is opened and the round is completed on the server. The server's betOut is the win
 * (zero on a loss).
 */
@InjectViewState
class ThimblesPresenter(
    private val repository: ThimblesRepository,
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
) : NewLuckyWheelBonusPresenter<ThimblesView>(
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

    /** Server id of the round in play; empty while no round runs. */
    private var gameId = ""

    /** Win of the round in play, as the server answered it on the bet. */
    private var winSum = 0f

    /** Set once a thimble is chosen, so a second tap does nothing until the round is reset. */
    private var selectionLocked = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The factors to choose from, and a round left running, come from the server's game.
        userManager.withTokenSingle { repository.getGame(it) }
            .applySingleSchedulers()
            .subscribe({ game ->
                viewState.setFactors(game.factors)
                if (!game.game.isDefault()) {
                    gameId = game.game.gameId
                    viewState.startGame(game.game.betType)
                }
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    fun isGameActive(): Boolean = gameId.isNotEmpty()

    fun isSelectionLocked(): Boolean = selectionLocked

    /**
     * Places the bet with the chosen factor (1-based position of the factor list).
     */
    fun startGame(factor: Int, bet: Float) {
        if (isGameActive()) return
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle { repository.newGame(it, factor, bet, balance.id).toSingleSafe() }
                    .map { response -> response to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (response, balance) ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                onGameStarted(response)
                updateBalanceWithBonus(balance, bet, response.accountId ?: balance.id, response.balance?.balanceAfter)
                viewState.startGame(factor)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    private fun onGameStarted(response: NewGameResponse) {
        gameId = response.gameId.orEmpty()
        winSum = response.betOut
        selectionLocked = false
    }

    /**
     * Opens the chosen thimble; it holds the ball when the round was won.
     */
    fun onThimbleChosen(position: Int) {
        if (!isGameActive() || selectionLocked) return
        selectionLocked = true
        viewState.open(position, winSum > 0f)
    }

    /**
     * The opening animation has ended: the round is completed on the server and the win shown.
     */
    fun onAnimationFinished() {
        if (!isGameActive()) return
        completeRound(winSum)
    }

    /**
     * The player gave up the round: it is completed on the server with no win shown.
     */
    fun onCancelConfirmed() {
        if (!isGameActive()) return
        completeRound(0f)
    }

    private fun completeRound(shownWin: Float) {
        val id = gameId
        userManager.withTokenSingle { repository.completeGame(it, id).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ response ->
                // The completed round's balance holds the win.
                val accountId = response.accountId
                val balance = response.balance
                if (accountId != null && balance != null) changeBalance(accountId, balance.balanceAfter)
                viewState.endGame(shownWin)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    fun onGameActionEnd() = onGameActionFinished()

    fun resetGameState() {
        gameId = ""
        winSum = 0f
        selectionLocked = false
    }
}
