package com.melvorix.torsaria.features.solitaire.presenters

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
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.google.gson.Gson
import com.melvorix.torsaria.features.solitaire.models.GameSit
import com.melvorix.torsaria.features.solitaire.models.SolitaireResponse
import com.melvorix.torsaria.features.solitaire.repositories.SolitaireRepository
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import games.solitaire.model.GameStatus
import games.solitaire.model.SolitaireDeal
import io.reactivex.Single
import views.SolitaireMvpView

/**
 * Solitaire (Klondike) against the server: the bet deals a game, each card move, deck turn,
 * auto-finish and concession is sent as it is made and the server's answer (the whole table, its
 * status and whether it can be finished automatically) is shown. A game left open is shown again
 * on start. WIN, CAPITULATE and TIME_DOUT end the game; a LOSE leaves the table up until the player
 * concedes.
 */
@InjectViewState
class SolitairePresenter(
    private val repository: SolitaireRepository,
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
) : NewLuckyWheelBonusPresenter<SolitaireMvpView>(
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

    /** The last answer of the game in play; null while no game runs. */
    private var game: SolitaireResponse? = null

    /** Set once the player agreed to leave a game in play (it stays open on the server). */
    private var exitConfirmed = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A game still open on the server is shown again; having none is no error for the player.
        userManager.withTokenSingle { repository.getActiveGame(it).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ response ->
                if (response.gameId != null && response.gameSit != null && !isFinished(response)) {
                    game = response
                    showTable(response, true, false)
                }
            }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /** A bet of [bet] deals a new game. */
    fun startGame(bet: Float) {
        if (game != null || !checkBet(bet)) return
        onGameActionStarted()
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
                onGameActionFinished()
                game = response
                updateBalanceWithBonus(balance, bet, balance.id, null)
                showTable(response, true, true)
            }, { error ->
                onGameActionFinished()
                onGameError(error)
            })
            .disposeOnDestroy()
    }

    /**
     * A move from pile [from] to pile [to] (PilePosition indices) of the card with [cardValue] and
     * [cardSuit]; the deck turn sends no card.
     */
    fun makeMove(from: Int, to: Int, cardValue: Int?, cardSuit: Int?) {
        val current = game ?: return
        val gameId = current.gameId ?: return
        gameAction(current) {
            repository.makeAction(it, current.actionNumber, from, to, cardValue, cardSuit, gameId).toSingleSafe()
        }
    }

    /** The player gives the game up. */
    fun capitulate() {
        val current = game ?: return
        val gameId = current.gameId ?: return
        gameAction(current) { repository.capitulateGame(it, gameId).toSingleSafe() }
    }

    /** The table has sent every card it could to the houses: the server finishes the game. */
    fun onGameEnded() {
        val current = game ?: return
        val gameId = current.gameId ?: return
        gameAction(current) { repository.autoFinishGame(it, gameId, current.actionNumber).toSingleSafe() }
    }

    /** True blocks the table and the controls (a move or the auto-finish is under way). */
    fun setBlocked(blocked: Boolean) {
        viewState.setControlsClickable(blocked)
    }

    fun onExitConfirmed() {
        exitConfirmed = true
        closeGameScreen()
    }

    /** Leaving a game in play asks first; the game stays open on the server. */
    override fun closeGameScreen() {
        if (game != null && !exitConfirmed) {
            viewState.showExitDialog()
        } else {
            super.closeGameScreen()
        }
    }

    private fun gameAction(current: SolitaireResponse, request: (String) -> Single<SolitaireResponse>) {
        viewState.setCapitulateAndFinishEnabled(false)
        onGameActionStarted()
        userManager.withTokenSingle(request)
            .applySingleSchedulers()
            .subscribe({ response ->
                onGameActionFinished()
                onAnswer(response)
            }, { error ->
                // The table goes back to the last answer the server gave.
                onGameActionFinished()
                showTable(current, false, false)
                onGameError(error)
            })
            .disposeOnDestroy()
    }

    private fun onAnswer(response: SolitaireResponse) {
        game = response
        showTable(response, false, false)
        if (isFinished(response)) finishGame(response)
    }

    private fun showTable(response: SolitaireResponse, newTable: Boolean, animated: Boolean) {
        response.gameSit?.toDeal()?.let { deal ->
            if (newTable) viewState.showGame(deal, animated) else viewState.updateGame(deal)
        }
        viewState.showGameState(
            response.gameStatus.toGameStatus(),
            response.balanceNew.toFloat(),
            response.betSum,
            response.isAutoDecompose
        )
        viewState.setCapitulateAndFinishEnabled(!isFinished(response))
    }

    private fun finishGame(response: SolitaireResponse) {
        game = null
        if (response.accountId != 0L) changeBalance(response.accountId, response.balanceNew)
        val state = if (response.gameStatus.toGameStatus() == GameStatus.WIN) FinishState.WIN else FinishState.LOSE
        viewState.showFinishDialog(response.winSum, state) { resetGame() }
    }

    private fun isFinished(response: SolitaireResponse): Boolean =
        response.gameStatus.toGameStatus() in FINISHED

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )

    private companion object {
        val FINISHED = setOf(GameStatus.WIN, GameStatus.CAPITULATE, GameStatus.TIME_DOUT)

        private val gson = Gson()

        /** The status under its name in the screen's model; no status reads as EMPTY. */
        fun com.melvorix.torsaria.features.solitaire.models.SolitaireGameStatus?.toGameStatus(): GameStatus =
            GameStatus.values().find { it.name == this?.name } ?: GameStatus.EMPTY

        /** The table re-read as the screen's model: both are the same wire object (GameSit), key by key. */
        fun GameSit.toDeal(): SolitaireDeal = gson.fromJson(gson.toJsonTree(this), SolitaireDeal::class.java)
    }
}
