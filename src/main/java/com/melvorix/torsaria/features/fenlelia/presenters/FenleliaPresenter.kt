/*
 * Drives a card game screen against a remote repository: each user action (bet, card play,
 * concede, abandon) takes the user token, calls FenleliaGameRepository, and hands the returned
 * FenleliaState to a FenleliaStateManager that holds the current state and pushes it to the view.
 * A private loading flag, set through setLoading, stops repeat abandon and concede requests while
 * one is in flight, and it drives input and progress. Bet and concede results update the balance
 * through changeBalance; card plays and abandon do it through gameStateMapper. When the server
 * reports a missing game, reload discards the held state and fetches the game again.
 */
package com.melvorix.torsaria.features.fenlelia.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import cards.FenleliaState
import app.casino.cards.TableCard
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.fenlelia.FenleliaView
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import app.fenlelia.data.FenleliaGameRepository
import calravex.FenleliaStateManager
import app.errors2.MessageError
import app.errors2.StatusCodeError
import game.factors.FactorsLimitsRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.functions.Function
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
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
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import resources.StringRes
import app.rx.utils.applySingleSchedulers

@InjectViewState class FenleliaPresenter(
        private val fenleliaRepository: FenleliaGameRepository,
        private val torsaRiaAnalytics: OneXGamesAnalytics,
        appScreensProvider: RouterApi,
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
luckyWheelInteractor, torsaRiaManager, appScreensProvider, userManager, factorsRepository,
stringsManager, logManager, type, router, balanceInteractor, screenBalanceInteractor,
currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase,
removeOldGameIdUseCase, removeLastOldGameIdUseCase, getPromoItemsSingleUseCase,
isBonusAccountUseCase, setOldGameTypeUseCase, setBonusOldGameStatusUseCase,
getBonusOldGameActivatedUseCase, addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase,
oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase, setActiveBalanceForOldGameUseCase,
setAppBalanceForOldGameUseCase, getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase,
getOldGameBonusAllowedScenario, needShowOldGameNotFinishedDialogUseCase,
setShowOldGameIsNotFinishedDialogUseCase, connectionObserver, errorHandler) {

    // Set to true when a request starts and back to false in its success or error handler;
    // abandonAction and concede return early while it is true, and toggleLocked decides input
    // enablement from it.
    private var loading: Boolean = false
    // Holds the current game state, including the round number sent with card plays and abandon;
    // it lives as long as the presenter and is reset only in reload.
    private val stateHolder = FenleliaStateManager()

    override fun attachView(view: FenleliaView) {
        super.attachView(view)
        // Renders the held state straight into the newly attached view, because with SkipStrategy
        // the commands sent while no view was attached are not replayed.
        stateHolder.render(view)
    }

    override fun resetGame() {
        super.resetGame()

        // After the base reset, input is turned back on and the progress indicator is shown.
        viewState.setInputEnabled(true)
        viewState.showProgress()
    }

    override fun onGameReady() {
        super.onGameReady()

        // Controls stay locked while the current game is fetched with the user's token.
        viewState.lockControls()

        userManager
            .withTokenSingle(fenleliaRepository::getGame)
            .applySingleSchedulers()
            .subscribe({ state ->
                showBonusInfo(state.bonusInfo ?: LuckyWheelBonus.DEFAULT)
                // A null bonusInfo falls back to LuckyWheelBonus.DEFAULT above; the fetched state
                // is then shown with animation, its accountId is set as the game id, and the state
                // is stored in the holder last.
                viewState.showGameState(state, true)
                viewState.setGameId(state.accountId)
                stateHolder.setState(state, viewState)
            }, { error ->
                handleError(error) {
                    // On a failed fetch the holder is allowed to render again and the progress
                    // indicator is put back.
                    stateHolder.enableRender(viewState)
                    viewState.showProgress()
                }
            }).disposeOnDestroy()
    }

    fun abandonAction() {
        // A second tap while a request is pending does nothing, so no duplicate abandon is sent.
        if (loading) return
        setLoading(true)

        userManager
            .withTokenSingle { token -> fenleliaRepository.abandon(token, stateHolder.roundNumber) }
            .map(gameStateMapper())
            .applySingleSchedulers()
            .subscribe({ state ->
                subscribeScreenBalanceUpdates()
                // The abandon request carries the holder's round number, and its result passes
                // through gameStateMapper, so for any status other than 1 the app balance is
                // already updated before the buttons are refreshed and the holder processes the
                // abandon.
                stateHolder.updateButtons(viewState)
                stateHolder.handleAbandon(state, viewState)
                setLoading(false)
            }, { error ->
                handleError(error) {
                    // The server exception may be wrapped, so its cause chain is searched;
                    // game-not-found triggers reload, which resets the holder and fetches again,
                    // while any other error re-renders the held state and clears loading.
                    val serverException = ExceptionUtils.findCause(it, GamesServerException::class.java)
                    when {
                        serverException != null && serverException.isGameNotFound() -> {
                            reload()
                        }
                        else -> {
                            stateHolder.render(viewState)
                            it.printStackTrace()
                            setLoading(false)
                        }
                    }
                }
            }).disposeOnDestroy()
    }

    fun concede() {
        // Conceding needs a game in the holder; with an empty state or a request still pending,
        // the call is ignored.
        if (loading || stateHolder.isStateEmpty) return
        setLoading(true)

        userManager
            .withTokenSingle(fenleliaRepository::concede)
            .doOnSuccess { state -> changeBalance(state.accountId, state.balanceNew) }
            .applySingleSchedulers()
            .subscribe({ state ->
                stateHolder.handleTerminalState(state, viewState)
                // changeBalance has already applied the returned balance in doOnSuccess, and the
                // holder has handled the result as a terminal state; only then is the lock
                // released.
                setLoading(false)
            }, { error ->
                handleError(error) {
                    stateHolder.render(viewState)
                    it.printStackTrace()
                    setLoading(false)
                }
            }).disposeOnDestroy()
    }

    fun makeAction(card: TableCard) {
        // Unlike abandon and concede, there is no loading check here; the card is moved to the
        // table in the holder before the request is made, and the error path calls refreshView to
        // redraw the view from the holder.
        setLoading(true)
        stateHolder.moveCardToTable(card)

        userManager
            .withTokenSingle { token -> fenleliaRepository.makeAction(token, card, stateHolder.roundNumber) }
            .map(gameStateMapper())
            .applySingleSchedulers()
            .subscribe({ state ->
                stateHolder.processState(state, viewState)
                // processState gets the state after any balance update by gameStateMapper; loading
                // is cleared here before subscribeScreenBalanceUpdates runs, the reverse of the
                // order in abandonAction.
                setLoading(false)
                subscribeScreenBalanceUpdates()
            }, { error ->
                handleError(error) {
                    // Any GamesServerException in the cause chain is reported with its server
                    // message; errors without one are shown as a generic connection error.
                    val serverException = ExceptionUtils.findCause(error, GamesServerException::class.java)
                    when {
                        serverException != null -> {
                            // A reload takes over: the early return skips refreshView and
                            // setLoading here, since reload resets the holder and clears loading
                            // itself.
                            if (serverException.isGameNotFound()) {
                                reload()
                                return@handleError
                            }
                            if (serverException.isCantThrowIn()) {
                                handleThrowable(StatusCodeError(StringRes.no_more_throwable_cards))
                            }
                            handleThrowable(MessageError(serverException.message))
                        }
                        else -> {
                            handleThrowable(StatusCodeError(StringRes.connection_error))
                        }
                    }
                    // For each handled error except game-not-found, the view is redrawn from the
                    // holder, because the card was already moved to the table before the request.
                    stateHolder.refreshView(viewState)
                    setLoading(false)
                }
            }).disposeOnDestroy()
    }

    fun placeBet(bet: Float) {
        // A bet the balance cannot cover is dropped without a message, and loading stays unset.
        if (!hasEnoughBalance(bet)) return
        setLoading(true)
        viewState.lockControls()

        activeIdSingle()
            .flatMap { activeId ->
                userManager
                    .withTokenSingle { token -> fenleliaRepository.createGame(token, bet.toDouble(), activeId, currentBonus) }
                    .doOnSuccess { state ->
                        changeBalance(state.accountId, state.balanceNew)
                    }
            }
            .applySingleSchedulers()
            .subscribe({ state ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())

                // activeIdSingle supplied the account id for createGame, which sends the bet as a
                // Double along with currentBonus; the new balance was applied in doOnSuccess, so
                // here only the lock is released and the new state is shown and stored.
                setLoading(false)
                viewState.showState(state)
                stateHolder.setState(state, viewState)

            }, { error ->
                handleError(error) {
                    // A failed bet puts the progress indicator back and reports the error before
                    // the lock is released.
                    viewState.showProgress()
                    handleThrowable(error)
                    setLoading(false)
                }
            }).disposeOnDestroy()
    }

    private fun reload() {
        // The holder is reset before the refetch; on success the new state is shown, stored and
        // rendered, and on failure the holder is only allowed to render again.
        stateHolder.reset()
        setLoading(true)

        userManager
            .withTokenSingle(fenleliaRepository::getGame)
            .applySingleSchedulers()
            .subscribe({ state ->
                setLoading(false)
                viewState.showGameState(state, true)
                stateHolder.setState(state, viewState)
                stateHolder.render(viewState)
            }, { error ->
                handleError(error) {
                    setLoading(false)
                    stateHolder.enableRender(viewState)
                }
            })
            .disposeOnDestroy()
    }

    fun toggleLocked() {
        // Input is enabled exactly when no request is pending; for example, it stays disabled
        // while a card play waits for its response.
        viewState.setInputEnabled(!loading)
    }

    fun showGameResultDialog(state: FenleliaState) {
        viewState.showFinishDialog(
                state.winSum,
                when (state.status) {
                    // Status 2 maps to WIN and 3 to LOSE, and any other status, such as 1, falls
                    // to DRAW; winSum is passed unchanged, so status 3 with winSum 0 gives a LOSE
                    // dialog showing 0.
                    2 -> ResultDialogHelper.ResultState.WIN
                    3 -> ResultDialogHelper.ResultState.LOSE
                    else -> ResultDialogHelper.ResultState.DRAW
                }
        )
    }

    // Returns the holder's current state to callers outside the presenter.
    fun getFenleliaState() = stateHolder.state
    
    //region Business logic
    private fun setLoading(loading: Boolean) {
        // Setting true only disables input; setting false only hides progress and leaves input as
        // it was.
        this.loading = loading

        when (loading) {
            true -> viewState.setInputEnabled(false)
            else -> viewState.hideProgress()
        }
    }

    // Used by makeAction and abandonAction. For any status other than 1, the app balance is set
    // from the state's accountId and balanceNew, so status 2 with balanceNew 150.0 calls
    // updateBalance(accountId, 150.0), and the state passes on unchanged.
    private fun gameStateMapper() = Function<FenleliaState, FenleliaState> { gameState ->
        if (gameState.status != 1) {
            balanceInteractor.updateBalance(gameState.accountId, gameState.balanceNew)
        }
        gameState
    }
    //endregion
}
