package com.melvorix.torsaria.features.twentyone.presenters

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
import com.melvorix.torsaria.features.twentyone.TwentyOneView
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import com.melvorix.torsaria.features.twentyone.repositories.TwentyOneRepository
import io.reactivex.Single

/**
 * Twenty-one round: the bet deals the first cards, the player takes cards or stands, and the
 * server's win status of the round ends it. A round left open is restored on start.
 */
@InjectViewState
class TwentyOnePresenter(
    private val repository: TwentyOneRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    private val logManager: Logger2,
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
) : NewLuckyWheelBonusPresenter<TwentyOneView>(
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

    /** The last answer of the round in play; null while no round runs. */
    private var current: TwentyOneResponse? = null

    /** The stake of the last round, placed again by playAgain. */
    private var lastBet = 0f

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A round still open on the server is shown again; having none is no error for the player.
        userManager.withTokenSingle { repository.getLastTwentyOneGame(it).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ response ->
                val game = response.userGame
                if (game?.gameId != null && isOpen(response)) {
                    current = response
                    lastBet = game.bet
                    viewState.initGame(response, false)
                    viewState.enableBottomButtons(true)
                }
            }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    private fun isOpen(response: TwentyOneResponse): Boolean =
        (response.userGame?.winStatus ?: WinStatus.NO_RESULT) == WinStatus.NO_RESULT

    fun startGame(bet: Float) {
        if (current != null) return
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle {
                        repository.play(it, bet, balance.id, currentBonus.toLuckyWheelBonus()).toSingleSafe()
                    }
                    .map { response -> response to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (response, balance) ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                current = response
                lastBet = bet
                updateBalanceWithBonus(balance, bet, response.userGame?.accountId ?: balance.id, response.balance?.balanceAfter)
                viewState.initGame(response, true)
                onRoundAnswer(response)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    fun takeCard() {
        val game = current?.userGame ?: return
        val gameId = game.gameId ?: return
        roundAction { repository.openCard(it, gameId, game.actionNumber).toSingleSafe() }
            .subscribe({ response ->
                current = response
                viewState.onOpenCard(response, true)
                onRoundAnswer(response)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /**
     * The player stops taking cards: the dealer's hand is completed on the server.
     */
    fun stand() {
        val gameId = current?.userGame?.gameId ?: return
        roundAction { repository.closeGame(it, gameId).toSingleSafe() }
            .subscribe({ response ->
                current = response
                // A settled round carries the account's new balance.
                val game = response.userGame
                val balance = response.balance
                if (!isOpen(response) && game != null && balance != null) changeBalance(game.accountId, balance.balanceAfter)
                viewState.onCloseGame(response, !isOpen(response))
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /** Giving up the round closes it on the server like standing. */
    fun cancelGame() = stand()

    private fun roundAction(request: (String) -> Single<TwentyOneResponse>): Single<TwentyOneResponse> {
        viewState.enableBottomButtons(false)
        return userManager.withTokenSingle(request).applySingleSchedulers()
    }

    /** The controls stay usable while the round is open; a settled round waits for its message. */
    private fun onRoundAnswer(response: TwentyOneResponse) {
        viewState.enableBottomButtons(isOpen(response))
    }

    fun onEndGameMessageShown() = viewState.enableBottomButtons(false)

    fun onMessageDialogClosed() = viewState.enableBottomButtons(current?.let(::isOpen) ?: false)

    fun onRoundEnded() {
        current = null
    }

    fun playAgain() {
        current = null
        viewState.hideEndGameMessage()
        startGame(lastBet)
    }

    fun newBet() {
        current = null
        viewState.hideEndGameMessage()
        resetGame()
        // The bet view opens again for the next round (the fragment's showProgress).
        viewState.showProgress()
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
