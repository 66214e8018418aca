package com.melvorix.torsaria.features.pelritia.presenters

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
import com.melvorix.torsaria.toSingleSafe
import android.view.View
import app.coins.CoinsGameState
import com.melvorix.torsaria.features.pelritia.PelriTiaView
import com.melvorix.torsaria.features.pelritia.models.models.PelriTiaModel
import com.melvorix.torsaria.features.pelritia.repositories.PelriTiaRepository

/**
 * Nerves of steal: a bet opens a game on the server, each tapped cell is sent as an action, and
 * the prize can be taken at any step. The server ends the game by sending all coin cells.
 */
@InjectViewState
class PelriTiaPresenter(
    private val repository: PelriTiaRepository,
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
) : NewLuckyWheelBonusPresenter<PelriTiaView>(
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


    private var soundEnabled = true

    /**
     * True from a started game until the server ends it or the prize is taken.
     */
    private var gameActive = false

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }

    fun makeBet(sum: Float) {
        if (!checkBet(sum)) return
        onGameActionStarted()
        val bonus = currentBonus.toLuckyWheelBonus()
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.makeGame(token, sum, accountId, bonus).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ model ->
                gameActive = true
                viewState.setPreviousBet(sum.toString())
                viewState.enableCasinoMitaVia(false)
                viewState.gameStartVisibility(false)
                viewState.resetField()
                viewState.resetAttempts()
                viewState.gameResultVisibility(true)
                viewState.takePrizeButtonVisibility(true)
                viewState.enableTakePriseButton(false)
                viewState.enableFields(true)
                showModel(model)
            }, { throwable ->
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    fun onCardClicked(view: View, card: CoinsGameState.OpenedCard) {
        if (!gameActive) return
        viewState.enableFields(false)
        userManager.withTokenSingle { token ->
            repository.makeAction(token, 0, card.row, card.column).toSingleSafe()
        }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ model ->
                viewState.updateUsersSelectedCards(model.usersOpenedCards)
                viewState.useAttempt(model.usersOpenedCards.size)
                showModel(model)
            }, { throwable ->
                viewState.enableFields(true)
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * The field has shown the opened cells: the game goes on unless the server ended it.
     */
    fun onCardsOpened() {
        if (gameActive) {
            viewState.enableFields(true)
            viewState.enableTakePriseButton(true)
        }
    }

    fun onTakePrizeClicked() {
        if (gameActive) onCashOutConfirmed()
    }

    fun onCashOutConfirmed() {
        viewState.enableFields(false)
        viewState.enableTakePriseButton(false)
        userManager.withTokenSingle { token ->
            repository.getCurrentWinGame(token, 0).toSingleSafe()
        }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ model ->
                finishGame(model, true)
            }, { throwable ->
                viewState.enableFields(true)
                viewState.enableTakePriseButton(true)
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    private fun showModel(model: PelriTiaModel) {
        viewState.updateCurrentWin(model.winSum.toString())
        if (model.allCoinsCards.isNotEmpty()) finishGame(model, model.winSum > 0)
    }

    private fun finishGame(model: PelriTiaModel, win: Boolean) {
        gameActive = false
        viewState.enableFields(false)
        viewState.takePrizeButtonVisibility(false)
        viewState.showAllCoins(model.allCoinsCards)
        if (model.balance > 0) activeIdSingle().subscribe({ changeBalance(it, model.balance) }, {}).disposeOnDestroy()
        if (win) viewState.showWinDialog(model.winSum) else viewState.showLoseDialog()
        viewState.gameResultVisibility(false)
        viewState.enableCasinoMitaVia(true)
        viewState.gameStartVisibility(true)
        onGameActionFinished()
    }
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
