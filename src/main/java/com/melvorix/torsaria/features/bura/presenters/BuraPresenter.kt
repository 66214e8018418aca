/*
 * Runs the bura card game screen. It sends bets, moves, card openings, take-all actions and
 * concessions to BuraRepository, each with a token from userManager, and passes most responses to
 * the BuraGameController through onGameStateChanged. The controller's event stream comes back
 * through dispatchBuraEvent, which turns each event into a view call. Menus are switched by
 * integer states: 2 shows the bet menu, 3 the action menu and 4 the result menu. When the game is
 * ready, the controller is reset and the current game is fetched. Showing that game waits in
 * pendingAction until the view calls runPendingAction. Every subscription here is disposed when
 * the presenter is destroyed.
 */
package com.melvorix.torsaria.features.bura.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.bura.BuraRepository
import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraDistributionEvent
import app.bura.events.BuraEmptyEvent
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraSyncStateEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import app.bura2.BuraGameController
import connection.ConnectionObserver
import currency.CurrencyInteractor
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import com.melvorix.torsaria.features.bura.BuraView
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import game.factors.FactorsLimitsRepository
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.GameStatus
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import old.games.IxteBexFlagWriter
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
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
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import resources.StringRes

/**
 * Most constructor dependencies are only passed to the base presenter. Just the repository and the
 * analytics object are kept as properties of this class.
 */
@InjectViewState
class BuraPresenter(
        private val buraRepository: BuraRepository,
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
        errorHandler: ErrorHandler
) : NewLuckyWheelBonusPresenter<BuraView>(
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

    // Overrides the base hook so that resuming is allowed in every case.
    override fun isResumeAllowed(): Boolean {
        return true
    }

    // Keeps the constructor's logManager so that handleCurrentGameError can log with it, because
    // the parameter itself is not declared as a property here.
    private val logManager2 = logManager
    // Controller from BuraGameController.getInstance(). Its events, history, currentState and
    // isWaitingForPlayer are read by most methods below, and reset() clears it.
    private val buraState = BuraGameController.getInstance()

    // Deferred until the view calls runPendingAction()
    private var pendingAction: () -> Unit = {}

    // Maps each controller event type to one view call. An unmatched type throws
    // IllegalArgumentException inside the RxJava onNext, so it goes to printError and ends the
    // event subscription.
    private fun dispatchBuraEvent(event: BuraEvent) {
        when (event) {
            is BuraDistributionEvent -> viewState.showDistribution(event)
            is BuraTableEvent -> viewState.showTable(event)
            is BuraTrickEvent -> viewState.showTrick(event)
            is BuraPickUpEvent -> viewState.showPickUp(event)
            is BuraEndGameEvent -> {
                // At game end, balance updates are subscribed first. Then the result is shown, the
                // local game is reset and the bonus button is disabled, so the finished round's
                // bonus can't be reused.
                subscribeScreenBalanceUpdates()
                viewState.showEndGame(event)
                viewState.setPlayerOpensVisible(event.playerOpens)
                resetGame()
                viewState.disableBonusButton()
            }
            is BuraCombinationEvent -> viewState.showCombination(event)
            is BuraPauseEvent -> viewState.showPause(event)
            is BuraSyncStateEvent -> viewState.syncState(event)
            is BuraEmptyEvent -> viewState.showEmpty()
            else -> throw IllegalArgumentException("Unknown bura event: ${event::class.java.simpleName}")
        }
    }

    // Stream errors are only printed to the stack trace, and nothing is shown to the user.
    private fun printError(error: Throwable) {
        error.printStackTrace()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing here instead of on every attach keeps a single event subscription when the
        // view is recreated.
        subscribeToBuraEvents()
    }

    private fun subscribeToBuraEvents() {
        buraState.events
                .subscribe(::dispatchBuraEvent, ::printError)
                .disposeOnDestroy()
    }

    override fun onGameReady() {
        super.onGameReady()
        // Clears the previous round's controller state before the server's current game is loaded.
        buraState.reset()
        // State 1 matches none of the checks in setMenuState, so all three menus are hidden while
        // loading.
        setMenuState(1)
        loadCurrentGame()
    }

    private fun updateGameInProgress(game: FenleliaGameResponse) {
        // The dialog is allowed only while the status is IN_PROGRESS. A finished game or a null
        // status turns it off.
        setDialogAllowed(game.gameStatus == GameStatus.IN_PROGRESS)
    }


    fun onMakeActionClick() {
        // A non-empty history means the player has picked cards. Input stays disabled until the
        // move's response or error handler runs.
        if (buraState.history.isNotEmpty()) {
            viewState.setInputEnabled(false)
            makeAction()
        } else {
            viewState.showMessage(
                    stringsManager.getString(StringRes.bura_choose_card),
                    true
            )
        }
    }

    fun onBetClick(betSum: Float) {
        // Without enough balance, it returns before input is disabled, so the bet controls stay
        // usable.
        if (!hasEnoughBalance(betSum)) {
            return
        }

        viewState.setInputEnabled(false)
        makeBet(betSum)
    }

    fun restoreGameState() {
        // With no stored game there is nothing to restore, and the view is left unchanged.
        val game = buraState.currentState ?: return
        viewState.showGame(game)

        val status = game.gameStatus
        // A null status is treated like IN_PROGRESS and falls through to the empty-state branch.
        if (status != null && status != GameStatus.IN_PROGRESS) {
            viewState.setInputEnabled(false)

            // Cards and points come from whichever side's move it is. For isBotMove = true, cards
            // = round.botDiscardCards, points = botPoints and playerOpens = false. A missing round
            // or list gives an empty list.
            val cards = if (game.isBotMove) {
                game.round?.botDiscardCards
            } else {
                game.round?.playerDiscardCards
            } ?: emptyList()

            val points = if (game.isBotMove) {
                game.botPoints
            } else {
                game.playerPoints
            }

            val event = BuraEndGameEvent(
                    playerOpens = !game.isBotMove,
                    gameStatus = status,
                    cards = cards,
                    points = points,
                    newBalance = game.winSum
            )
            viewState.showEndGame(event)
            // Restoring a finished game ends on the result menu.
            setMenuState(4)
        } else {
            viewState.showEmptyState(true, buraState.isWaitingForPlayer)
        }
    }

    fun resetToBetting() {
        // Drops the finished round's state so the next bet starts from an empty controller.
        buraState.reset()
        setMenuState(2)
        viewState.setInputEnabled(true)
        viewState.showProgress()
    }

    // Each menu is visible only for its own number. For example, state 3 shows only the action
    // menu, and any other number, such as 1, hides all of them.
    private fun setMenuState(state: Int) {
        viewState.setBetMenuVisible(state == 2)
        viewState.setActionMenuVisible(state == 3)
        viewState.setResultMenuVisible(state == 4)
        viewState.invalidateMenu()
    }

    private fun makeBet(betSum: Float) {
        viewState.lockControls()

        // Gets the active balance first, then creates the game on that balance's id with the bet
        // sum and currentBonus. The response is paired with that balance so the handler can
        // compare the new balance against the one the bet was taken from.
        val gameSingle = getActiveBalanceSingle()
                .flatMap { balance ->
                    userManager.withTokenSingle { token ->
                        buraRepository.createGame2(token, balance.id, betSum, currentBonus)
                    }
                            .map { response -> response to balance }
                }

        gameSingle
                .applySingleSchedulers()
                .subscribe(::handleBetResult, ::handleBetError)
                .disposeOnDestroy()
    }

    private fun handleBetResult(pair: Pair<FenleliaGameResponse, Balance>) {
        val (response, balance) = pair
        // Balance and analytics are updated before the controller sees the response. The events it
        // then emits arrive after the action menu (state 3) is shown.
        updateGameInProgress(response)
        updateBalanceWithBonus(
                oldBalance = balance,
                betSum = response.betSum.toFloat(),
                newBalanceId = response.accountId,
                newBalanceAmount = response.balanceNew
        )

        torsaRiaAnalytics.logGamePlayed(type.getGameId())

        setMenuState(3)
        buraState.onGameStateChanged(response, stringsManager)
    }

    private fun handleBetError(error: Throwable) {
        // On failure, input is re-enabled so the player can bet again.
        handleError(error) {
            handleThrowable(it)
            viewState.setInputEnabled(true)
            viewState.showProgress()
        }
    }

    fun showResultMenu() = setMenuState(4)

    fun onOpenCardsClick() {
        viewState.setInputEnabled(false)
        openCards()
    }

    private fun openCards() {
        userManager.withTokenSingle { token ->
            val cards = buraState.currentState?.round?.playerCards ?: emptyList()
            buraRepository.makeAction2(token, true, cards)
        }
                .applySingleSchedulers()
                .subscribe(::handleOpenCardsResult, ::handleOpenCardsError)
                .disposeOnDestroy()
    }

    private fun handleOpenCardsResult(response: FenleliaGameResponse) {
        updateGameInProgress(response)

        // The server reports the account and new balance after the action, and they are applied
        // before the controller emits its events.
        changeBalance(response.accountId, response.balanceNew)
        buraState.onGameStateChanged(response, stringsManager)
    }

    private fun handleOpenCardsError(error: Throwable) {
        handleError(error) {
            handleThrowable(it)
            // After a failure, the empty state is shown using the controller's current waiting
            // flag.
            viewState.showEmptyState(true, buraState.isWaitingForPlayer)
        }
    }

    fun allCardsAction() {
        userManager.withTokenSingle { token ->
            val cards = buraState.currentState?.round?.playerCards ?: emptyList()
            // Same request as openCards, but with the flag set to false.
            buraRepository.makeAction2(token, false, cards)
        }
                .applySingleSchedulers()
                .subscribe(::handleAllCardsResult, ::handleAllCardsError)
                .disposeOnDestroy()
    }

    private fun handleAllCardsResult(response: FenleliaGameResponse) {
        updateGameInProgress(response)

        changeBalance(response.accountId, response.balanceNew)
        buraState.onGameStateChanged(response, stringsManager)

        // Balance updates are subscribed after this action, as in the end-game branch of
        // dispatchBuraEvent.
        subscribeScreenBalanceUpdates()
    }

    private fun handleAllCardsError(error: Throwable) {
        handleError(error) {
            handleThrowable(it)
            viewState.showEmptyState(true, buraState.isWaitingForPlayer)
        }
    }

    fun concede() {
        viewState.setInputEnabled(false)
        // The repository's concede is called with the token, and the balance is applied in
        // doOnSuccess before the result handler runs.
        userManager.withTokenSingle(buraRepository::concede)
                .doOnSuccess { response -> changeBalance(response.accountId, response.balanceNew) }
                .applySingleSchedulers()
                .subscribe(::handleConcedeResult) { error ->
                    handleThrowable(error)
                    viewState.showEmptyState(true, buraState.isWaitingForPlayer)
                }
                .disposeOnDestroy()
    }

    // The concede response is never given to the controller. The screen goes straight back to the
    // bet menu (state 2) with input enabled.
    private fun handleConcedeResult(response: FenleliaGameResponse) {
        updateGameInProgress(response)

        changeBalance(response.accountId, response.balanceNew)
        subscribeScreenBalanceUpdates()

        setMenuState(2)
        viewState.setInputEnabled(true)
        viewState.showProgress()
    }

    private fun loadCurrentGame() {
        // Controls stay locked until pendingAction is run, or until the error handler finishes the
        // action.
        viewState.lockControls()

        userManager.withTokenSingle(buraRepository::getCurrentGame2)
                .applySingleSchedulers()
                .subscribe(::handleCurrentGameResult, ::handleCurrentGameError)
                .disposeOnDestroy()
    }

    private fun handleCurrentGameResult(response: FenleliaGameResponse) {
        updateGameInProgress(response)

        // The table is cleared now, but the game is only drawn later. pendingAction is replaced by
        // each response, and it is not cleared after running, so calling runPendingAction again
        // repeats it.
        viewState.clearTable()
        pendingAction = {
            setMenuState(3)
            viewState.showGame(response)
            buraState.onGameStateChanged(response, stringsManager)
        }
    }

    private fun handleCurrentGameError(error: Throwable) {
        handleError(error) {
            onGameActionFinished()
            logManager2.logError(it)
            // A "no active game" error is an expected outcome on entry and only shows progress.
            // Any other error goes to onGameError. Both cases end on the bet menu.
            if (it is GamesServerException && it.isNoActiveGame()) {
                viewState.showProgress()
            } else {
                onGameError(it)
            }
            logManager2.logError(it)
            setMenuState(2)
        }
    }

    private fun makeAction() {
        userManager.withTokenSingle { token ->
            buraRepository.makeAction2(token, false, buraState.history)
        }
                .applySingleSchedulers()
                .subscribe(::handleMakeActionResult, ::handleMakeActionError)
                .disposeOnDestroy()
    }

    private fun handleMakeActionResult(response: FenleliaGameResponse) {
        updateGameInProgress(response)

        changeBalance(response.accountId, response.balanceNew)
        buraState.onGameStateChanged(response, stringsManager)
        // History is cleared after the response is applied, so the next move starts with no cards
        // picked.
        buraState.clearHistory()
    }

    private fun handleMakeActionError(error: Throwable) {
        handleError(error) {
            handleThrowable(it)
            viewState.showEmptyState(true, buraState.isWaitingForPlayer)
        }
    }

    fun showCurrentOrEmptyGame() {
        // With no stored game, an empty FenleliaGameResponse is shown instead.
        viewState.showGame(buraState.currentState ?: FenleliaGameResponse())
    }

    // Only disables input and changes nothing else.
    fun hideProgress() = viewState.setInputEnabled(false)

    fun showNoGame() {
        viewState.showEmptyState(true, buraState.isWaitingForPlayer)
        viewState.setOpenCardsButtonEnabled(false)
    }

    // Enabled only when at least as many cards are picked as are in round.currentCards, and at
    // least one is picked. For example, 2 picked of 3 disables it, and 3 of 3 enables it. With no
    // round, cardsSize is 0, so it still needs one picked card.
    fun updateOpenCardsButton() {
        val historySize = buraState.history.size
        val cardsSize = buraState.currentState?.round?.currentCards?.size ?: 0
        viewState.setOpenCardsButtonEnabled(
                historySize >= cardsSize && buraState.history.isNotEmpty()
        )
    }

    // Before any current game has loaded, this runs the initial empty lambda and does nothing.
    fun runPendingAction() {
        pendingAction()
    }

    companion object

}
