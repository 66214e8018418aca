package com.melvorix.torsaria.features.dalrebex.presenters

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
import app.casino.cards.TableCard
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.dalrebex.DalreBexView
import com.melvorix.torsaria.features.dalrebex.models.DalreBexChoice
import com.melvorix.torsaria.features.dalrebex.repositories.DalreBexRepository
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import dalrebex.DalreBexGame
import dalrebex.GameStatus

@InjectViewState
class DalreBexPresenter(
    private val repository: DalreBexRepository,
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
) : NewLuckyWheelBonusPresenter<DalreBexView>(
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

    private var lastGame: DalreBexGame? = null
    private var buttonsEnabled = true
    private var gameFinished = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A round left open on the server is dealt again instead of the bet screen.
        activeIdSingle()
            .flatMap { accountId -> userManager.withTokenSingle { token -> repository.getActiveGame(token, accountId) } }
            .applySingleSchedulers()
            .subscribe({ game ->
                if (game.gameStatus == GameStatus.IN_PROGRESS) {
                    lastGame = game
                    viewState.hideBetSumView()
                    viewState.returnGame(game.firstCard.toCasinoCard(), game.thirdCard.toCasinoCard(), game.betSum)
                    viewState.showToRaiseButton(buttonsEnabled)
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
        gameFinished = false
        viewState.startGame()
        val bonus = currentBonus
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token -> repository.play(token, betSum, accountId, bonus.toLuckyWheelBonus()) }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ game ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                lastGame = game
                viewState.hideBetSumView()
                val first = game.firstCard.toCasinoCard()
                val third = game.thirdCard.toCasinoCard()
                val second = game.secondCard
                when {
                    game.gameStatus == GameStatus.IN_PROGRESS -> {
                        viewState.showCard(first, third, game.betSum)
                        viewState.showToRaiseButton(buttonsEnabled)
                    }
                    // A pair: the third card is dealt at once.
                    second != null && second.cardValue == game.firstCard.cardValue ->
                        viewState.showPairCard(first, second.toCasinoCard(), third, game.betSum, game.winSum)
                    // Consecutive edge cards: the round ends with no third card.
                    else -> viewState.showConsCard(first, third, game.betSum, game.winSum)
                }
            }, { throwable -> handleError(throwable) })
            .disposeOnDestroy()
    }

    fun makeChoice(choice: DalreBexChoice) {
        val game = lastGame ?: return
        viewState.showToRaiseButton(false)
        userManager.withTokenSingle { token ->
            repository.makeAction(token, game.actionNumber, DalreBexChoice.toCode(choice))
        }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ next ->
                lastGame = next
                val middle = next.secondCard ?: next.thirdCard
                viewState.showContinueCard(middle.toCasinoCard(), next.betSum, next.winSum)
            }, { throwable ->
                viewState.showToRaiseButton(buttonsEnabled)
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
    }

    fun setGameFinished(finished: Boolean) {
        gameFinished = finished
    }

    /**
     * The dealing animation is over: a finished round settles the balance.
     */
    fun onAnimationFinished() {
        val game = lastGame ?: return
        if (!gameFinished) return
        changeBalance(game.accountId, game.balanceNew)
        onGameActionFinished()
    }

    fun onFinishConfirmed() {
        lastGame = null
        gameFinished = false
        resetGame()
    }

    private fun TableCard.toCasinoCard() =
        CasinoCard(CardSuit.values().find { it.name == cardSuit?.name }, cardValue)

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
