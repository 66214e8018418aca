/*
 * Runs a domino game screen. It restores the last game once the screen is ready, creates a game
 * from a bet, and sends moves, skips, market draws and concessions to the repository. Each request
 * takes a user token, reports loading to the view and is disposed on destroy. The newest server
 * reply is kept in lastResponse and sent back with the next move, so replies must be applied in
 * the order they arrive. Moves are held back while a request is running and for 500 ms after each
 * loading change. hasActiveGame keeps input off after loading ends.
 */
package com.melvorix.torsaria.features.domino.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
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
import analytics.OneXGamesAnalytics
import com.melvorix.torsaria.features.domino.DominoView
import com.melvorix.torsaria.features.domino.views.BoneState
import app.di.profile4.DominoGameRepository
import domino.DominoMoveRequest
import domino.DominoResponse
import app.rx.utils.loadingSingle
import org.melvorix.core.data.LuckyWheelBonus

/**
 * Only the repository and analytics are kept as fields here. Every other dependency goes straight
 * to NewLuckyWheelBonusPresenter, which owns balance, bonus and old-game handling.
 */
@InjectViewState
class DominoPresenter(
    private val dominoRepository: DominoGameRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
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
) : NewLuckyWheelBonusPresenter<DominoView>(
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
    // Holds the latest server reply. makeAction, skip and takeFromMarket pass it back to the
    // repository, concede reads its game id and action number, attachView re-applies it, and
    // resetGame clears it.
    private var lastResponse: DominoResponse? = null

    // True while a move, skip or market request is loading. applyActions sets it from the
    // loadingSingle flag.
    private var actionLocked: Boolean = false
    // Starts at construction time, so actions are also refused during the presenter's first 500
    // ms.
    private var lastActionTime: Long = System.currentTimeMillis()
    // Set once a reply reports isActive. While set, decreaseLoadingCount leaves input disabled;
    // only resetGame clears it.
    private var hasActiveGame: Boolean = false
    // Never reassigned, so isResumeAllowed always returns true.
    private val restoreEnabled: Boolean = true

    // Holds a deferred view update, which does nothing until handleInitialResponse replaces it. It
    // runs only when runPendingCallback is called.
    private var pendingCallback: () -> Unit = {}

    // Locks controls, then asks for the last game. A reply goes to handleInitialResponse; a
    // failure goes to handleInitError, which falls back to the bet screen.
    override fun onGameReady() {
        super.onGameReady()
        viewState.lockControls()
        userManager.withTokenSingle(dominoRepository::getLastGame2)
            .applySingleSchedulers()
            .loadingSingle { viewState.setLoadingVisible(it) }
            .compose(applySchedulers())
            .subscribe(::handleInitialResponse, ::handleInitError)
            .disposeOnDestroy()
    }

    // Input is turned off every time the loading count goes up.
    override fun increaseLoadingCount() {
        super.increaseLoadingCount()
        viewState.setInputEnabled(false)
    }

    // Re-applies the stored reply so a recreated view shows the current board without a new
    // request.
    override fun attachView(view: DominoView) {
        super.attachView(view)
        lastResponse?.let { view.setState(it) }
    }

    // Input comes back only when no game is active, so an active round stays locked after loading
    // ends.
    override fun decreaseLoadingCount() {
        super.decreaseLoadingCount()
        if (hasActiveGame) return
        viewState.setInputEnabled(true)
    }

    // With no stored reply, an empty id and zero are sent. handleConcedeResponse sees the reply in
    // doOnSuccess, before onConcedeFinished resets the screen.
    fun concede() {
        userManager.withTokenSingle {
            dominoRepository.closeGame3(
                it,
                lastResponse?.getGameId() ?: "",
                lastResponse?.getActionNumber() ?: 0
            )
        }
            .doOnSuccess(::handleConcedeResponse)
            .applySingleSchedulers()
            .loadingSingle { viewState.setLoadingVisible(it) }
            .compose(applySchedulers())
            .subscribe(::onConcedeFinished, ::handleThrowable)
            .disposeOnDestroy()
    }

    // Adds nothing to the superclass behaviour.
    override fun onLoadingChanged(block: Boolean) {
        super.onLoadingChanged(block)
    }

    // Clearing hasActiveGame lets the next loading end turn input back on. The bet screen is then
    // shown and screen balance updates are subscribed again.
    override fun resetGame() {
        super.resetGame()
        lastResponse = null
        hasActiveGame = false
        viewState.showBetScreen()
        subscribeScreenBalanceUpdates()
    }

    // applyActions receives each loading flag, so it locks actions during the request and stamps
    // the time at each change. handleActionResponse updates the finish status and balance in
    // doOnSuccess; applyResponse then stores the reply and updates the view.
    fun makeAction(type: BoneState, flags: DominoMoveRequest.DominoFlags) {
        if (isActionBlocked()) return
        userManager.withTokenSingle {
            dominoRepository.makeAction24(
                it,
                lastResponse,
                type,
                flags
            )
        }
            .doOnSuccess(::handleActionResponse)
            .applySingleSchedulers()
            .loadingSingle(::applyActions)
            .compose(applySchedulers())
            .subscribe({ applyResponse(it) }, ::handleThrowable)
            .disposeOnDestroy()
    }

    // Returns before any request if the sum fails the balance check. The game is created with the
    // current bonus and the active id, and the balance is changed from the reply's account id and
    // balance before the subscriber runs.
    fun makeBet(sum: Float) {
        if (!hasEnoughBalance(sum)) return
        viewState.lockControls()

        activeIdSingle()
            .flatMap { id ->
                userManager.withTokenSingle { dominoRepository.createGame14(it, sum, currentBonus, id) }
                    .doOnSuccess { changeBalance(it.getAccountId(), it.getBalance()) }
            }
            .applySingleSchedulers()
            .loadingSingle { viewState.setLoadingVisible(it) }
            .compose(applySchedulers())
            .subscribe(
                { response ->
                    updateFinishStatus(response)
                    // The analytics event is logged once for each successfully created game.
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    lastResponse = response
                    viewState.setInputEnabled(true)
                    viewState.setStateAfterCreateGame(response)
                },
                { throwable ->
                    handleError(throwable) {
                        viewState.setInputEnabled(true)
                        handleThrowable(it)
                    }
                }
            )
            .disposeOnDestroy()
    }

    // Uses the same throttle and flow as makeAction, but handleSkipResponse does the
    // pre-subscriber work.
    fun skip() {
        if (isActionBlocked()) return
        userManager.withTokenSingle { dominoRepository.skip3(it, lastResponse) }
            .doOnSuccess { handleSkipResponse(it) }
            .applySingleSchedulers()
            .loadingSingle(::applyActions)
            .compose(applySchedulers())
            .subscribe({ applyResponse(it) }, ::handleThrowable)
            .disposeOnDestroy()
    }

    // The market reply goes to handleTakeResponse, not applyResponse. It therefore never sets
    // hasActiveGame and never reveals opponent bones.
    fun takeFromMarket() {
        if (isActionBlocked()) return
        userManager.withTokenSingle { dominoRepository.takeFromMarket(it, lastResponse) }
            .doOnSuccess(::handleTakeResult)
            .applySingleSchedulers()
            .loadingSingle(::applyActions)
            .compose(applySchedulers())
            .subscribe(::handleTakeResponse, ::handleThrowable)
            .disposeOnDestroy()
    }

    private fun applyActions(locked: Boolean) {
        actionLocked = locked
        updateLastActionTime()
    }

    // Example: a loading change at 10,000 ms sets lastActionTime to 10,000. A tap at 10,300 is
    // blocked because 10,500 > 10,300, while a tap at 10,600 passes if not locked.
    private fun isActionBlocked(): Boolean = actionLocked || (lastActionTime + 500L) > System.currentTimeMillis()

    // The reply is stored before the view update, so a view attaching during the update re-applies
    // the same reply.
    private fun applyResponse(response: DominoResponse): Unit = with(response) {
        lastResponse = this

        showRoundResult(response)
        viewState.setStateAfterAction(this)
    }

    // An active reply disables input and marks the game active. If the reply is also a fish, the
    // opponent's bones are shown, with null treated as an empty list.
    private fun showRoundResult(response: DominoResponse) {
        if (response.isActive()){
            viewState.setInputEnabled(false)
            if (response.isFish()) {
                viewState.showOpponentBones(response.getOpponentBones().orEmpty())
            }
            hasActiveGame = true
        }
    }

    // The balance is changed only for replies where isActive is true.
    private fun showResultIfWon(response: DominoResponse) {
        if (response.isActive()){
            changeBalance(response.getAccountId(), response.getBalance())
        }
    }

    // Only a game status of 4 allows the dialog; any other status disallows it.
    private fun updateFinishStatus(response: DominoResponse) {
        setDialogAllowed(response.getGameStatus() == 4)
    }

    private fun updateLastActionTime() {
        lastActionTime = System.currentTimeMillis()
    }

    // Runs in doOnSuccess, before the reply reaches applyResponse.
    private fun handleActionResponse(dominoResponse: DominoResponse) {
        updateFinishStatus(dominoResponse)
        showResultIfWon(dominoResponse)
    }

    // Same steps as handleActionResponse, applied to the concede reply.
    private fun handleConcedeResponse(response: DominoResponse) {
        updateFinishStatus(response)
        showResultIfWon(response)
    }

    // The reply is not used; finishing the action and resetting the screen is enough.
    private fun onConcedeFinished(response: DominoResponse) {
        onGameActionFinished()
        resetGame()
    }

    // Turns input back on and shows the bet screen, for errors that reach this fallback in
    // handleError.
    private fun handleInitError(throwable: Throwable) {
        handleError(throwable) {
            viewState.setInputEnabled(true)
            it.printStackTrace()
            viewState.showBetScreen()
        }
    }

    // The board update is stored in pendingCallback rather than shown, while the balance loads for
    // the reply's account id. The bonus falls back to LuckyWheelBonus.DEFAULT when the reply has
    // none.
    private fun handleInitialResponse(dominoResponse: DominoResponse) {
        updateFinishStatus(dominoResponse)

        lastResponse = dominoResponse
        setBonusActive(false)
        viewState.setInputEnabled(true)
        pendingCallback = { viewState.setState(dominoResponse) }
        loadBalanceById(dominoResponse.getAccountId())
        val bonus = lastResponse?.getActiveBonusInfo() ?: LuckyWheelBonus.DEFAULT
        showBonusInfo(bonus)
    }

    // Same pre-subscriber steps as handleActionResponse, applied to the skip reply.
    private fun handleSkipResponse(dominoResponse: DominoResponse) {
        updateFinishStatus(dominoResponse)
        showResultIfWon(dominoResponse)
    }

    // Runs in doOnSuccess, so the balance changes before handleTakeResponse updates the view.
    private fun handleTakeResult(dominoResponse: DominoResponse) {
        showResultIfWon(dominoResponse)
    }

    // The finish status is updated and the reply stored before the view gets the market result.
    private fun handleTakeResponse(dominoResponse: DominoResponse) {
        updateFinishStatus(dominoResponse)
        lastResponse = dominoResponse
        viewState.setStateAfterTakeFormMarket(dominoResponse)
    }

    // The callback is never cleared, so each call repeats the last stored view update.
    fun runPendingCallback() {
        pendingCallback()
    }

    // Always true, because restoreEnabled is a constant.
    override fun isResumeAllowed(): Boolean = restoreEnabled

    companion object
}
