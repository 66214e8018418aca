/*
 * Runs one round-based game screen: it loads any game in progress, places bets, sends player moves
 * and win-collection requests to TordaLinRepository, and pushes each result to FenleliaView. Each
 * request follows the same path: the base presenter's active id Single, a token-wrapped repository
 * call, a balance update, storage of the answer in tordaLin, then view updates on success or
 * handleError2 on failure. tordaLin is the shared state that later calls read, so startNewGame or
 * placeBet must succeed before moves, collection or potential-win updates. A game restored in the
 * ACTIVE state keeps its card and rules display in pendingAction until invokePendingAction runs
 * it.
 */
package com.melvorix.torsaria.features.tordalin.presenters

import app.games.view.FenleliaView
import app.tordalin.TordaLinRepository
import app.bet.BetCondition
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.di.factory.TorsaRiaFilterInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.ixtebex.actions.SortedGameTypesProvider
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import game.factors.FactorsLimitsRepository
import tordalin.TordaLinActionResult
import tordalin.TordaLinGameState
import connection.ConnectionObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import currency.CurrencyInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.util.concurrent.TimeUnit

@InjectViewState
class TordaLinPresenter(
    private val repository: TordaLinRepository,
    private val logManager: Logger2,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    torsaRiaManager: TorsaRiaFilterInteractor,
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
) : NewLuckyWheelBonusPresenter<FenleliaView>(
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

    // Latest server answer for the round; startNewGame, placeBet and playRound set it in
    // doOnSuccess, requestGetMoney in subscribe. As a lateinit, any read before the first success
    // (a move, FINISH_GAME, updatePotentialWin) throws UninitializedPropertyAccessException.
    private lateinit var tordaLin: TordaLinActionResult

    // Fixed at true, so isResumeAllowed and canStartGame always return true.
    private val replayAvailable = true

    // Shared do-nothing default for pendingAction, so invokePendingAction does nothing until a
    // restored ACTIVE game has stored its update.
    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }

    // View update held back while a restored game is still active; run by invokePendingAction().
    private var pendingAction: () -> Unit = NoOpCallback

    // The base setup runs first; only then does the screen ask the server for a game in progress.
    override fun onGameReady() {
        super.onGameReady()
        startNewGame()
    }

    // Controls stay locked until the server answers; success goes to handlePlayResult, failure to
    // handlePlayError.
    fun startNewGame() {
        viewState.lockControls()

        // The id from the base Single is not passed on, since getActiveGame2 needs only the token.
        // zipWith waits for both the game and the coefficient list and pairs them, so a failure in
        // either sends the whole call to the error branch.
        val disposable = activeIdSingleWithBalanceBonusTypeAndCheckGameInProgress()
            .flatMap { id ->
                userManager.withTokenSingle { token ->
                    repository.getActiveGame2(token)
                }
            }
            .doOnSuccess { updateTordaLinState(it) }
            .zipWith(repository.getCoeffs2())
            { first, second -> first to second }
            .applySingleSchedulers()
            .subscribe(
                { (result, coeffs) -> handlePlayResult(result, coeffs) },
                { throwable -> handlePlayError(throwable) }
            )

        unsubscribeOnDestroy(disposable)
    }

    // Runs before the zip with coeffs, so balance and tordaLin are updated even when the
    // coefficient request fails.
    private fun updateTordaLinState(result: TordaLinActionResult) {
        // Uses balanceInteractor.updateBalance directly, not changeBalance as the other requests
        // do.
        balanceInteractor.updateBalance(result.timestamp, result.bonusValue)
        tordaLin = result
    }

    private fun handlePlayResult(
        result: TordaLinActionResult,
        coeffs: List<Int>
    ) {
        // Dialogs are allowed only while the loaded game is still ACTIVE.
        updateActiveState(result)
        viewState.setGameId(result.timestamp)
        // For ACTIVE only the loading is hidden and the cards and rules wait for
        // invokePendingAction; any other state shows them at once.
        if (result.stateGame == TordaLinGameState.ACTIVE) {
            // The bonus is turned off for a game that is being restored.
            setBonusActive(false)
            viewState.hideLoading()
            // The lambda captures this call's coeffs and result, so it shows these values even if
            // tordaLin changes before it runs.
            pendingAction = {
                viewState.showCards(coeffs)
                viewState.showRules(result)
            }
        } else {
            viewState.showCards(coeffs)
            viewState.showRules(result)
        }

        // Runs in both branches, so bonus info appears even while the cards are held back.
        showBonusInfo(result.bonusInfo)
    }

    private fun handlePlayError(error: Throwable) {
        // The safe cast gives null for any other exception type, so only a GamesServerException
        // can take the progress branch; everything else goes to onGameError, and every error is
        // logged either way.
        handleError2(error) {
            val exception = it as? GamesServerException
            if (exception?.shouldShowLoading() == true) {
                viewState.showProgress()
            } else {
                forwardError(it)
            }
            logManager.logError(it)
        }
    }

    // GET_MONEY collects the win, FINISH_GAME only redraws, and every other condition plays a
    // round with its value as the single element of the list.
    fun makeUserChoice(userChoice: BetCondition) {
        when (userChoice) {
            BetCondition.GET_MONEY -> requestGetMoney()
            BetCondition.FINISH_GAME -> {
                // Waits one second, then shows the stored tordaLin with no server call;
                // canStartGame is always true here.
                val disposable = Observable.timer(1, TimeUnit.SECONDS)
                    .applyObservableSchedulers()
                    .subscribe {
                        viewState.showState(tordaLin, canStartGame())
                    }
                unsubscribeOnDestroy(disposable)
            }
            else -> playRound(listOf(userChoice.value))
        }
    }

    // Returns without locking controls or calling the server when the balance check fails.
    fun placeBet(bet: Float) {
        if (!hasEnoughBalance(bet)) return

        viewState.lockControls()

        // Unlike startNewGame and playRound, the active id is sent on, to makeDalvoVex, together
        // with the bet and currentBonus; coefficients are zipped in as in startNewGame.
        val disposable = activeIdSingleWithBalanceBonusTypeAndCheckGameInProgress()
            .flatMap { id ->
                userManager.withTokenSingle { token ->
                    repository.makeDalvoVex(token, id, getBetOrDefault(bet), currentBonus)
                }
            }
            .doOnSuccess {
                // Stored in doOnSuccess, so tordaLin holds the new round even if the coeffs request
                // fails.
                changeBalance(it.timestamp, it.bonusValue)
                tordaLin = it
            }
            .zipWith(repository.getCoeffs2())
            { first, second -> first to second }
            .applySingleSchedulers()
            .subscribe({ (result, coeffs) ->
                updateActiveState(result)
                // changeBalance runs a second time with the same values already applied in
                // doOnSuccess.
                changeBalance(result.timestamp, result.bonusValue)
                subscribeScreenBalanceUpdates()
                // Analytics is logged only after both the bet and the coefficient request succeed.
                torsaRiaAnalytics.logGamePlayed(gameType.getGameId())
                viewState.showCards(coeffs)
                viewState.showRules(result)
            }, { throwable ->
                handleError2(throwable) {
                    // Bet errors skip the progress case of handlePlayError and always go to
                    // onGameError.
                    logManager.logError(it)
                    forwardError(it)
                }
            })

        unsubscribeOnDestroy(disposable)
    }

    // placeBet locked the bet panel; the reset ("New bet") shows it open again.
    override fun resetGame() {
        super.resetGame()
        viewState.showProgress()
    }

    // Every successful request passes through here, so dialog permission follows the latest
    // stateGame.
    private fun updateActiveState(result: TordaLinActionResult) {
        setDialogAllowed(result.stateGame == TordaLinGameState.ACTIVE)
    }

    fun updatePotentialWin() {
        // Multiplies the stored currentCoeff by betSum, e.g. coefficient 3 and bet sum 10 show 30;
        // calling it before tordaLin is set throws.
        viewState.showBet(tordaLin.currentCoeff * tordaLin.betSum)
    }

    // Sends the stored actionNumber, so it must follow a result that set tordaLin; no coefficients
    // are fetched and only the rules are redrawn.
    private fun playRound(cubes: List<Int>) {
        val disposable = activeIdSingleWithBalanceBonusTypeAndCheckGameInProgress()
            .flatMap { id ->
                userManager.withTokenSingle { token ->
                    repository.makeAction(token, tordaLin.actionNumber, cubes)
                }
            }
            .doOnSuccess {
                // tordaLin is replaced here, before the view update in subscribe reads it.
                changeBalance(it.timestamp, it.bonusValue)
                tordaLin = it
            }
            .applySingleSchedulers()
            .subscribe({
                updateActiveState(it)
                // As in placeBet, the same balance values are applied a second time after
                // doOnSuccess.
                changeBalance(it.timestamp, it.bonusValue)
                subscribeScreenBalanceUpdates()
                viewState.showRules(it)
            }, { throwable ->
                handleError2(throwable) {
                    logManager.logError(it)
                    forwardError(it)
                }
            })

        unsubscribeOnDestroy(disposable)
    }

    // Unlike the other requests, tordaLin is replaced only in subscribe, after the balance update
    // in doOnSuccess.
    private fun requestGetMoney() {
        // The id from the base Single is ignored; the request carries only the token and the
        // stored actionNumber.
        val disposable = activeIdSingleWithBalanceBonusTypeAndCheckGameInProgress()
            .flatMap {
                userManager.withTokenSingle { token ->
                    repository.getCurrentWinGame2(token, tordaLin.actionNumber)
                }
            }
            .doOnSuccess { updateGameState(it) }
            .applySingleSchedulers()
            .subscribe({
                updateActiveState(it)
                changeBalance(it.timestamp, it.bonusValue)
                subscribeScreenBalanceUpdates()
                tordaLin = it
                // canStartGame is always true, so the state view is always told a new game can
                // start.
                viewState.showState(tordaLin, canStartGame())
            }, { throwable ->
                handleError2(throwable) {
                    logManager.logError(it)
                    forwardError(it)
                }
            })

        unsubscribeOnDestroy(disposable)
    }

    // Only applies the balance from the answer; tordaLin is left for the subscribe step.
    private fun updateGameState(result: TordaLinActionResult) {
        changeBalance(result.timestamp, result.bonusValue)
    }

    // pendingAction is not reset after running, so a second call repeats the same view update.
    fun invokePendingAction() {
        pendingAction()
    }

    override fun isResumeAllowed() = replayAvailable

    // The names the calls above use for the base presenter's members.
    private fun activeIdSingleWithBalanceBonusTypeAndCheckGameInProgress() = activeIdSingle()

    // Passes both arguments unchanged to the base handleError.
    private fun handleError2(throwable: Throwable, block: (Throwable) -> Unit) = handleError(throwable, block)

    // Every error in this class that does not show progress reaches onGameError through here.
    private fun forwardError(throwable: Throwable) = onGameError(throwable)

    // Another JVM name than the base's Disposable.unsubscribeOnDestroy() extension.
    @JvmName("disposeOnPresenterDestroy")
    private fun unsubscribeOnDestroy(disposable: Disposable) = disposeOnDestroy(disposable)

    // Reads the base presenter's type; its game id is what placeBet sends to analytics.
    private val gameType: GameType
        get() = type

    // Play again is offered whenever a replay is available.
    private fun canStartGame() = isResumeAllowed()

    // A missing game on the start-up check means there is none to restore (isHandled), so the bet
    // screen's progress shows instead of an error.
    private fun GamesServerException.shouldShowLoading() = isHandled()
}
