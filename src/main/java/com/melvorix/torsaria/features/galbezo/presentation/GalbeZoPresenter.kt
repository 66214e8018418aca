package com.melvorix.torsaria.features.galbezo.presentation

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.Bonus
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.di.loader.BonusBetRepository
import app.games.galbezo.CyberGameState
import app.ixtebex.actions.SortedGameTypesProvider
import app.luckywheel.model.BonusType
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import connection.ConnectionObserver
import currency.CurrencyInteractor
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import game.factors.FactorsLimitsRepository
import gamestate.GameState
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import moxy.InjectViewState
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The cyber wheel game: the player sets a stake, then drags the arrow to a chance (2..80 percent),
 * and the server decides the round; the screen spins the wheel into or out of the chance sector
 * and shows the win. Constructor order is GalbeZoPresenterFactory's.
 */
@InjectViewState
class GalbeZoPresenter(
    private val repository: BonusBetRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: UserManager,
    luckyWheelInteractor: BonusInteractor,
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
) : NewLuckyWheelBonusPresenter<GalbeZoView>(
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

    private var gameState: GameState = GameState.STATE_MAKE_BET

    /** The stake accepted by makeBet; play-again bets it again. */
    private var betSum: Float = 0f

    /** The chance the arrow was left at, in percent; the screen starts it at 50. */
    private var chance: Int = DEFAULT_CHANCE

    /** The round the server decided, kept until the wheel has stopped. */
    private var lastResult: CyberGameState? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setGameState(GameState.STATE_MAKE_BET)
    }

    /**
     * The bet limits of the active balance, as the base class loads them, also reach the screen
     * as bet settings (its pending minimum stake is applied then).
     */
    override fun loadActiveBalance() {
        super.loadActiveBalance()
        getActiveBalanceSingle()
            .flatMap { balance -> loadFactor(balance.id).map { balance.currencySymbol to it } }
            .applySingleSchedulers()
            .subscribe({ (currencySymbol, limits) ->
                viewState.onBetSettingsUpdated(limits.max, limits.min, currencySymbol, type)
            }, Throwable::printStackTrace)
            .disposeOnDetach()
    }

    /**
     * A stake that passes the bet checks moves the game on to choosing the chance.
     */
    fun makeBet(sum: Float) {
        if (!checkBet(sum)) return
        betSum = sum
        chance = DEFAULT_CHANCE
        setGameState(GameState.STATE_SELECT_CHANCE)
    }

    fun onChanceChanged(angle: Float, percent: Int) {
        chance = percent
        viewState.setChanceAndAngle(angle, percent)
    }

    /**
     * Plays the stake at the chosen chance (also the play-again of the result state): the server's
     * answer spins the wheel, and the balance and the win are shown once it stops.
     */
    fun startGame() {
        if (!checkBet(betSum)) return
        onGameActionStarted()
        viewState.setPlayButtonsEnabled(false)
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    repository.playBet(token, accountId, betSum, currentBonus, chance)
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ result ->
                lastResult = result
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                setGameState(GameState.STATE_ACTIVE_GAME)
                viewState.spinWheel(result.sumWin > 0)
            }, { throwable ->
                viewState.setPlayButtonsEnabled(true)
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * The wheel has stopped: the new balance, the win and the result controls.
     */
    fun onSpinFinished() {
        val result = lastResult ?: return
        changeBalance(result.accountId, result.balanceNew)
        viewState.showResult(result.sumWin)
        viewState.setPlayAgainText(betSum)
        setGameState(GameState.STATE_SHOW_RESULT)
        onGameActionFinished()
    }

    /**
     * The result controls are up: play-again may be pressed.
     */
    fun onResultShown() {
        viewState.setPlayButtonsEnabled(true)
    }

    /**
     * The screen came back after the wheel stopped while it was away: the finished round is shown
     * again.
     */
    fun onResumeAfterGame() {
        if (gameState == GameState.STATE_SHOW_RESULT) {
            lastResult?.let { viewState.showResult(it.sumWin) }
        }
        viewState.showState(gameState)
    }

    /**
     * Back to setting a stake; the stake field returns to the minimum with the next bet settings.
     */
    fun changeBet() {
        viewState.setMinBetPending()
        setGameState(GameState.STATE_MAKE_BET)
        loadActiveBalance()
    }

    /**
     * A bonus chosen on the screen. A free bet is not the player's money: it is played at the
     * minimum stake at once.
     */
    fun onBonusChanged(bonus: Bonus) {
        if (!bonus.isDefault && bonus.bonusType == BonusType.FREE_BET &&
            gameState == GameState.STATE_MAKE_BET
        ) {
            viewState.makeMinBet()
        } else {
            viewState.setMinBetPending()
        }
    }

    private fun setGameState(state: GameState) {
        gameState = state
        viewState.showState(state)
    }

    companion object {
        private const val DEFAULT_CHANCE = 50
    }
}
