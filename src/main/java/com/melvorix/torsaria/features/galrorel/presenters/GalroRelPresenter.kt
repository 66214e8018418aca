package com.melvorix.torsaria.features.galrorel.presenters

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
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.galrorel.GalroRelView
import com.melvorix.torsaria.features.galrorel.managers.GalroRelRepository
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse

@InjectViewState
class GalroRelPresenter(
    private val repository: GalroRelRepository,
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
) : NewLuckyWheelBonusPresenter<GalroRelView>(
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
     * The latest state the server returned; every open sends its step and game id.
     */
    private var lastGame: MelriMexResponse.Game? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An unfinished ticket on the server is shown again instead of the bet screen.
        userManager.withTokenSingle { token -> repository.currentGame(token).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ response ->
                response.game?.let { game ->
                    lastGame = game
                    viewState.showGame()
                    viewState.setGame(game, sumMessage(game))
                }
            }, { throwable ->
                if (!(throwable is GamesServerException && throwable.isGameNotFound())) {
                    handleError(throwable)
                }
            })
            .disposeOnDestroy()
    }

    fun makeBet(betSum: Float) {
        if (!checkBet(betSum)) return
        viewState.startGame()
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.play(token, accountId, betSum, bonus.toLuckyWheelBonus()).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ response ->
                response.game?.let { game ->
                    lastGame = game
                    changeBalance(game.accountId, game.balanceNew)
                    viewState.showGame()
                    viewState.setGame(game, sumMessage(game))
                }
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    fun openCell(index: Int) {
        val game = lastGame ?: return
        userManager.withTokenSingle { token -> repository.makeAction(token, index, game).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ response ->
                response.game?.let { next ->
                    lastGame = next
                    // The balance changes only when the last cell has been opened.
                    if (next.isLastStep) changeBalance(next.accountId, next.balanceNew)
                    viewState.setGame(next, index, sumMessage(next))
                }
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    fun onFinishDialogClosed() {
        lastGame = null
        resetGame()
    }

    fun onGameReset() {
        lastGame = null
    }

    fun onExitConfirmed() {
        closeGameScreen()
    }

    private fun sumMessage(game: MelriMexResponse.Game): String =
        "<b>${MoneyFormatter.format2(game.sumWin.toDouble())}</b>"

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
