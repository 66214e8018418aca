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
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.moreless.MoreLessView
import com.melvorix.torsaria.features.moreless.views.MoreLessLampView
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import balance.BalanceInteractor
import balance.ScreenBalanceInteractor
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import io.reactivex.Single
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.android.schedulers.AndroidSchedulers
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.rx.applySchedulers
import app.bet2.GameTypeInteractor
import strings.StringsManager
import moxy.InjectViewState
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import morelessmodels.GameState
import morelessmodels.GameStatus
import com.melvorix.torsaria.features.moreless.repositories.MoreLessRepository
import java.util.concurrent.TimeUnit
import kotlin.math.max

@InjectViewState
class MoreLessPresenter(
    moreLessRepository: MoreLessRepository,
    torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: LuckyWheelInteractor,
    torsaRiaManager: TorsaRiaManager,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: StringsManager,
    logManager: ILogManager,
    type: GameType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: ScreenBalanceInteractor,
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
    private var lastActionTime = 0L

    private fun postDelayed2(delay: Long, runnable: Runnable) {
        // The runnable runs on the UI thread. No disposable tracks it, so it still fires if the
        // view goes away.
        Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
    }

    private fun requestCurrentGame() {
        viewState.onRequestStarted()
        onGameActionStarted()

        val disposable = userManager
            .withTokenSingle { token -> repository.getCurrentGame(token) }
            .applySchedulers()
            .subscribe(this::onCurrentGameLoaded, this::onCurrentGameError)

        disposeOnDetach(disposable)
    }

    private fun onCurrentGameLoaded(state: GameState) {
        if (state.status == GameStatus.IN_PROGRESS) {
            viewState.onUnfinishedGameFound()
            // An unfinished game is held back until resumeGame() runs it. The action is never
            // cleared, so each resumeGame() call shows the same state again.
            pendingAction = {
                showGameState(state)
            }
        } else {
            showGameState(state)
        }

        // This runs in both branches, even when showing the state is still pending.
        onGameActionFinished()
        viewState.setActiveAccount(state.accountId)
        viewState.setBonus(state.bonusInfo ?: BonusData.empty())
    }

    private fun onCurrentGameError(error: Throwable) {
        handleError(error) {
            onGameActionFinished()
            // A game-not-found reply means there is no current game, so betting is enabled and no
            // error is shown.
            if ((it as? GamesServerException)?.isGameNotFound() == true) {
                viewState.setMitaViaEnabled(true)
            } else {
                showError(it)
            }
            viewState.onRequestFailed()
        }
    }

    private fun showGameState(state: GameState) {
        viewState.setMitaViaEnabled(false)
        viewState.showGameField(true)
        viewState.setCurrentNumber(state.currentNumber)
        viewState.setCoefficients(state.coefficients)
        viewState.setActionsEnabled(true)
        viewState.setBetMode(MoreLessView.BetMode.COEFFICIENTS)
    }

    private fun makeAction2(betMode: Int) {
        onGameActionStarted()
        // The delay argument is computed here, right after onActionClicked sets lastActionTime, so
        // it is about 1000 ms. That pause is added after the server responds, and max() keeps it
        // from going negative.
        val disposable = userManager
            .withTokenSingle { token -> repository.makeAction(token, betMode) }
            .applySchedulers()
            .delay(max(0L, 1000 - (System.currentTimeMillis() - lastActionTime)), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(this::onActionResult, this::onActionError)

        disposeOnDestroy(disposable)
    }

    private fun onActionResult(state: GameState) {
        // An action places no new stake, so 0.0 is passed where onBetPlaced passes state.betSum.
        updateBalance(0.0, state.accountId, state.balanceNew)
        viewState.showActionProgress(false)
        viewState.setResultNumber(state.resultNumber)
        viewState.setLampColor(
            if (state.status == GameStatus.WON) {
                MoreLessLampView.LampColor.GREEN
            } else {
                MoreLessLampView.LampColor.RED
            }
        )
        viewState.showWinSum(state.winSum)
    }

    private fun onActionError(error: Throwable) {
        handleError(error) {
            onGameActionFinished()
            // Only a GamesServerException cause shows its message. Of those, only errorCode Error resets
            // the field, and other types keep the game on screen.
            if (GamesServerException::class.java.isInstance(error.cause)) {
                viewState.showErrorMessage(error.cause?.message)
                if ((error.cause as GamesServerException).errorCode == GamesErrorsCode.Error) {
                    reset()
                }
            } else error.printStackTrace()
            viewState.setSelectedAction(0)
            viewState.setActionsEnabled(true)
            viewState.showActionProgress(false)
            viewState.setResultNumber(0)
            viewState.setActionActive(false)
        }
    }

    private fun createBetRequest(money: Float, coeff: Long): Single<GameState> =
        userManager.withTokenSingle { token ->
            repository.createGame(
                token,
                coeff,
                money,
                getBonusId()
            )
        }

    private fun onBetPlaced(state: GameState) {
        analytics.logGamePlayed(type.getGameId())
        updateBalance(state.betSum, state.accountId, state.balanceNew)
        lastActionTime = System.currentTimeMillis()
        viewState.showGameStart(true)
        viewState.showGameField(true)
        viewState.setCoefficients(state.coefficients)
        // lastActionTime was set just above, so this delay is almost exactly 1000 ms. For example,
        // 3 ms elapsed gives 997 ms. The runnable then shows the starting number.
        postDelayed2(max(0L, 1000 - (System.currentTimeMillis() - lastActionTime))) {
            showBetResult(state)
        }
    }

    private fun showBetResult(state: GameState) {
        viewState.showGameStart(false)
        viewState.setCurrentNumber(state.currentNumber)
        viewState.setActionsEnabled(true)
        viewState.setBetMode(MoreLessView.BetMode.COEFFICIENTS)
        onGameActionFinished()
    }

    private fun onBetError(throwable: Throwable) {
        handleError(throwable) {
            onGameActionFinished()
            viewState.onRequestFailed()
            viewState.setMitaViaEnabled(true)
            viewState.showGameStart(false)
            viewState.setCurrentNumber(0)
            viewState.showGameField(false)
            onGameError(it)
        }
    }

    override fun onLoadData() {
        super.onLoadData()
        // Betting stays disabled until the current-game request resolves. Its success or failure
        // handlers decide what is re-enabled.
        viewState.setMitaViaEnabled(false)
        viewState.setActionsEnabled(false)
        viewState.setBetMode(MoreLessView.BetMode.BET_VIEW)
        requestCurrentGame()
    }

    override fun reset() {
        super.reset()
        viewState.setSelectedAction(0)
        viewState.setActionsEnabled(false)
        viewState.showGameField(false)
        viewState.setActionActive(false)
        viewState.setLampColor(MoreLessLampView.LampColor.BLUE)
        viewState.setBetMode(MoreLessView.BetMode.BET_VIEW)
    }

    override fun makeBet(money: Float): Boolean {
        // If the base check rejects the bet, no request is sent and the caller gets false.
        if (!super.makeBet(money)) return false
        viewState.onRequestStarted()
        onGameActionStarted()
        // The id from activeIdSingle() becomes createBetRequest's coeff argument.
        val disposable = activeIdSingle()
            .flatMap { activeId -> createBetRequest(money, activeId) }
            .applySchedulers()
            .subscribe(this::onBetPlaced, this::onBetError)

        disposeOnDestroy(disposable)
        return true
    }

    fun onBetClicked(sum: Float) {
        // An invalid sum returns early, so the bet view stays enabled.
        if (!isBetSumValid(sum)) return
        viewState.setMitaViaEnabled(false)
        makeBet(sum)
    }

    fun onActionClicked(actionId: Int) {
        // Ids outside 0..5 are ignored before any view change.
        if (actionId !in 0..5) return
        // A click refused by isClickAllowed(2000L) is dropped without touching the view or
        // lastActionTime.
        if (!isClickAllowed(2000L)) return
        viewState.setSelectedAction(actionId)
        viewState.setActionsEnabled(false)
        viewState.showActionProgress(true)
        viewState.setActionActive(true)
        // makeAction2 computes its delay from this timestamp.
        lastActionTime = System.currentTimeMillis()
        makeAction2(actionId)
    }

    fun resumeGame() {
        pendingAction()
    }
}
