package com.melvorix.torsaria.features.dorretro.presenters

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
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.dorretro.DorreTroView
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame
import com.melvorix.torsaria.features.dorretro.models.DorreTroGameState
import com.melvorix.torsaria.features.dorretro.repositories.DorreTroRepository

@InjectViewState
class DorreTroPresenter(
    private val repository: DorreTroRepository,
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
) : NewLuckyWheelBonusPresenter<DorreTroView>(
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
     * The latest state the server returned; each move sends its action number.
     */
    private var lastGame: DorreTroGame? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A round left open on the server is shown again instead of the start screen.
        userManager.withTokenSingle { token -> repository.getGame(token).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ game ->
                if (game.state == DorreTroGameState.ACTIVE) {
                    lastGame = game
                    viewState.showGameScreen(true)
                    viewState.showFruitField(game.result.lastStepInfo, game.result.coefInfo)
                }
            }, { throwable ->
                if (!(throwable is GamesServerException && throwable.isGameNotFound())) {
                    handleError(throwable)
                }
            })
            .disposeOnDestroy()
    }

    fun play(betSum: Float) {
        if (!checkBet(betSum)) return
        bet = betSum
        viewState.startGame()
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.makeBet(token, accountId, betSum, bonus.toLuckyWheelBonus()).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ game ->
                lastGame = game
                changeBalance(game.accountId, game.balanceNew)
                viewState.showGameScreen(true)
                viewState.showFruitField(game.result.lastStepInfo, game.result.coefInfo)
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    fun makeAction(choice: List<Int>) {
        val game = lastGame ?: return
        userManager.withTokenSingle { token ->
            repository.makeAction5(token, game.actionNumber, choice).toSingleSafe()
        }
            .applySingleSchedulers()
            .subscribe({ next ->
                lastGame = next
                viewState.showFruitField(next.result.lastStepInfo, next.result.coefInfo)
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    /**
     * Called when the field has played the last step: a finished round shows its result.
     */
    fun checkEndGame() {
        val game = lastGame ?: return
        if (game.state == DorreTroGameState.ACTIVE) return
        changeBalance(game.accountId, game.balanceNew)
        val currency = activeItem?.currencySymbol.orEmpty()
        if (game.state == DorreTroGameState.LOSE) {
            viewState.showLoseFinishDialog(getBetOrDefault(bet), currency)
        } else {
            viewState.showWinFinishDialog(game.sumWin, currency, getBetOrDefault(bet), game.result.bonuses)
        }
        viewState.showFinishScreen(true)
    }

    fun playMore() {
        viewState.showFinishScreen(false)
        play(getBetOrDefault(bet))
    }

    fun newBet() {
        lastGame = null
        viewState.showFinishScreen(false)
        viewState.showGameScreen(false)
        viewState.showStartScreen()
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
