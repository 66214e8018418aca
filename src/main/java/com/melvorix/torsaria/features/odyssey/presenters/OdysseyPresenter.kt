package com.melvorix.torsaria.features.odyssey.presenters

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
import app.bet2.Bonus
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.toSingleSafe

import app.rx.utils.applySingleSchedulers
import com.melvorix.torsaria.features.odyssey.OdysseyView
import com.melvorix.torsaria.features.odyssey.models.OdysseyGame
import com.melvorix.torsaria.features.odyssey.models.OdysseyGameState
import com.melvorix.torsaria.features.odyssey.repositories.OdysseyRepository

@InjectViewState
class OdysseyPresenter(
    private val repository: OdysseyRepository,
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
) : NewLuckyWheelBonusPresenter<OdysseyView>(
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
     * How a round ended: a win with its sum, or a loss. betSum is the stake that "play again"
     * repeats.
     */
    sealed class GameResult(val betSum: Float) {
        class Win(val winSum: Float, betSum: Float) : GameResult(betSum)
        class Lose(betSum: Float) : GameResult(betSum)
    }

    /**
     * The last answer of the server: its actionNumber goes with the next move, and its state tells
     * whether the round is over once the field has shown it.
     */
    private var game: OdysseyGame? = null
    private var currencySymbol = ""
    private var bonusUsed = false

    fun makeBet(sum: Float) {
        if (!checkBet(sum)) return
        bet = sum
        val bonus = currentBonus
        viewState.startGame()
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    repository.makeBet(token, balance.id, sum, bonus.toLuckyWheelBonus()).toObservable().toSingleSafe()
                }.map { it to balance.currencySymbol }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ (result, symbol) ->
                currencySymbol = symbol
                bonusUsed = !bonus.isDefault
                changeBalance(result.accountId, result.balanceNew)
                viewState.showStartScreen(false)
                showGame(result)
            }, { throwable ->
                viewState.finishGame()
                handleError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * Sends the player's swap of crystals (the coordinates the field reports).
     */
    fun makeMove(choice: List<Int>) {
        val current = game ?: return
        if (current.state != OdysseyGameState.ACTIVE) return
        userManager.withTokenSingle { token ->
            repository.makeAction(token, current.actionNumber, choice).toObservable().toSingleSafe()
        }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ result ->
                changeBalance(result.accountId, result.balanceNew)
                showGame(result)
            }, ::handleError)
            .disposeOnDestroy()
    }

    /**
     * Called when the field has shown the last step; a finished round then shows its result.
     */
    fun onCrystalsUpdated() {
        val current = game ?: return
        if (current.state == OdysseyGameState.ACTIVE) return
        val result = if (current.state == OdysseyGameState.WIN || current.sumWin > 0f) {
            GameResult.Win(current.sumWin, current.betSum)
        } else {
            GameResult.Lose(current.betSum)
        }
        viewState.finishGame(result, currencySymbol)
        viewState.showFinishScreen(true)
        if (bonusUsed) {
            resetCurrentBonus()
            bonusUsed = false
        }
        viewState.finishGame()
        onGameActionFinished()
    }

    fun playAgain() {
        viewState.showFinishScreen(false)
        makeBet(bet)
    }

    fun onNewBetClicked() {
        game = null
        viewState.showFinishScreen(false)
        viewState.showStartScreen(true)
        resetGame()
    }

    private fun showGame(result: OdysseyGame) {
        game = result
        viewState.showField(result.result)
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
