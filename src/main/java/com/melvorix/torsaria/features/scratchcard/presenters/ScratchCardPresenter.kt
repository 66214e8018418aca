package com.melvorix.torsaria.features.scratchcard.presenters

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
import app.twentyone.view.TwentyOneView
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import com.melvorix.torsaria.features.scratchcard.repositories.ScratchCardRepository
import io.reactivex.Completable

/**
 * Scratch card: a bet buys a card from the server; erasing its protective layer reveals the
 * win lines, after which a new bet or the same bet again can be played.
 */
@InjectViewState
class ScratchCardPresenter(
    private val repository: ScratchCardRepository,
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

    /**
     * The coefficient table is loaded with the rest of the screen before the first game.
     */
    override fun getLoadingFirst(): Completable =
        userManager.withTokenSingle { token -> repository.getCoeffs(token) }
            .applySingleSchedulers()
            .doOnSuccess { viewState.showValues(it) }
            .ignoreElement()

    /**
     * Buys a card for sum; the view gets the card to erase, and the balance drops by the bet until
     * the server balance arrives.
     */
    fun startGame(sum: Float) {
        if (!checkBet(sum)) return
        onGameActionStarted()
        val bonus = currentBonus
        viewState.setButtonsEnabled(false)
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle { token -> repository.playGame(token, sum, balance.id, bonus.toLuckyWheelBonus()) }
                    .map { result -> result to balance }
            }
            .applySingleSchedulers()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({ (result, balance) ->
                updateBalanceWithBonus(balance, sum, result.accountId, result.newBalance)
                currencySymbol = balance.currencySymbol
                viewState.showGameResult(result, sum, balance.currencySymbol, bonus)
            }, { throwable ->
                viewState.setButtonsEnabled(true)
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * The protective layer is fully erased: the round is over and the bonus goes back to none.
     */
    fun stopGame() {
        onGameActionFinished()
        resetCurrentBonus()
    }

    /**
     * "New bet": the card is put away and the bet controls come back.
     */
    fun endGame() {
        viewState.hideContent()
        viewState.setButtonsEnabled(true)
    }

    /**
     * "Play again": the view drops the card and buys the next one with the same bet.
     */
    fun restartGame(result: ScratchCardResult, bet: Float) {
        viewState.showWinSum(result, bet, currencySymbol)
    }

    private var currencySymbol: String = ""

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
