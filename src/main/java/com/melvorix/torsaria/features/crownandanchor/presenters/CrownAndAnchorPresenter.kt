/*
 * Drives the crown-and-anchor screen on top of NewLuckyWheelBonusPresenter. The view passes in the
 * suits with their rates. play sends them to the repository with the active balance's id and the
 * current bonus, stores the mapped result and pushes it to the view. Before sending, play locks
 * the play-again and new-rate buttons, and resetGame unlocks them. Three flags, set in any order
 * by onBalanceLoaded, onBetsLoaded and onResultLoaded, gate a delayed refresh of the bonus text.
 */
package com.melvorix.torsaria.features.crownandanchor.presenters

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
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.crownandanchor.CrownAndAncherView
import com.melvorix.torsaria.features.crownandanchor.mappers.CrownAndAnchorMapper
import com.melvorix.torsaria.features.crownandanchor.models.CrownAndAnchorModel
import com.melvorix.torsaria.features.crownandanchor.repositories.CrownAndAnchorRepository
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import com.melvorix.rx.applySchedulersSingle
import java.util.concurrent.TimeUnit
import rx.Observable

@InjectViewState
class CrownAndAnchorPresenter(
    private val repository: CrownAndAnchorRepository,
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
) : NewLuckyWheelBonusPresenter<CrownAndAncherView>(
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

    // Null until the first successful play, and showLastResult does nothing while it is null.
    private var model: CrownAndAnchorModel? = null
    // Snapshot taken in updateBetAmount; onFreeBetChosen acts only if free bet was active at that
    // moment.
    private var freeBetEnabled = false

    // This class only ever sets these flags to true. Once all three are set, every further
    // onXLoaded call schedules another refresh.
    private var balanceLoaded = false
    private var betsLoaded = false
    private var resultLoaded = false

    // While this list is empty, play returns at once because the rate total is 0.
    private var suits: List<Suit> = emptyList()

    fun setSuits(suits: List<Suit>) {
        this.suits = suits
        viewState.setPresentationRates(this.suits, isFreeBet)
    }

    // The bet argument goes to the repository and to the balance update. The checks and the
    // play-again label use the sum of the suit rates instead.
    fun play(bet: Float) {
        // The total of all suit rates is taken as a Float. A round needs a positive total that the
        // balance covers (checkBet) before anything else runs.
        val currentSum = suits.sumByDouble { it.rate }.toFloat()

        // A failed check ends the call silently, with no change to the view.
        if (currentSum <= 0f || !checkBet(currentSum)) return

        // Only suits with a positive rate count toward the bet-count check: with a bonus only one
        // suit may be bet on (checkBetLimitExceeded shows the warning).
        val activeSuits = suits.filter { it.rate > 0.0 }

        // Returns before any button is locked, so a rejected bet leaves the screen usable.
        if (checkBetLimitExceeded(activeSuits.size)) return

        // Locked before the request so that these buttons can't start another round; resetGame
        // unlocks them.
        viewState.apply {
            enablePlayAgainButton(false)
            enableNewRateButton(false)
        }

        // Converted once, before the async chain starts, by name matching in toLuckyWheelBonus.
        val bonus = currentBonus.toLuckyWheelBonus()
        // The chain fetches the active balance, calls applyGame with the token and maps the
        // response. It then pairs the model with that balance so the subscriber can update the
        // balance and read its currency symbol.
        getActiveBalanceSingle()
                .flatMap { active ->
                    userManager
                        .withTokenSingle {
                            // This runs inside withTokenSingle, which supplies the first
                            // argument.
                            repository.applyGame(
                                it,
                                bet,
                                active.id,
                                bonus,
                                suits
                            ).toSingleSafe()
                        }.map { r -> CrownAndAnchorMapper.responseToModel(r) to active }
                }.applySingleSchedulers()
                .subscribe({ (m, active) ->
                    model = m
                    val currencySymbol = active.currencySymbol

                    // The mapper puts the account id in gameId and its new balance in winAmount.
                    updateBalanceWithBonus(active, bet, m.gameId, m.winAmount)

                    viewState.apply {
                        showSecondStage()
                        startGame()
                        // suits is read when the response arrives, so a setSuits call made during
                        // the request changes the label. For example, rates 1.5 and 2.0 show 3.5.
                        updatePlayAgainRateValue(
                                stringsManager.format(
                                        R.string.play_again,
                                        MoneyFormatter.formatAmount(suits.sumByDouble { it.rate }),
                                        currencySymbol
                                )
                        )
                        updateCubes(m, currencySymbol)
                    }
                }, { onGameError(it) })
                .disposeOnDestroy()
    }

    // Marks bets as loaded, which counts toward notifyWhenReady, and asks the view to refresh its
    // bonus state.
    fun onFreeBetChosen() {
        if (freeBetEnabled) {
            onBetsLoaded()
            viewState.refreshBonusState()
        }
    }

    // One of three readiness signals, which may arrive in any order.
    fun onBetsLoaded() {
        betsLoaded = true
        notifyWhenReady()
    }

    fun onBalanceLoaded() {
        balanceLoaded = true
        notifyWhenReady()
    }

    // Re-reads the free-bet state on each call. With free bet active, the view starts the game
    // directly and amount is ignored.
    fun updateBetAmount(amount: Double) {
        freeBetEnabled = isFreeBet

        if (freeBetEnabled) {
            viewState.playGame()
        } else {
            viewState.setRateToSelect(amount)
        }
    }

    fun showLastResult() {
        val lastModel = model ?: return

        // bet holds the mapped win sum: exactly 0.0 shows the lose dialog, and any other value
        // goes to the win dialog.
        when {
            lastModel.bet == 0.0 -> viewState.showLoseDialog()
            else -> viewState.showWinDialog(lastModel.bet)
        }
    }

    // Uses the model it is given rather than the stored one, paired with the current suits.
    fun showResult(model: CrownAndAnchorModel) {
        viewState.initSecondStageView(model, suits)
    }

    fun onResultLoaded() {
        resultLoaded = true
        notifyWhenReady()
    }

    fun showWinStatus(amount: Double, currencySymbol: String) {
        // Zero gives the lose text; any other amount is formatted with MoneyFormatter into the win
        // template with the symbol.
        val status = when {
            amount == 0.0 -> stringsManager.getString(R.string.lose_status)
            else -> stringsManager.format(
                R.string.win_status,
                "",
                MoneyFormatter.formatAmount(amount),
                currencySymbol
            )
        }

        viewState.updateWinAmount(status)
    }

    // Computed on every read, so each use sees the base presenter's current free-bet state.
    private val isFreeBet: Boolean
        get() = isFreeBetActive()

    // Returns until all three flags are true. It then waits 200 ms before telling the view whether
    // free bet is on, and errors go to handleError.
    private fun notifyWhenReady() {
        if (!balanceLoaded || !betsLoaded || !resultLoaded) {
            return
        }

        Observable.timer(200, TimeUnit.MILLISECONDS).applySchedulersSingle().subscribe({
            viewState.setTextBonus(isFreeBet)
        }) { handleError(it) }
    }

    // Switches all four controls together; unlike resetGame, it doesn't call onGameActionFinished.
    fun setGameActive(isActive: Boolean) {

        when {
            isActive.not() -> disableButtons()
            else -> enableButtons()
        }
    }

    // Runs the base reset first, then unlocks the two buttons that play locked, and reports the
    // action as finished last.
    override fun resetGame() {
        super.resetGame()

        viewState.apply {
            enablePlayAgainButton(true)
            enableNewRateButton(true)
        }

        onGameActionFinished()
    }

    private fun disableButtons() {
        viewState.apply {
            enableCasinoMitaVia(false)
            enablePlayAgainButton(false)
            enablePlayButton(false)
            enableNewRateButton(false)
        }
    }

    private fun enableButtons() {
        viewState.apply {
            enableCasinoMitaVia(true)
            enablePlayAgainButton(true)
            enablePlayButton(true)
            enableNewRateButton(true)
        }
    }

    // Matches enum constants by name: a Bonus type with no matching LuckyWheelBonusType name
    // becomes NOTHING, and bonusId is copied unchanged.
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
