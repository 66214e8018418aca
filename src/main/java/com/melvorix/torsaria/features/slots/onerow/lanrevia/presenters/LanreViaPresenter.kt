/*
 * Runs a reel game against a remote repository and sends each result to LanreViaView. When the
 * game becomes ready, it asks the server for an unfinished round. It either restores that round at
 * once or, when the status is 1, blocks betting and keeps the restore in pendingAction until the
 * view calls cancelPendingAction. setBet starts a round with the active balance and the current
 * bonus. makeAction and refreshCurrentWinning then move the round on or read its winnings, and
 * each stores the returned model in gameState so the next request sends its numberOfAction.
 * showGameStatus uses the status to either keep the round going or close it, and connection
 * changes switch the controls on or off.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager as ScreenBalanceInteractor
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2 as ILogManager
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import game.factors.FactorsLimitsRepository as FactorsRepository
import gamecore.GameBonus
import app.bet2.GameTypeInteractor
import gamecore.StringsManager
import app.di.factory.TorsaRiaFilterInteractor as TorsaRiaManager
import app.bonuses2.BonusInteractor as LuckyWheelInteractor
import game.hilo.LanreViaModel
import moxy.InjectViewState
import oldgame.AddNewIdForOldGameUseCase
import oldgame.ClearLocalDataSourceFromOldGameUseCase
import oldgame.GetOldGameBonusAllowedScenario
import oldgame.IsBonusAccountUseCase
import oldgame.RemoveLastOldGameIdUseCase
import oldgame.RemoveOldGameIdUseCase
import ixtebex.SetOldGameTypeUseCase
import oldgamebalance.GetAppBalanceForOldGameUseCase
import oldgamebalance.SetActiveBalanceForOldGameUseCase
import oldgamebalance.SetAppBalanceForOldGameUseCase
import oldgamebonus.GetBonusForOldGameUseCase
import oldgamebonus.GetBonusOldGameActivatedUseCase
import oldgamebonus.SetBonusForOldGameUseCase
import oldgamebonus.SetBonusOldGameStatusUseCase
import oldgamestatus.CheckHaveNoFinishOldGameUseCase
import oldgamestatus.NeedShowOldGameNotFinishedDialogUseCase
import oldgamestatus.OldGameFinishStatusChangedUseCase
import oldgamestatus.SetShowOldGameIsNotFinishedDialogUseCase
import org.melvorix.ui_common.router.RouterApi as AppScreensProvider
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import promo.GetPromoItemsSingleUseCase
import app.service.lanrevia.LanreViaRepository
import resources.R
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher
import types.OneXGamesType
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaView

/**
 * Moxy presenter whose viewState calls reach LanreViaView. Only repository and torsaRiaAnalytics
 * are kept as fields here; every other constructor argument goes straight to
 * NewLuckyWheelBonusPresenter.
 */
@InjectViewState
class LanreViaPresenter(
        private val repository: LanreViaRepository,
        private val torsaRiaAnalytics: OneXGamesAnalytics,
        appScreensProvider: AppScreensProvider,
        luckyWheelInteractor: LuckyWheelInteractor,
        torsaRiaManager: TorsaRiaManager,
        userManager: UserManager,
        factorsRepository: FactorsRepository,
        stringsManager: StringsManager,
        logManager: ILogManager,
        type: OneXGamesType, router: NavigationRouter,
        balanceInteractor: BalanceInteractor,
        screenBalanceInteractor: ScreenBalanceInteractor,
        currencyInteractor: CurrencyInteractor,
        balanceType: BalanceType,
        gameTypeInteractor: GameTypeInteractor,
        getBonusForOldGameUseCase: GetBonusForOldGameUseCase,
        removeOldGameIdUseCase: RemoveOldGameIdUseCase,
        removeLastOldGameIdUseCase: RemoveLastOldGameIdUseCase,
        setOldGameTypeUseCase: SetOldGameTypeUseCase,
        setBonusOldGameStatusUseCase: SetBonusOldGameStatusUseCase,
        getBonusOldGameActivatedUseCase: GetBonusOldGameActivatedUseCase,
        addNewIdForOldGameUseCase: AddNewIdForOldGameUseCase,
        clearLocalDataSourceFromOldGameUseCase: ClearLocalDataSourceFromOldGameUseCase,
        oldGameFinishStatusChangedUseCase: OldGameFinishStatusChangedUseCase,
        setBonusForOldGameUseCase: SetBonusForOldGameUseCase,
        setActiveBalanceForOldGameUseCase: SetActiveBalanceForOldGameUseCase,
        setAppBalanceForOldGameUseCase: SetAppBalanceForOldGameUseCase,
        getAppBalanceForOldGameUseCase: GetAppBalanceForOldGameUseCase,
        checkHaveNoFinishOldGameUseCase: CheckHaveNoFinishOldGameUseCase,
        getOldGameBonusAllowedScenario: GetOldGameBonusAllowedScenario,
        needShowOldGameNotFinishedDialogUseCase: NeedShowOldGameNotFinishedDialogUseCase,
        setShowOldGameIsNotFinishedDialogUseCase: SetShowOldGameIsNotFinishedDialogUseCase,
        getPromoItemsSingleUseCase: GetPromoItemsSingleUseCase,
        isBonusAccountUseCase: IsBonusAccountUseCase,
        connectionObserver: ConnectionObserver,
        errorHandler: ErrorHandler
) : NewLuckyWheelBonusPresenter<LanreViaView>(
        luckyWheelInteractor, torsaRiaManager, appScreensProvider, userManager,
        factorsRepository, stringsManager, logManager, type, router, balanceInteractor,
        screenBalanceInteractor, currencyInteractor, balanceType, gameTypeInteractor,
        getBonusForOldGameUseCase, removeOldGameIdUseCase, removeLastOldGameIdUseCase,
        getPromoItemsSingleUseCase, isBonusAccountUseCase, setOldGameTypeUseCase,
        setBonusOldGameStatusUseCase, getBonusOldGameActivatedUseCase,
        addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase,
        oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase,
        setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase,
        getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase,
        getOldGameBonusAllowedScenario, needShowOldGameNotFinishedDialogUseCase,
        setShowOldGameIsNotFinishedDialogUseCase, connectionObserver, errorHandler
) {

    // Last model returned by the server. While it is null, every request sends action number 1,
    // and handlers that use `?.let` on it skip their work.
    private var gameState: LanreViaModel? = null

    // Set while the not finished game request is running
    private var dialogConfirmed: Boolean = false

    // Fixed at true, so isResumeAllowed and canStartGame both return true, and spin enabling in
    // showGameStatus then depends only on bet > 0.
    private val bonusAvailable = true

    // Restores a not finished game once the user confirms it
    private var pendingAction: () -> Unit = {}

    // The base readiness step and prepareGame run before the unfinished-round lookup, so any
    // restored state is drawn after them.
    override fun onGameReady() {
        super.onGameReady()
        prepareGame()
        getNotFinishedGame()
    }

    private fun getNotFinishedGame() {
        // Skipping while dialogConfirmed is set stops a second lookup from starting on top of one
        // already running.
        if (!dialogConfirmed) {
            val actionNumber = gameState?.numberOfAction ?: 1
            // The token-scoped request is followed by a balance load for the model's accountId,
            // only to pair the model with that balance's currency symbol.
            userManager.withTokenSingle { token -> repository.getNotFinishedGame(token, actionNumber) }
                    .flatMap { model ->
                        balanceInteractor.loadBalance(model.accountId)
                                .map { model to it.currencySymbol }
                    }
                    .applySingleSchedulers()
                    .setStartTerminateWatcher { dialogConfirmed = it }
                    .doOnSubscribe { viewState.setAutoSpinEnabled(false) }
                    .subscribe({ (model, symbol) ->
                        setFinishedState(model)
                        // A round in progress disables betting, shows the dialog for its account,
                        // and stores the restore in pendingAction; any other status restores
                        // immediately.
                        if (model.gameStatus == 1) {
                            setBetEnabled(false)
                            viewState.showNotFinishedGameState()
                            viewState.showNotFinishedGameDialog(model.accountId)
                            pendingAction = { restoreNotFinishedGame(model, symbol) }
                        } else {
                            restoreNotFinishedGame(model, symbol)
                        }
                    }, { handleError(it, ::onThrowableNotFinishedGame) })
                    .disposeOnDestroy()
        }
    }

    // bet must be set from betSum before showPlayMoreMessage, because that message reads bet as
    // its default amount. For example, a betSum of 5 shows a play-more message for 5, not for the
    // old bet.
    private fun restoreNotFinishedGame(model: LanreViaModel, symbol: String) {
        bet = model.betSum.toFloat()
        viewState.lockControls()
        showPlayMoreMessage(symbol)
        updateModel(model)
        updateBonus(model.bonusInfo)
    }

    // Sends the chosen column and choice with the current action number. The money update in
    // doOnSuccess runs upstream of applySingleSchedulers and before the view callback, and
    // failures go to onGameError.
    fun makeAction(columnNumber: Int, chooseNumber: Int) {
        viewState.setFastModeEnabled(false)
        val actionNumber = gameState?.numberOfAction ?: 1
        userManager.withTokenSingle { token ->
            repository.makeAction(token, actionNumber, columnNumber, chooseNumber)
        }
                .doOnSuccess { model -> balanceInteractor.updateMoney(model.accountId, model.balanceNew) }
                .applySingleSchedulers()
                .doOnSubscribe { viewState.setAutoSpinEnabled(false) }
                .subscribe({ model ->
                    setFinishedState(model)
                    updateModel(model)
                }, { handleError(it, ::onGameError) })
                .disposeOnDestroy()
    }

    // When hasEnoughBalance fails, the previous bet is kept and no round starts.
    fun setBet(bet: Float) {
        if (!hasEnoughBalance(bet)) {
            return
        }
        this.bet = bet
        startGame()
    }

    // Spin, fast mode and the controls are locked before the request, so the user cannot start a
    // second round while this one is loading.
    private fun startGame() {
        viewState.showSpinFinished()
        viewState.lockControls()
        viewState.setSpinEnabled(false)
        viewState.setFastModeEnabled(false)
        // The game request uses the active balance's id and currentBonus, and the result is paired
        // with that balance so the success handler can use its currency symbol.
        getActiveBalanceSingle()
                .flatMap { balance ->
                    userManager.withTokenSingle { token ->
                        repository.makeGame(token, bet, balance.id, currentBonus)
                    }
                            .map { it to balance }
                }
                .doOnSuccess { (model, _) -> changeBalance(model.accountId, model.balanceNew) }
                .applySingleSchedulers()
                .doOnSubscribe { viewState.setAutoSpinEnabled(false) }
                .subscribe({ (model, balance) ->
                    setFinishedState(model)
                    // Uses the bet and the server's new balance for the account the round was
                    // played on. The game-played event is logged only after this succeeds.
                    updateBalanceAfterBet(balance, bet, model.accountId, model.balanceNew)
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    showGameStarted(model, balance.currencySymbol)
                }, { handleError(it, ::onGameError) })
                .disposeOnDestroy()
    }

    private fun showGameStarted(model: LanreViaModel, symbol: String) {
        showPlayMoreMessage(symbol)
        updateModel(model)
    }

    // Stores the model and draws its win line. getCurrentWinning assigns gameState directly
    // instead, so it skips showWinLine and onGameActionStarted.
    private fun updateModel(model: LanreViaModel) {
        gameState = model
        viewState.showWinLine(model)
        onGameActionStarted()
    }

    // Updates the money for the account, then reloads that balance only for its currency symbol.
    // It then hands the returned status to showGameStatus.
    private fun getCurrentWinning() {
        val actionNumber = gameState?.numberOfAction ?: 1
        viewState.setFastModeEnabled(false)
        userManager.withTokenSingle { token -> repository.getCurrentWin(token, actionNumber) }
                .doOnSuccess { model -> balanceInteractor.updateMoney(model.accountId, model.balanceNew) }
                .flatMap { model ->
                    balanceInteractor.loadBalance(model.accountId)
                            .map { model to it.currencySymbol }
                }
                .applySingleSchedulers()
                .doOnSubscribe { viewState.setAutoSpinEnabled(false) }
                .subscribe({ (model, symbol) ->
                    setFinishedState(model)
                    gameState = model
                    showGameStatus(model.gameStatus, symbol)
                }, { handleError(it, ::onGameError) })
                .disposeOnDestroy()
    }

    // After the base switch, the screen is cleared only when a round exists and is not in
    // progress. A status-1 round stays on screen, and nothing is reset while gameState is null.
    override fun updateSelectedBalance(selectedBalance: Balance, save: Boolean) {
        super.updateSelectedBalance(selectedBalance, save)

        gameState?.let {
            if (it.gameStatus != 1) {
                resetState()
            }
        }
    }

    fun continueGame() {
        // Also true when gameState is null, since null != 1, so the first call with no model
        // starts a new round with the current bet.
        if (gameState?.gameStatus != 1) {
            viewState.resetReels()
            startGame()
        }
    }

    // Autospin and fast mode are turned back on first. onGameActionFinished runs even when there
    // is no model to show.
    fun showPlayMore() {
        viewState.setAutoSpinEnabled(true)
        viewState.setFastModeEnabled(true)
        gameState?.let { model ->
            viewState.showGameMode(model)
            getActiveBalanceSingle()
                    .map { simpleBalance -> simpleBalance.currencySymbol }
                    .applySingleSchedulers()
                    .subscribe({ symbol -> showGameStatus(model.gameStatus, symbol) }, ::handleError)
                    .disposeOnDestroy()
        }
        onGameActionFinished()
    }

    override fun onBonusChanged(old: GameBonus, new: GameBonus) {
        // Acts only when a free-bet bonus is involved on either side. For example, with bet 10 and
        // a free bet now active the message shows 0, and switching back to a normal bonus shows 10
        // again.
        if (old.bonusType.isFreeBetBonus() || new.bonusType.isFreeBetBonus()) {
            getActiveBalanceSingle()
                    .map { simpleBalance -> simpleBalance.currencySymbol }
                    .applySingleSchedulers()
                    .subscribe({ symbol ->
                        if (currentBonus.bonusType.isFreeBetBonus() && bet > 0) {
                            showPlayMoreMessage(symbol, 0f)
                        } else {
                            showPlayMoreMessage(symbol)
                        }
                    }, ::handleError)
                    .disposeOnDestroy()
        }
    }

    fun resetViews() {
        resetState()
    }

    // Clears only the view; gameState and bet are kept.
    private fun resetState() {
        viewState.hideWinLine()
        viewState.resetReels()
        viewState.hideLoading()
    }

    // Called by showGameStatus when a round ends, so the bonus does not carry over into the next
    // round.
    override fun resetGame() {
        resetCurrentBonus()
    }

    // A GameNotAvailable server code is swallowed. Any other code, or a null result from
    // findCause, goes to onGameError.
    private fun onThrowableNotFinishedGame(error: Throwable) {
        ExceptionUtils.findCause(error, GamesServerException::class.java)?.let {
            if (it.errorCode != GamesErrorsCode.GameNotAvailable) {
                onGameError(error)
            }
        } ?: onGameError(error)
    }

    // Game status 1 means the game is still in progress
    private fun showGameStatus(gameStatus: Int, symbol: String) {
        // Amounts and action count come from gameState, while the branch depends on the gameStatus
        // argument.
        val model = gameState ?: return
        if (gameStatus == 1) {
            // After the first action the winnings so far are shown and spin stays off. On the
            // first action only the opening question appears.
            if (model.numberOfAction > 1) {
                viewState.showWinMessage(
                        stringsManager.format(
                                R.string.win_status,
                                "",
                                MoneyFormatter.formatAmount(model.winningAmount),
                                symbol
                        )
                )
                viewState.showSpinStarted()
                viewState.setSpinEnabled(false)
            } else {
                viewState.showQuestion(getFirstQuestion())
            }
        } else {
            // Ending a round resets the bonus and resubscribes to balance updates. Status 2 shows
            // winningAmount even when it is 0, while any other ending status shows it only when it
            // is above zero. For example, status 3 with 0.0 shows the lose message and the
            // finished state.
            with(model) {
                resetGame()
                subscribeScreenBalanceUpdates()
                when (gameStatus) {
                    2 -> {
                        viewState.showBet(winningAmount)
                    }
                    else -> {
                        if (winningAmount > 0.0) {
                            viewState.showBet(winningAmount)
                        } else {
                            viewState.showErrorMessage(getLoseStatus())
                            viewState.showGameFinished()
                        }
                    }
                }
            }
            viewState.hideLoading()
            onGameActionFinished()
            viewState.showSpinStarted()
            viewState.showError()
            // Because canStartGame returns true, this enables spin whenever a bet above zero is
            // set.
            viewState.setSpinEnabled(bet > 0 && canStartGame())
            viewState.setAutoSpinEnabled(false)
            viewState.disableBonusButton()
        }
        // Runs after either branch, so while offline it overrides any controls the branch just
        // enabled.
        if (!isConnected) {
            disableControls()
        }
    }

    // Autospin comes back only for a round still in progress; a finished or missing round leaves
    // it as it was.
    private fun enableControls() {
        viewState.setLoadingVisible(true)
        viewState.setFastModeEnabled(true)
        gameState?.let { model ->
            if (model.gameStatus == 1) {
                viewState.setAutoSpinEnabled(true)
            }
        }
    }

    private fun disableControls() {
        viewState.setLoadingVisible(false)
        viewState.setFastModeEnabled(false)
        viewState.setAutoSpinEnabled(false)
    }

    // The default is read at call time, so it reflects whatever bet holds when the message is
    // built.
    private fun showPlayMoreMessage(symbol: String, value: Float = bet) {
        viewState.showPlayMore(
                stringsManager.format(
                        R.string.play_more,
                        MoneyFormatter.formatAmount(floatToDouble(value)),
                        symbol
                )
        )
    }

    private fun getLoseStatus(): String {
        return stringsManager.getString(R.string.game_lose_status)
    }

    private fun getFirstQuestion(): String {
        return stringsManager.getString(R.string.hi_lo_triple_first_question)
    }

    // The base class handles the change first, then this game's own controls follow the new state.
    override fun onConnectionChanged(connected: Boolean) {
        super.onConnectionChanged(connected)
        if (!connected) {
            disableControls()
        } else {
            enableControls()
        }
    }

    // Runs whatever was stored last. Before any unfinished round has been found, this is the
    // initial no-op.
    fun cancelPendingAction() {
        pendingAction()
    }

    // Public entry to the current-winnings request, which also ends the round on screen when the
    // status is no longer 1.
    fun refreshCurrentWinning() {
        getCurrentWinning()
    }

    override fun isResumeAllowed(): Boolean {
        return bonusAvailable
    }

    // A new game may start while resuming is allowed (as TordaLinPresenter's canStartGame).
    private fun canStartGame() = isResumeAllowed()

    // Every server success handler calls this before any view update, so the bonus is marked
    // active only while the returned status is 1.
    private fun setFinishedState(model: LanreViaModel) {
        setBonusActive(model.gameStatus == 1)
    }

    companion object
}
