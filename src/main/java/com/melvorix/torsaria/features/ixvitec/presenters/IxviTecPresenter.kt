package com.melvorix.torsaria.features.ixvitec.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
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
import app.casino.cards.TableCard
import app.ixvitec.data.IxviTecGameStatus
import app.ixvitec.data.IxviTecResponse
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.ixvitec.IxviTecView
import com.melvorix.torsaria.features.ixvitec.repositories.IxviTecRepository
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import app.bet2.Bonus

@InjectViewState
class IxviTecPresenter(
    private val repository: IxviTecRepository,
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
) : NewLuckyWheelBonusPresenter<IxviTecView>(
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
    // Action number of the last game state; every following action and the cash-out send it.
    private var actionNumber = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        restoreActiveGame()
    }

    /**
     * An unfinished game on the server is shown again with the cards opened so far.
     */
    private fun restoreActiveGame() {
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.getActiveGame(token, accountId).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .subscribe({ game ->
                if (game.gameStatus == IxviTecGameStatus.ACTIVE) {
                    onGameActionStarted()
                    showGame(game)
                }
            }, { error ->
                // No active game is the usual answer here; it is only logged.
                error.printStackTrace()
            })
            .disposeOnDestroy()
    }

    fun makeBet(betSum: Float) {
        if (!checkBet(betSum)) return
        viewState.lockControls()
        onGameActionStarted()
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    repository.play(token, betSum, balance.id, currentBonus.toLuckyWheelBonus()).toSingleSafe()
                }.map { game -> game to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (game, balance) ->
                updateBalanceWithBonus(balance, betSum, game.accountId, game.balanceNew)
                showGame(game)
            }, { error ->
                onGameActionFinished()
                onGameError(error)
            })
            .disposeOnDestroy()
    }

    /**
     * Opens the next card. While the game goes on the card is played onto the field; a card that
     * ends the game is opened with the final state.
     */
    fun onBetButtonClicked() {
        onGameActionStarted()
        userManager.withTokenSingle { token ->
            repository.makeAction(token, actionNumber).toSingleSafe()
        }
            .applySingleSchedulers()
            .subscribe({ game ->
                actionNumber = game.previousChoice
                val cards = openedCards(game)
                val card = cards.lastOrNull() ?: TableCard()
                val status = game.gameStatus ?: IxviTecGameStatus.LOSE
                if (status == IxviTecGameStatus.ACTIVE) {
                    viewState.onCardPlayed(card, game.winSum, game.nextWinSum, game.nextCoefficient, status, cards.size)
                } else {
                    changeBalance(game.accountId, game.balanceNew)
                    viewState.onCardOpened(card, status, game.winSum, cards.size)
                }
            }, { error ->
                onGameActionFinished()
                handleError(error)
            })
            .disposeOnDestroy()
    }

    /**
     * Ending the game asks the player first; the win is taken in onConfirmDialogAccepted.
     */
    fun onEndGameButtonClicked() {
        viewState.showConfirmDialog()
    }

    fun onConfirmDialogAccepted() {
        onGameActionStarted()
        userManager.withTokenSingle { token ->
            repository.getWin(token, actionNumber).toSingleSafe()
        }
            .applySingleSchedulers()
            .subscribe({ game ->
                changeBalance(game.accountId, game.balanceNew)
                viewState.showWin(game.winSum)
            }, { error ->
                onGameActionFinished()
                handleError(error)
            })
            .disposeOnDestroy()
    }

    private fun showGame(game: IxviTecResponse) {
        actionNumber = game.previousChoice
        val cards = openedCards(game)
        viewState.onGameEnabled()
        if (cards.isNotEmpty()) {
            viewState.showCards(cards, game.winSum, game.nextWinSum, game.nextCoefficient, cards.size)
        }
    }

    private fun openedCards(game: IxviTecResponse): List<TableCard> =
        game.resultState.orEmpty().mapNotNull { it.card }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
