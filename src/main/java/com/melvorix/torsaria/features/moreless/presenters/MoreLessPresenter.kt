/*
 * Presenter for a game screen where a stake reveals a first number, then the player picks one of
 * six coefficients to reveal a second number, lit green on a win and red otherwise. On first
 * attach it asks the server for an unfinished game. If one exists it goes straight to the
 * coefficient screen; a not-found answer unlocks betting instead. A bet runs onBetClicked,
 * makeBet, createBetRequest and onBetPlaced, which calls showBetResult about a second later; a
 * coefficient click runs onActionClicked, makeAction2 and onActionResult. lastActionTime paces the
 * reveals, lastClickTime throttles clicks, and resetGame returns the view to the bet screen.
 */
package com.melvorix.torsaria.features.moreless.presenters

import org.melvorix.ui_common.router.RouterApi
import draleto.BonusReader
import ixtebex.SetOldGameStatusUseCase
import ixtebex.ResetIxteBexUseCase
import app.ixtebex.actions.SortedGameTypesProvider
import ixtebex.HasActiveGameUseCase
import ixtebex.SetOldGameTypeUseCase
import draleto.GameStateSetter
import draleto.BonusAvailability
import ixtebex.SelectOldGameUseCase
import ixtebex.ClearIxteBexUseCase
import old.games.IxteBexFlagWriter
import draleto.BonusSaver
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.balance.GetOldBalanceUseCase
import old.games.IxteBexStateReader
import ixtebex.GetOldGameBonusUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import connection.ConnectionObserver
import org.melvorix.ui_common.utils.ErrorHandler
import android.os.Handler
import android.os.Looper
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.moreless.MoreLessView
import com.melvorix.torsaria.features.moreless.views.MoreLessLampView
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import game.factors.FactorsLimitsRepository
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import io.reactivex.Single
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.android.schedulers.AndroidSchedulers
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import app.bonuses2.BonusInteractor
import app.rx.utils.applySingleSchedulers
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import moxy.InjectViewState
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.router.NavigationRouter
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.common.activities.base.toGameBonus
import com.melvorix.torsaria.features.moreless.models.JalviNorState
import com.melvorix.torsaria.features.moreless.models.JalviNorStatus
import com.melvorix.torsaria.features.moreless.repositories.MoreLessRepository
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Only moreLessRepository and torsaRiaAnalytics are kept by this class. Every other constructor
 * argument is passed unchanged to NewLuckyWheelBonusPresenter, in the same order except
 * appScreensProvider, which moves to third place.
 */
@InjectViewState
class MoreLessPresenter(
    moreLessRepository: MoreLessRepository,
    torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: UserManager,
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
    appScreensProvider: RouterApi,
    getBonusForOldGameUseCase: BonusReader,
    removeOldGameIdUseCase: SetOldGameStatusUseCase,
    removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    getPromoItemsSingleUseCase: SortedGameTypesProvider,
    isBonusAccountUseCase: HasActiveGameUseCase,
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
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : NewLuckyWheelBonusPresenter<MoreLessView>(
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
    private val repository = moreLessRepository
    private val analytics: OneXGamesAnalytics = torsaRiaAnalytics
    // Deferred until resumeGame() is called
    private var pendingAction: () -> Unit = {}
    // Stamped when a bet is placed and when a coefficient is clicked; the one-second pacing in
    // makeAction2 and onBetPlaced is measured from it.
    private var lastActionTime = 0L
    // Time of the last coefficient click that isClickAllowed let through.
    private var lastClickTime = 0L

    // Runs runnable on the main thread after delay ms, building a new Handler on the main looper
    // for each call.
    private fun postDelayed2(delay: Long, runnable: Runnable) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
    }

    // Opens the busy state, then asks the server, with the user's token, for a game still in
    // progress. The answer goes to onCurrentGameLoaded or onCurrentGameError.
    private fun requestCurrentGame() {
        onGameActionStarted()

        val disposable = userManager
            .withTokenSingle { token -> repository.getCurrentGame(token) }
            .applySingleSchedulers()
            .subscribe(this::onCurrentGameLoaded, this::onCurrentGameError)

        // Registered with disposeOnDetach, while the bet and action requests use disposeOnDestroy.
        disposeOnDetach(disposable)
    }

    private fun onCurrentGameLoaded(state: JalviNorState) {
        // The game left on the server is shown at once (the screen has no prompt of its own for
        // it). The action is kept, so each resumeGame() call shows the same state again.
        pendingAction = {
            showGameState(state)
        }
        showGameState(state)

        // The busy state opened in requestCurrentGame ends here on success.
        onGameActionFinished()
        // Bonus info is optional; when present, it reaches the view converted by toGameBonus.
        state.bonusInfo?.let { viewState.setBonus(it.toGameBonus()) }
    }

    private fun onCurrentGameError(error: Throwable) {
        handleError(error) {
            onGameActionFinished()
            // A game-not-found server error means nothing is pending, so it only unlocks betting;
            // any other error is shown to the player.
            if ((it as? GamesServerException)?.isGameNotFound() == true) {
                viewState.setPlayEnabled(true)
            } else {
                viewState.showError(it)
            }
        }
    }

    // Used for a resumed game: play stays locked, the first number is shown without blinking, and
    // a null coefficient list becomes an empty one.
    private fun showGameState(state: JalviNorState) {
        viewState.setPlayEnabled(false)
        viewState.setFirstNumberVisible(true)
        viewState.setFirstNumber(state.firstNumber)
        viewState.setCoefficients(state.coefficients.orEmpty())
        viewState.setCoefficientsEnabled(true)
        viewState.showScreen(MoreLessView.MoreLessScreen.COEFFICIENTS)
    }

    // Sends the chosen coefficient index as betMode. The delay is computed once, at call time.
    // Because onActionClicked stamps lastActionTime just before, it is about 1000 ms (e.g. 1000 -
    // 2 = 998 ms). It holds back the successful answer by that much after it arrives, on the main
    // thread; errors pass through undelayed.
    private fun makeAction2(betMode: Int) {
        onGameActionStarted()
        val disposable = userManager
            .withTokenSingle { token -> repository.makeAction(token, betMode) }
            .applySingleSchedulers()
            .delay(max(0L, 1000 - (System.currentTimeMillis() - lastActionTime)), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(this::onActionResult, this::onActionError)

        disposeOnDestroy(disposable)
    }

    private fun onActionResult(state: JalviNorState) {
        // An action places no new stake, so only the balance the server reports is written back.
        changeBalance(state.accountId, state.balanceNew)
        // Stops the blinking started in onActionClicked before the real second number is shown.
        viewState.setSecondNumberBlinking(false)
        viewState.setSecondNumber(state.secondNumber)
        // Any status other than WON lights the lamp red.
        viewState.setSecondNumberLight(
            if (state.gameStatus == JalviNorStatus.WON) {
                MoreLessLampView.LampColor.GREEN
            } else {
                MoreLessLampView.LampColor.RED
            }
        )
        // The board is not cleared here; numbers and lamp stay as set until resetGame or another
        // path changes them.
        viewState.showDialog(state.winSum)
    }

    private fun onActionError(error: Throwable) {
        handleError(error) {
            onGameActionFinished()
            // Only a GamesServerException cause shows its message. Of those, only errorCode Error resets
            // the field, and other types keep the game on screen.
            if (GamesServerException::class.java.isInstance(error.cause)) {
                viewState.showToast(error.cause?.message.orEmpty())
                if ((error.cause as GamesServerException).errorCode == GamesErrorsCode.Error) {
                    resetGame()
                }
            } else error.printStackTrace()
            // Whatever the cause, the coefficient row is unlocked and the second number cleared
            // and hidden, so a coefficient can be picked again.
            viewState.setCoefficientSelected(0)
            viewState.setCoefficientsEnabled(true)
            viewState.setSecondNumberBlinking(false)
            viewState.setSecondNumber(0)
            viewState.setSecondNumberVisible(false)
        }
    }

    // Creates the game for the stake on the given balance id, attaching the current bonus mapped
    // by toLuckyWheelBonus.
    private fun createBetRequest(money: Float, activeId: Long): Single<JalviNorState> =
        userManager.withTokenSingle { token ->
            repository.createGame(
                token,
                activeId,
                money,
                currentBonus.toLuckyWheelBonus()
            )
        }

    private fun onBetPlaced(state: JalviNorState, balance: Balance, money: Float) {
        // Logged only after the server accepted the bet.
        analytics.logGamePlayed(type.getGameId())
        // The base presenter gets the paying balance and stake together with the server's account
        // id and new balance.
        updateBalanceWithBonus(balance, money, state.accountId, state.balanceNew)
        lastActionTime = System.currentTimeMillis()
        viewState.setFirstNumberBlinking(true)
        viewState.setFirstNumberVisible(true)
        viewState.setCoefficients(state.coefficients.orEmpty())
        // lastActionTime was set just above, so this delay is about 1000 ms. The first number
        // blinks for roughly a second before showBetResult reveals it.
        postDelayed2(max(0L, 1000 - (System.currentTimeMillis() - lastActionTime))) {
            showBetResult(state)
        }
    }

    // Closes the bet flow: reveals the first number, unlocks the coefficients and ends the busy
    // state that onBetPlaced left open.
    private fun showBetResult(state: JalviNorState) {
        viewState.setFirstNumberBlinking(false)
        viewState.setFirstNumber(state.firstNumber)
        viewState.setCoefficientsEnabled(true)
        viewState.showScreen(MoreLessView.MoreLessScreen.COEFFICIENTS)
        onGameActionFinished()
    }

    // Undoes the bet screen so a new stake can be tried. Betting is unlocked, and the first number
    // is cleared and hidden before the error goes to onGameError.
    private fun onBetError(throwable: Throwable) {
        handleError(throwable) {
            onGameActionFinished()
            viewState.setPlayEnabled(true)
            viewState.setFirstNumberBlinking(false)
            viewState.setFirstNumber(0)
            viewState.setFirstNumberVisible(false)
            onGameError(it)
        }
    }

    // Starts locked on the bet screen; play is unlocked only when requestCurrentGame finds no
    // pending game.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setPlayEnabled(false)
        viewState.setCoefficientsEnabled(false)
        viewState.showScreen(MoreLessView.MoreLessScreen.BET_VIEW)
        requestCurrentGame()
    }

    // Besides the base reset, returns the view to its pre-bet state. Coefficients stay locked
    // until the next first number arrives, and the lamp goes back to blue, the colour shown before
    // any result.
    override fun resetGame() {
        super.resetGame()
        viewState.setCoefficientSelected(0)
        viewState.setCoefficientsEnabled(false)
        viewState.setFirstNumberVisible(false)
        viewState.setSecondNumberVisible(false)
        viewState.setSecondNumberLight(MoreLessLampView.LampColor.BLUE)
        viewState.showScreen(MoreLessView.MoreLessScreen.BET_VIEW)
    }

    // The busy state opened here is closed in showBetResult or onBetError. Callers normally come
    // through onBetClicked, which validates the sum.
    fun makeBet(money: Float) {
        onGameActionStarted()
        // The active balance pays the stake; it is paired with the answer for the balance update.
        val disposable = getActiveBalanceSingle()
            .flatMap { balance -> createBetRequest(money, balance.id).map { state -> state to balance } }
            .applySingleSchedulers()
            .subscribe({ (state, balance) -> onBetPlaced(state, balance, money) }, this::onBetError)

        disposeOnDestroy(disposable)
    }

    fun onBetClicked(sum: Float) {
        // checkBet, from the base presenter, gates the stake; a rejected sum leaves the view
        // untouched.
        if (!checkBet(sum)) return
        viewState.setPlayEnabled(false)
        makeBet(sum)
    }

    fun onActionClicked(actionId: Int) {
        // Only indexes 0 to 5 are accepted, and then at most one click every 2000 ms; a rejected
        // click changes nothing. The index becomes betMode in makeAction2.
        if (actionId !in 0..5) return
        if (!isClickAllowed(2000L)) return
        viewState.setCoefficientSelected(actionId)
        viewState.setCoefficientsEnabled(false)
        viewState.setSecondNumberBlinking(true)
        viewState.setSecondNumberVisible(true)
        lastActionTime = System.currentTimeMillis()
        makeAction2(actionId)
    }

    /**
     * A click is let through when at least interval ms have passed since the last one let through.
     */
    private fun isClickAllowed(interval: Long): Boolean {
        val now = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click passes. Rejected clicks don't move the
        // mark: e.g. a click at 10 000 passes, 11 500 is rejected (1 500 < 2 000), and 12 000
        // passes.
        if (now - lastClickTime < interval) return false
        lastClickTime = now
        return true
    }

    fun resumeGame() {
        // Before a pending game has loaded this is a no-op; afterwards it shows that game's state
        // again on each call.
        pendingAction()
    }

    // Maps by enum name: a bonus type with no same-named LuckyWheelBonusType becomes NOTHING, and
    // bonusId is copied as is.
    private fun BonusData.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
