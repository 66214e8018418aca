/*
 * Drives a cell-picking bonus round against the server. When the game is ready it checks for a
 * round left active, makeBet starts a new round from the active balance, and makeAction sends each
 * chosen cell until the server reports a final status. Every request runs through the user token
 * wrapper, wraps the response in GetBonusResult, locks the view controls first and is disposed on
 * detach. gameId and sessionId carry the round between these calls and are cleared by resetGame.
 * Each response also sets whether the base presenter allows its dialog, which it does only while
 * the round is ACTIVE.
 */
package com.melvorix.torsaria.features.getbonus.presenters

import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bonus7.GetBonusResult
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.di.session.GetBonusRepository
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.NewYearBonusView
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import game.factors.FactorsLimitsRepository
import games.status.GameStatus
import connection.ConnectionObserver
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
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
import moxy.InjectViewState
import currency.CurrencyInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.net.UnknownHostException

@InjectViewState
class GetBonusPresenter(
    private val bonusRepository: GetBonusRepository,
    private val analytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    torsaRiaManager: TorsaRiaFilterInteractor,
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
) : NewLuckyWheelBonusPresenter<NewYearBonusView>(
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

    // Action number from the latest response, sent as the game id of the next makeAction;
    // resetGame sets it back to zero.
    private var gameId: Int = 0

    // Server game id of the current round, passed as the session argument of makeAction; only
    // loadActiveGame and makeBet set it, and resetGame empties it.
    private var sessionId = ""

    // After the base setup, binds the image loader and asks the server whether a round is still
    // active.
    override fun onGameReady() {
        super.onGameReady()
        viewState.bindImageLoader()
        loadActiveGame()
    }

    // When updateView is false, the default, an ACTIVE round raises the cancel dialog and its
    // result is kept for cancelPending. When it is true, the result is shown at once. If the
    // request is disposed before it ends, input is enabled again, because lockControls already
    // ran.
    fun loadActiveGame(updateView: Boolean = false) {
        viewState.lockControls()
        userManager.withTokenSingle { bonusRepository.getActiveGame(it) }
            .map { GetBonusResult(it) }
            .applySingleSchedulers()
            .doOnDispose { viewState.setInputEnabled(true) }
            .subscribe({
                updateActiveStatus(it)
                // An ACTIVE status means an unfinished round exists on the server; any other
                // status leaves nothing to resume.
                if (it.status == GameStatus.ACTIVE) {
                    setBonusActive(false)
                    if (!updateView) {
                        viewState.showCancelDialog()
                    } else {
                        viewState.onBonusResult(it)
                    }
                    // Both ids must be stored before any makeAction, because it sends them back to
                    // continue this round.
                    gameId = it.actionNumber
                    sessionId = it.gameId
                    viewState.setGameId(it.accountId)
                    showBonusInfo(it.bonusInfo)
                    // Captures this result so that a later cancelPending shows the same round on
                    // the view.
                    cancelCallback = { viewState.onBonusResult(it) }
                } else {
                    viewState.hideContent()
                    // No round runs: the bet panel, locked for the check, opens again for a new bet (the
                    // base screen's showProgress, which Get Bonus's hideContent calls and New Year Bonus's did not).
                    viewState.showProgress()
                }
            }, {
                // A failed check only hides the content and, unlike makeBet, does not route the
                // error to onGameError.
                handleError(it) { viewState.hideContent() }
            }).disposeOnDetach()
    }

    // Reads the active balance, then creates the game with that balance id and currentBonus. The
    // result is paired with the balance, so the subscriber gets both the round and the balance
    // that was charged.
    fun makeBet(betSum: Float) {
        // a pending bet value replaces the requested sum once
        val currentBet = if (pendingValue) {
            // Clearing the flag limits lastBet to this call. For example, with lastBet 5 and
            // betSum 10 this bet uses 5, and the next call uses its own sum.
            pendingValue = false
            lastBet
        } else {
            betSum
        }
        // A rejected amount returns before lockControls, so the controls are never locked for a
        // bet that was not sent.
        if (!checkBet(currentBet)) {
            return
        }
        viewState.lockControls()
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle { bonusRepository.createGame(it, currentBet, balance.id, currentBonus) }
                    .map { GetBonusResult(it) }
                    .map { it to balance }
            }
            .applySingleSchedulers()
            .subscribe({
                updateActiveStatus(it.first)
                // The balance is updated from the bet sum together with the account id and new
                // balance returned by the server.
                updateBalanceWithBonus(it.second, currentBet, it.first.accountId, it.first.newBalance)
                gameId = it.first.actionNumber
                sessionId = it.first.gameId
                viewState.onBonusResult(it.first)
            }, { handleError(it, ::onGameError) })
            .disposeOnDetach()
    }

    // Shows the given value as the changed bet and subscribes to screen balance updates.
    fun updateBonusAmount(balance: Float, id: Int) {
        viewState.onBetChanged(balance)
        subscribeScreenBalanceUpdates()
    }

    // Clears both ids after the base reset, so a later makeAction cannot send the ids of a
    // finished round.
    override fun resetGame() {
        super.resetGame()
        viewState.hideContent()
        gameId = 0
        sessionId = ""
    }

    override fun onGameError(error: Throwable) {
        // Only the error for playing the bonus with a non-primary account resets the round; every
        // error, this one included, then goes to handleThrowable.
        if (error is GamesServerException && error.errorCode == GamesErrorsCode.PlayBonusWithNonPrimaryAccount) {
            resetGame()
        }
        handleThrowable(error)
    }

    // Sends the picked cell with the stored gameId and sessionId while progress is shown. The
    // returned action number replaces gameId for the next pick, and sessionId stays unchanged.
    fun makeAction(cell: Int) {
        onGameActionStarted()
        viewState.lockControls()
        userManager
            .withTokenSingle { bonusRepository.makeAction(it, gameId, cell, sessionId) }
            .map { GetBonusResult(it) }
            .applySingleSchedulers()
            .loadingSingle { viewState.showProgress(it) }
            .subscribe({
                updateActiveStatus(it)
                changeBalance(it.accountId, it.newBalance)
                // Logged on every successful action, not only when the round ends.
                analytics.logGamePlayed(type.getGameId())
                gameId = it.actionNumber
                viewState.onBonusDismissed(it)
                // WON and DRAW show the win with its sums and coefficient, LOSE shows the loss,
                // and ACTIVE plays the end animation. Any other status returns with no further
                // view update, after the balance and analytics steps have already run.
                when (it.status) {
                    GameStatus.WON, GameStatus.DRAW -> {
                        viewState.onNotifyEmpty()
                        viewState.showBonusWin(
                            it.winSum,
                            it.betSum,
                            it.coeff,
                            currentBonus,
                            hasAvailableBonus()
                        )
                    }
                    GameStatus.LOSE -> {
                        viewState.onNotifyEmpty()
                        viewState.showAutoGameResult(it.betSum, currentBonus, hasAvailableBonus())
                    }
                    GameStatus.ACTIVE -> {
                        viewState.playEndAnimation()
                    }
                    else -> return@subscribe
                }
            }, {
                // On failure the game action is marked finished. The content is hidden unless the
                // error is an UnknownHostException, in which case it stays visible. The cell is
                // then marked as selected again, and the error goes to onGameError.
                handleError(it) { error ->
                    onGameActionFinished()
                    if (error !is UnknownHostException) {
                        viewState.hideContent()
                    }
                    viewState.setSelectedGift(cell)
                    onGameError(error)
                }
            })
            .disposeOnDetach()
    }

    // Set by loadActiveGame only when it finds an ACTIVE round; until then cancelPending does
    // nothing.
    private var cancelCallback: () -> Unit = {}

    fun cancelPending() {
        cancelCallback()
    }

    // When true, the next makeBet uses lastBet instead of its argument and clears this flag.
    private var pendingValue = false
    private var lastBet = 0f

    fun setPendingFlag(value: Boolean) {
        pendingValue = value
    }

    // Stores the amount for the next makeBet, but it is used only while the pending flag is set,
    // so setPendingFlag(true) is needed as well.
    fun setPendingValue(value: Float) {
        lastBet = value
    }

    // Every success handler calls this first, allowing the base presenter's dialog only while the
    // server reports the round as ACTIVE.
    private fun updateActiveStatus(result: GetBonusResult) {
        setDialogAllowed(result.status == GameStatus.ACTIVE)
    }
}
