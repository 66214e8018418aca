/*
 * Runs a step-by-step bet game. A bet passed to checkBet starts a game, onGameReady restores a
 * game that is still active, and makeAction, increaseBet and finishGame send moves, bet raises and
 * cash-out requests to the game repository. Every game response goes through saveParams, which
 * stores gameId and currentStep, and later requests send those two values back. A game must
 * therefore be loaded before any of these calls. actionBlocked, actionInProgress and
 * lastActionTime gate user actions. When an action or a bet raise fails, the presenter reloads the
 * active game and shows that instead.
 */
package com.melvorix.torsaria.features.stepbystep.common.presenters

import analytics.OneXGamesAnalytics
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.Either
import connection.ConnectionObserver
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import io.reactivex.Maybe
import io.reactivex.Single
import app.bonuses2.BonusInteractor
import app.game2.GameResponse
import app.game2.Status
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
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import repository.GameRepository
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import app.games.mvp.GameView

abstract class BaseStepByStepPresenter(private val gameRepository: GameRepository,
                                       private val torsaRiaAnalytics: OneXGamesAnalytics,
                                       appScreensProvider: RouterApi,
                                       luckyWheelInteractor: BonusInteractor,
                                       torsaRiaManager: TorsaRiaFilterInteractor,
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
                                       errorHandler: ErrorHandler) :
        NewLuckyWheelBonusPresenter<GameView>(
        luckyWheelInteractor,
        torsaRiaManager, appScreensProvider, userManager, factorsRepository,
        stringsManager, logManager, type, router, balanceInteractor, screenBalanceInteractor,
        currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase,
        removeOldGameIdUseCase, removeLastOldGameIdUseCase,
        getPromoItemsSingleUseCase, isBonusAccountUseCase,
        setOldGameTypeUseCase, setBonusOldGameStatusUseCase,
        getBonusOldGameActivatedUseCase,
        addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase,
        getAppBalanceForOldGameUseCase,
        checkHaveNoFinishOldGameUseCase, getOldGameBonusAllowedScenario,
        needShowOldGameNotFinishedDialogUseCase, setShowOldGameIsNotFinishedDialogUseCase,
        connectionObserver, errorHandler
    ) {

    // needsBalance is a val initialized to true, so this returns true whenever it is called after
    // construction.
    override fun isResumeAllowed() = this.needsBalance

    // Empty until saveParams stores the gameName of a response; increaseBet, makeAction and
    // finishGame send it to the repository.
    var gameId: String = ""

    private val needsBalance: Boolean = true

    // Changed only through setActionBlocked; while true, increaseBet and makeAction return before
    // isRequestTooFrequent is even evaluated.
    private var actionBlocked: Boolean = false

    // Set to true by makeAction before the request, and set back to false by the progress watcher
    // when the request terminates.
    private var actionInProgress: Boolean = false

    // Copied from game.count, then sent as actionStep in makeAction and as the step in
    // getCurrentWin.
    var currentStep: Int = 0

    // Starts at construction time, so an action within 600 ms of creating the presenter is
    // rejected as too frequent.
    private var lastActionTime: Long = System.currentTimeMillis()

    // Read and written only through setCurrentGame and getCurrentGame; no request flow here
    // touches it.
    private var currentGame: GameResponse? = null

    override fun updateSelectedBalance(selectedBalance: Balance, reset: Boolean) {
        super.updateSelectedBalance(selectedBalance, reset)
        viewState.hideWinAmount()
    }

    override fun onGameReady() {
        super.onGameReady()
        // Once the base presenter reports readiness, any game left active on the selected balance
        // is restored.
        subscribeToLastPlayedGame()
    }

    // Final success handler for makeAction. It receives either the action response or the reloaded
    // active game, and both have already passed through saveParams.
    private fun onGameResultLoaded(game: GameResponse) {
        updateActiveState(game)
        changeBalance(game.id, game.balance)
        subscribeScreenBalanceUpdates()
        viewState.showGameResult(gameResponse = game)
    }

    // The action flag is released before onGameError, so controls are not left in the started state
    // after a failure.
    private fun onMakeActionError(e: Throwable) {
        handleError(e) {
            onGameActionFinished()
            onGameError(it)
        }
    }

    companion object

    // resetGame runs as soon as the fallback is built, before the reload is subscribed. If
    // the Maybe completes empty, toSingle() errors with NoSuchElementException.
    private fun getLastPlayedGameSingle(): Single<GameResponse> {
        resetGame()
        return getLastPlayedGameObservable().toSingle()
    }

    // For example, a response with count 3 makes the next makeAction send actionStep 3 with the
    // stored game name.
    private fun saveParams(game: GameResponse) {
        currentStep = game.count
        gameId = game.gameName
    }

    // Runs as doOnSuccess before the subscriber, so gameId and currentStep are saved before
    // onBalanceGameLoaded shows the result; the paired balance is ignored here.
    private fun onBalanceGameResult(result: Pair<GameResponse, Balance>) {
        applyGame(result.first)
    }

    // Unlike the other flows, this one updates the balance with the bet and bonus taken into
    // account, and logs the play under this game type's id.
    private fun onBalanceGameLoaded(bet: Float, result: Pair<GameResponse, Balance>) {
        val game = result.first
        updateActiveState(game)
        updateBalanceWithBonus(result.second, bet, game.id, game.balance)
        torsaRiaAnalytics.logGamePlayed(type.getGameId())
        viewState.showGameResult(game)
    }

    private fun onBalanceError(e: Throwable) {
        handleError(e, ::onGameError)
    }

    // Starts a game with the token, bet, current bonus and balance id, then pairs the response
    // with the balance that paid for it.
    private fun loadGameForBalance(bet: Float, balance: Balance): Single<Pair<GameResponse, Balance>> {
        return userManager
            .withTokenSingle {
                gameRepository.startGame(it, bet, currentBonus, balance.id)
            }
            .map { result -> pairGameWithBalance(balance, result) }
    }

    private fun pairGameWithBalance(balance: Balance, game: GameResponse): Pair<GameResponse, Balance> {
        return game to balance
    }

    fun setActionBlocked(blocked: Boolean) {
        actionBlocked = blocked
    }

    private fun applyGame(game: GameResponse) {
        saveParams(game)
    }

    // Empty by default; subclasses may override it.
    open fun onGameLoaded(game: GameResponse) {

    }

    fun setCurrentGame(gameResponse: GameResponse?) {
        currentGame = gameResponse
    }

    fun getCurrentGame(): GameResponse? {
        return currentGame
    }

    open fun onGameUpdated(value: GameResponse) {

    }

    // The dialog is allowed only while the game status is ACTIVE; any other status disallows it.
    private fun updateActiveState(game: GameResponse) {
        setDialogAllowed(game.status == Status.ACTIVE)
    }

    private fun subscribeToLastPlayedGame() {
        getLastPlayedGameObservable()
            .subscribe(::onLastPlayedGame, ::onLastPlayedGameError)
            .disposeOnDestroy()
    }

    // A restored game shows with bonus off, a fresh board and locked controls, and the view
    // receives the game's id.
    private fun onLastPlayedGame(value: GameResponse) {
        updateActiveState(value)
        setBonusActive(false)
        viewState.resetBoard()
        viewState.lockControls()
        viewState.setGameId(gameId = value.id)
        viewState.showGameResult(value)
    }

    private fun onLastPlayedGameError(e: Throwable) {
        handleError(e, ::onGameError)
    }

    // showWinAmount receives the whole Either before filtering. Only a left value that is not null
    // passes; a right value makes the Maybe complete empty, so restoring on ready does nothing.
    // The flatMap checks for null again to narrow the type.
    private fun getLastPlayedGameObservable(): Maybe<GameResponse> {
        return getActiveBalanceSingle()
            .flatMap { loadGameForBalance(it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::setProgressVisible8)
            .doOnSuccess { viewState.showWinAmount(it) }
            .filter { it.isLeft() && it.getLeft() != null }
            .flatMap {
                val game = it.getLeft()
                if (game == null) Maybe.empty<GameResponse>() else Maybe.just(game)
            }
            .doOnSuccess { saveParams(it) }
    }

    // Has the same name as the two-argument overload, but asks for the active game on the balance
    // instead of starting a new one.
    private fun loadGameForBalance(balance: Balance): Single<Either<GameResponse, Float>> {
        return userManager
            .withTokenSingle { gameRepository.getActiveGame(it, balance.id) }
    }

    // Repository errors and reload failures alike are replaced by a reload of the active game.
    // Only a failure of that reload reaches onIncreaseBetError.
    fun increaseBet(betSum: Float) {
        if (actionBlocked || isRequestTooFrequent())
            return

        viewState.lockControls()
        // updateBalance sits before applySchedulers, so it runs in the upstream doOnSuccess,
        // before the result is saved or shown.
        userManager
            .withTokenSingle {
                gameRepository
                    .getGameState(it, betSum, gameId)
                    .toSingle()
            }
            .doOnSuccess(::onIncreaseBetResult)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::setProgressVisible8)
            .doOnSuccess(::applyGame)
            .onErrorResumeNext { getLastPlayedGameSingle() }
            .subscribe(::onIncreaseBetSuccess, ::onIncreaseBetError)
            .disposeOnDestroy()
    }

    private fun onIncreaseBetResult(game: GameResponse) {
        balanceInteractor.updateBalance(game.id, game.balance)
    }

    private fun onIncreaseBetSuccess(game: GameResponse) {
        updateActiveState(game)
        changeBalance(game.id, game.balance)
        subscribeScreenBalanceUpdates()
        viewState.showGameResult(game)
    }

    private fun onIncreaseBetError(e: Throwable) {
        handleError(e, ::onGameError)
    }

    // lastActionTime is updated even when the call is rejected. For example, taps at 1000, 1500
    // and 2000 ms are all rejected because each gap of 500 ms is below 600, and a tap at 2700 ms
    // passes.
    private fun isRequestTooFrequent(): Boolean {
        val current = System.currentTimeMillis()
        val tooFrequent = current - lastActionTime < 600
        lastActionTime = current
        return tooFrequent
    }

    // actionInProgress is checked first, so a tap during a running action leaves lastActionTime
    // unchanged.
    fun makeAction(selectedPosition: Int, selectedValue: Int) {
        if (actionInProgress || actionBlocked || isRequestTooFrequent())
            return

        // Set before subscribing, so a second tap arriving before the watcher starts is still
        // rejected.
        actionInProgress = true
        viewState.setBetEnabled(false)
        onGameActionStarted()

        userManager
            .withTokenSingle {
                gameRepository
                    .makeAction(
                        token = it,
                        actionStep = currentStep,
                        choice = selectedPosition,
                        gameId = gameId,
                        variant = selectedValue
                    )
            }
            .doOnSuccess(::onMakeActionSuccess)
            .applySchedulers()
            .setStartTerminateWatcher { isVisible ->
                viewState.setProgressVisible8(isVisible)
                // The watcher passes true when the request starts and false when it terminates, so
                // the flag clears on both success and error.
                actionInProgress = isVisible
            }
            .doOnSuccess(::applyGame)
            .onErrorResumeNext(::fallbackAfterAction)
            .subscribe(::onGameResultLoaded, ::onMakeActionError)
            .disposeOnDestroy()
    }

    // Balance is refreshed only once the game is no longer ACTIVE; intermediate steps leave it
    // unchanged.
    private fun onMakeActionSuccess(game: GameResponse) {
        if (game.status != Status.ACTIVE) {
            balanceInteractor.updateBalance(game.id, game.balance)
        }
    }

    // The error is ignored. If the reload also fails or finds no active game, the failure reaches
    // onMakeActionError.
    private fun fallbackAfterAction(e: Throwable): Single<GameResponse> {
        return getLastPlayedGameSingle()
    }

    // Returns true as soon as the start request is launched, not when it succeeds; start failures
    // go to onBalanceError.
    override fun checkBet(bet: Float): Boolean {
        if (!super.checkBet(bet)) {
            return false
        }

        viewState.lockControls()

        getActiveBalanceSingle()
            .flatMap { loadGameForBalance(bet, it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::setProgressVisible8)
            .doOnSuccess(::onBalanceGameResult)
            .subscribe({ onBalanceGameLoaded(bet, it) }, ::onBalanceError)
            .disposeOnDestroy()

        return true
    }

    // Unlike makeAction and increaseBet, this call has no block or frequency check and relies on
    // the stored currentStep and gameId.
    fun finishGame() {
        userManager
            .withTokenSingle { gameRepository.getCurrentWin(it, currentStep, gameId) }
            .doOnSuccess(::onFinishGameSuccess)
            .applySchedulers()
            .setStartTerminateWatcher(this.viewState::setProgressVisible8)
            .subscribe(::onFinishGameResult, ::onFinishGameError)
            .disposeOnDestroy()
    }

    private fun onFinishGameSuccess(game: GameResponse) {
        // Runs before applySchedulers, so the balance changes before the result is shown in
        // onFinishGameResult.
        changeBalance(game.id, game.balance)
        subscribeScreenBalanceUpdates()
    }

    private fun onFinishGameResult(game: GameResponse) {
        updateActiveState(game)
        viewState.showGameResult(game)
    }

    private fun onFinishGameError(e: Throwable) {
        handleError(e, ::onGameError)
    }
}
