package com.melvorix.torsaria.features.calrilor.presenters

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
import app.injection.calrilor.ChestGameView
import app.talvedex.CalriLorRepository
import calrilor.data.CalriLorGameResult
import com.garretia.utilities.setStartTerminateWatcher

/**
 * Guess-card game: a bet deals the first card with the coefficients of "more", "less" and
 * "equal"; the player's choice completes the game with the second card. A game left open on the
 * server is shown again when the screen is ready, and a new bet then asks to give it up first.
 */
@InjectViewState
class CalriLorPresenter(
    private val repository: CalriLorRepository,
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

    /**
     * Id of the game that waits for a choice; null when no game is open.
     */
    private var gameId: String? = null

    /**
     * The stake of a bet held back until the player gives up the open game (onDialogConfirmed).
     */
    private var pendingSum = 0f

    override fun onGameReady() {
        super.onGameReady()
        activeIdSingle()
            .flatMap { walletId -> userManager.withTokenSingle { token -> repository.loadGame(token, walletId) } }
            .applySingleSchedulers()
            // No open game on the server (an empty list) ends here: the start screen stays.
            .subscribe({ game -> restoreGame(game) }, { })
            .disposeOnDestroy()
    }

    /**
     * Bet from the start screen; an open game is confirmed away first.
     */
    fun startGame(sum: Float) {
        if (gameId != null) {
            pendingSum = sum
            viewState.showCancelDialog()
            return
        }
        makeBet(sum)
    }

    fun onDialogConfirmed() {
        gameId = null
        makeBet(pendingSum)
    }

    fun makeBet(sum: Float) {
        if (!checkBet(sum)) return
        onGameActionStarted()
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { walletId ->
                userManager.withTokenSingle { token -> repository.createNewGame(token, sum, walletId, bonus) }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ game ->
                gameId = game.gameId
                changeBalance(game.accountId, game.balanceNew)
                viewState.showBonusResult(game)
            }, {
                onGameActionFinished()
                onGameError(it)
            })
            .disposeOnDestroy()
    }

    /**
     * The choice of the player as the screen tags it (1 more, -1 less, 0 equal), sent as the bet
     * type of the completing request.
     */
    fun makeChoice(choice: Int) {
        val id = gameId ?: return
        userManager.withTokenSingle { token -> repository.completeGame(token, choice, id) }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ game ->
                gameId = null
                changeBalance(game.accountId, game.balanceNew)
                viewState.showBetResult(game)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    private fun restoreGame(game: CalriLorGameResult) {
        val id = game.gameId ?: return
        gameId = id
        onGameActionStarted()
        viewState.showBonusResult(game)
    }
}
