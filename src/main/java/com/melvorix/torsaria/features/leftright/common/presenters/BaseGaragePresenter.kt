/*
 * Drives a left/right game screen against a garage game repository: loading the server's current
 * game, starting a game from a bet, sending a side choice and taking the winnings. Each request
 * runs as a token-wrapped Single, and its result is handled on the Android main thread. Every
 * result first sets whether dialogs are allowed from the game status, then goes to an abstract
 * success or error hook that subclasses implement. The presenter keeps a little shared state: the
 * last side sent, a game state cleared on reset, a first-start flag, and a deferred action. A
 * loaded game is only handed to the subclass when the view calls runPendingAction.
 */
package com.melvorix.torsaria.features.leftright.common.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bonuses2.BonusInteractor
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.games.model2.GameStateResponse
import app.games.model2.GameStatus
import app.games.model2.Side
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.garage.GarageGameRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.leftright.view.LeftRightView
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider

/**
 * Nearly every constructor argument goes straight to QueuedCasinoPresenter; only the garage
 * repository and the analytics object are also kept as properties here.
 */
abstract class BaseGaragePresenter<View : LeftRightView>(
    protected val garageRepository: GarageGameRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    torsaRiaManager: TorsaRiaFilterInteractor,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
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
) : QueuedCasinoPresenter<View>(
    luckyWheelInteractor = luckyWheelInteractor,
    torsaRiaManager = torsaRiaManager,
    appScreensProvider = appScreensProvider,
    userManager = userManager,
    factorsRepository = factorsRepository,
    stringsManager = stringsManager,
    logManager = logManager,
    type = type,
    router = router,
    balanceInteractor = balanceInteractor,
    screenBalanceInteractor = screenBalanceInteractor,
    currencyInteractor = currencyInteractor,
    balanceType = balanceType,
    gameTypeInteractor = gameTypeInteractor,
    getBonusForOldGameUseCase = getBonusForOldGameUseCase,
    removeOldGameIdUseCase = removeOldGameIdUseCase,
    removeLastOldGameIdUseCase = removeLastOldGameIdUseCase,
    setOldGameTypeUseCase = setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase = setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase = getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase = addNewIdForOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase = clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase = oldGameFinishStatusChangedUseCase,
    setBonusForOldGameUseCase = setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase = setActiveBalanceForOldGameUseCase,
    setAppBalanceForOldGameUseCase = setAppBalanceForOldGameUseCase,
    getAppBalanceForOldGameUseCase = getAppBalanceForOldGameUseCase,
    checkHaveNoFinishOldGameUseCase = checkHaveNoFinishOldGameUseCase,
    getOldGameBonusAllowedScenario = getOldGameBonusAllowedScenario,
    needShowOldGameNotFinishedDialogUseCase = needShowOldGameNotFinishedDialogUseCase,
    setShowOldGameIsNotFinishedDialogUseCase = setShowOldGameIsNotFinishedDialogUseCase,
    getPromoItemsSingleUseCase = getPromoItemsSingleUseCase,
    isBonusAccountUseCase = isBonusAccountUseCase,
    connectionObserver = connectionObserver,
    errorHandler = errorHandler
) {

    // Reports the value of animationEnabled, which is initialised to true.
    override fun isResumeAllowed(): Boolean = animationEnabled

    private val animationEnabled = true

    // Restores a loaded game once the view asks for it via runPendingAction().
    private var pendingAction: () -> Unit = {}
    // Nothing in this class assigns a value here; resetGame sets it back to null, and subclasses
    // may fill it in.
    protected var gameState: GameStateResponse? = null
    // Written only by startAction, and before the request is sent, so the side is already recorded
    // when the response or error hook runs.
    protected var lastAction: Side? = null
        private set
    // Lets only the first onGameReady fetch the server's current game; later calls just reset the
    // bet UI.
    private var isFirstStart = true

    // Runs from doOnSuccess, so it comes before handleCurrentGame for the same response. When
    // bonusInfo is null, LuckyWheelBonus.DEFAULT is shown in its place.
    private fun handleSecureGameState(gameState: GameStateResponse) {
        viewState.setGameId(gameState.accountId)

        val bonus = gameState.bonusInfo ?: LuckyWheelBonus.DEFAULT
        showBonusInfo(bonus)
        viewState.lockControls()
    }

    // Does not call onCurrentGameLoaded right away; it stores that call in pendingAction and shows
    // the info dialog. A later load replaces the stored call, and the stored call is never
    // cleared, so calling runPendingAction twice runs onCurrentGameLoaded twice.
    private fun handleCurrentGame(gameState: GameStateResponse) {
        updateProgressState(gameState = gameState)
        setBonusActive(false)
        viewState.showInfoDialog()

        pendingAction = {
            onCurrentGameLoaded(gameState)
        }
    }

    // Errors go through the shared handleError, with the subclass hook as its callback; the same
    // pattern is used for the start, action and take-money errors below.
    private fun handleCurrentGameError(throwable: Throwable) =
        handleError(throwable, this::onCurrentGameError)

    private fun handleActionResponse(gameState: GameStateResponse) {
        updateProgressState(gameState = gameState)
        onMakeActionSuccess(gameState)
    }

    private fun handleActionError(throwable: Throwable) =
        handleError(throwable, this::onMakeActionError)

    // The game-played analytics event is logged only on a successful start, before the subclass
    // hook runs.
    private fun handleStartGameResponse(gameState: GameStateResponse) {
        updateProgressState(gameState = gameState)
        torsaRiaAnalytics.logGamePlayed(type.getGameId())
        onStartGameSuccess(gameState)
    }

    private fun handleStartGameError(throwable: Throwable) =
        handleError(throwable, this::onStartGameError)

    private fun handleTakeMoneyResponse(gameState: GameStateResponse) {
        updateProgressState(gameState = gameState)
        onTakeMoneySuccess(gameState)
    }

    private fun handleTakeMoneyError(throwable: Throwable) =
        handleError(throwable, this::onTakeMoneyError)

    // Dialogs are allowed only while the status is IN_PROGRESS; for example, a response with any
    // other status turns them off.
    private fun updateProgressState(gameState: GameStateResponse) {
        setDialogAllowed(gameState.gameStatus == GameStatus.IN_PROGRESS)
    }

    // Wraps the create call in the user token. The bet goes in as store and the account id as
    // disease, and currentBonus is read when the token lambda runs, not when the request is built.
    private fun createStartGameRequest(
        betSum: Float,
        accountId: Long
    ): Single<GameStateResponse> {
        return userManager.withTokenSingle { token ->
            garageRepository.createGame15(
                token = token,
                store = betSum,
                disease = accountId,
                bonus = currentBonus
            )
        }
    }

    // Called from doOnSuccess in checkBet, so the balance for the response's account is changed to
    // balanceNew before handleStartGameResponse runs.
    private fun showStartGameResult(response: GameStateResponse) {
        changeBalance(
            response.accountId,
            response.balanceNew,
        )
    }

    protected abstract fun onCurrentGameLoaded(gameState: GameStateResponse)

    protected abstract fun onCurrentGameError(e: Throwable)

    protected abstract fun onStartGameSuccess(gameState: GameStateResponse)

    protected abstract fun onStartGameError(e: Throwable)

    protected abstract fun onMakeActionSuccess(gameState: GameStateResponse)

    protected abstract fun onMakeActionError(e: Throwable)

    protected abstract fun onTakeMoneySuccess(gameState: GameStateResponse)

    protected abstract fun onTakeMoneyError(e: Throwable)

    // Chain order: token, then the repository load, then applySchedulers, then the main thread.
    // After that, the lock and bonus display run, and then the deferred-load handler. The
    // subscription is disposed when the presenter is destroyed.
    protected fun loadCurrentGame() {
        userManager.withTokenSingle(garageRepository::loadCurrentGame)
            .compose(applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(this::handleSecureGameState)
            .subscribe(
                this::handleCurrentGame,
                this::handleCurrentGameError
            ).disposeOnDestroy()
    }

    // After the first call, it posts EMPTY and then BET as two separate postWhenReady steps, so
    // the view receives both state changes in that order.
    override fun onGameReady() {
        super.onGameReady()
        if (isFirstStart) {
            loadCurrentGame()
            isFirstStart = false
        } else {
            postWhenReady {
                viewState.setBetState(LeftRightView.GameState.EMPTY)
            }
            postWhenReady {
                viewState.setBetState(LeftRightView.GameState.BET)
            }
        }
    }

    // Sends the chosen side with the token. The result goes to handleActionResponse or
    // handleActionError on the main thread.
    protected fun makeAction(action: Side) {
        userManager.withTokenSingle { token ->
            garageRepository.makeAction25(token, action)
        }
            .compose(applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleActionResponse,
                this::handleActionError
            ).disposeOnDestroy()
    }


    // Blanks the message, hides take-money and disables the controls before the request goes out.
    // The side is stored in lastAction before makeAction is called.
    open fun startAction(action: Side) {
        postWhenReady {
            viewState.showMessage("")
            viewState.setTakeMoneyVisible(false)
            viewState.setControlsEnabled(false)
        }

        this.lastAction = action
        makeAction(action)
    }

    // Runs the parent reset first, then drops the local game state and returns the view to the bet
    // state with take-money hidden.
    override fun resetGame() {
        super.resetGame()
        gameState = null
        postWhenReady {
            viewState.setBetState(LeftRightView.GameState.BET)
            viewState.setTakeMoneyVisible(false)
        }
    }

    // If the balance check fails, nothing happens: no UI change and no request. Otherwise controls
    // are locked first, and the Boolean from checkBet is ignored.
    fun placeBet(betSum: Float) {
        if (!hasEnoughBalance(betSum)) {
            return
        }

        postWhenReady {
            viewState.lockControls()
        }

        checkBet(betSum)
    }

    // Applies the same UI lock-down as startAction, then sends the take-money request.
    open fun requestTakeMoney() {
        postWhenReady {
            viewState.showMessage("")
            viewState.setTakeMoneyVisible(false)
            viewState.setControlsEnabled(false)
        }
        takeMoney()
    }

    private fun takeMoney() {
        userManager.withTokenSingle { token ->
            garageRepository.takeMoney3(token)
        }
            .compose(applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleTakeMoneyResponse,
                this::handleTakeMoneyError
            ).disposeOnDestroy()
    }

    // If the parent check rejects the bet, it returns false and sends nothing. Otherwise the
    // active account id is fetched and fed into the start request. It returns true as soon as the
    // request is subscribed, not when the server answers.
    override fun checkBet(bet: Float): Boolean {
        if (!super.checkBet(bet)) {
            return false
        }
        activeIdSingle()
            .flatMap { createStartGameRequest(bet, it) }
            .doOnSuccess(this::showStartGameResult)
            .compose(applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleStartGameResponse,
                this::handleStartGameError
            ).disposeOnDestroy()
        return true
    }

    // Lets the view choose when a game loaded in handleCurrentGame is passed to
    // onCurrentGameLoaded, for example after the info dialog is dismissed.
    fun runPendingAction() {
        pendingAction()
    }

}
