/*
 * Drives a one-row card game screen in which the player stakes a bet, picks cards by column and
 * position, and collects or loses. Every server call goes through the user token and the
 * repository, and each one returns a HiLoRoyalModel. That model becomes currentModel, and the view
 * is redrawn from it. currentModel and currentBet are shared by all flows, and the model's
 * numberOfAction is passed to the server as the game id. When the game becomes ready, the active
 * balance loads and an unfinished game is fetched once. A resumed game that is still in progress
 * is held in pendingAction until runPendingAction is called.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.ixtebex.actions.SortedGameTypesProvider
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView as GameView
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.repositories.HiloRoyalRepository as HiLoRoyalRepository
import game.factors.FactorsLimitsRepository
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import connection.ConnectionObserver
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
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
import resources.R
import currency.CurrencyInteractor
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * Adds game-specific play on top of NewLuckyWheelBonusPresenter, which supplies the bonus,
 * balance, connection and error-handling helpers used below.
 */
@InjectViewState
class HiLoRoyalPresenter(
    private val repository: HiLoRoyalRepository,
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
) : NewLuckyWheelBonusPresenter<GameView>(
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

    // Always true, so canStartGame below is also always true.
    override fun isResumeAllowed(): Boolean = true

    // A new game may start while resuming is allowed (as TordaLinPresenter's canStartGame).
    private val canStartGame: Boolean get() = isResumeAllowed()

    // Kept here and handed to the base, which shows the not-finished dialog only while allowed.
    private var isDialogAllowed: Boolean = false
        // The setter of an "is" property compiles to setDialogAllowed by default, which would
        // clash on the JVM with the base-class setDialogAllowed called inside it, so it is
        // renamed.
        @JvmName("keepDialogAllowed")
        set(value) {
            field = value
            setDialogAllowed(value)
        }

    // Latest model returned by the server, or null before the first response. Its numberOfAction
    // is sent as the game id, falling back to 1 when null.
    private var currentModel: HiLoRoyalModel? = null
    // Stays 0 until changeBet succeeds. startGame refuses a bet of 0 or less unless the bonus is a
    // free bet.
    private var currentBet: Float = 0.0f

    // Written through loadingSingle's callback, and checked so that getNotFinishedGame sends its
    // request only while it is false.
    private var isNotFinishedChecked: Boolean = false

    // A no-op by default. It is replaced only when a resumed game still has status 1.
    private var pendingAction: () -> Unit = {}

    // Resetting the game here only clears the current bonus.
    override fun resetGame() {
        resetCurrentBonus()
    }

    override fun updateSelectedBalance(selectedBalance: Balance, forceUpdate: Boolean) {
        super.updateSelectedBalance(selectedBalance, forceUpdate)
        // The view is cleared after the base class handles the balance switch, so no result from
        // the previous balance stays on screen.
        resetViewState()
    }

    override fun onConnectionChanged(connected: Boolean) {
        super.onConnectionChanged(connected)
        if (!connected)
            disableControls()
        else
            enableControls()
    }

    // If the balance is too small, the call returns without storing the bet. Otherwise the bet is
    // stored and a round starts at once.
    fun changeBet(bet: Float) {
        if (!hasEnoughBalance(bet)) return
        currentBet = bet
        startGame()
    }

    override fun onGameReady() {
        super.onGameReady()
        loadActiveBalance()
        // The balance is loaded before the unfinished-game check, which itself is skipped after
        // its first run.
        getNotFinishedGame()
    }

    private fun resetViewState() {
        viewState.resetLayout()
        viewState.clearResult()
        viewState.showProgress()
    }

    private fun startGame() {
        // For example, a bet of 0 with a FREE_BET bonus still starts a round, while a bet of 0
        // with any other bonus returns here.
        if (currentBet <= 0.0f && currentBonus.bonusType != BonusType.FREE_BET)
            return
        viewState.hideResult()
        viewState.lockControls()
        viewState.setCashOutEnabled(false)
        viewState.setPlayEnabled(false)
        // Resolves the active balance and then creates the game with the token. The result is
        // paired with that balance so the subscriber gets both the balance id and its currency
        // symbol.
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    repository.createGame(token, currentBet, balance.id, currentBonus)
                }.map { it to balance }
            }
            .doOnSuccess {
                // Runs in doOnSuccess, so the balance change is applied before the subscriber's
                // success callback.
                changeBalance(it.first.accountId, it.first.balanceNew)
            }
            .applySingleSchedulers()
            .doOnSubscribe {
                viewState.setCollectEnabled(false)
            }
            .subscribe({ (result, balance) ->
                updateDialogAllowed(result)
                // Receives the bet that was just placed, plus the account and new balance reported
                // by the server.
                updateBalanceWithBonus(balance, currentBet, result.accountId, result.balanceNew)
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                showBalanceResult(result, balance.currencySymbol)
            }, {
                viewState.showProgress()
                // Progress is shown again before the error is passed to onGameError.
                handleError(it, ::onGameError)
            }).disposeOnDestroy()
    }

    private fun showWinResult(result: HiLoRoyalModel, currency: String) {
        // The stake is taken from the server's betAmount, so a resumed game keeps its original bet
        // rather than the local one.
        currentBet = result.betAmount.toFloat()
        viewState.lockControls()
        showPlayMore(currency, currentBet)
        setModel(result)
        showBonusInfo(result.bonusInfo)
    }

    private fun showBalanceResult(result: HiLoRoyalModel, currency: String) {
        showPlayMore(currency, currentBet)
        setModel(result)
    }

    // Status 1 is an ongoing round. If numberOfAction is above 1, the winnings so far are shown
    // and cash-out is disabled; otherwise the first question is shown. Any other status ends the
    // round. Returns at once when no model exists.
    private fun updateGameState(state: Int, currency: String) {
        val result = currentModel ?: return
        when (state) {
            1 -> {
                if (result.numberOfAction > 1) {
                    viewState.showWinStatus(
                        stringsManager.format(
                            R.string.win_status,
                            "",
                            MoneyFormatter.formatAmount(result.winningAmount),
                            currency
                        )
                    )
                    viewState.showFinished()
                    viewState.setCashOutEnabled(false)
                } else {
                    viewState.showFirstQuestion(getFirstQuestionText())
                }
            }
            else -> {
                resetGame()
                subscribeScreenBalanceUpdates()
                // For example, status 3 with winningAmount 0 shows the lose state. Status 2 shows
                // the win amount, even when that amount is 0.
                if (state != 2 && !(result.winningAmount > 0.0f)) {
                    val loseText = getLoseStatusText()
                    viewState.showLoseStatus(loseText)
                    viewState.showGameLoseState()
                } else {
                    viewState.showWinAmount(result.winningAmount)
                }
                viewState.showProgress()
                onGameActionFinished()
                viewState.showFinished()
                viewState.showIdleState()
                // Cash-out is offered only when a positive bet exists; canStartGame is always true
                // here.
                viewState.setCashOutEnabled(currentBet > 0.0f && canStartGame)
                viewState.setCollectEnabled(false)
            }
        }
        // Runs after either branch, so controls enabled above are switched off again while
        // offline.
        if (!isConnected) disableControls()
    }

    private fun showPlayMore(currency: String, amount: Float) {
        viewState.showPlayMore(
            stringsManager.format(
                R.string.play_more,
                MoneyFormatter.formatAmount(floatToDouble(amount)),
                currency
            )
        )
    }

    private fun enableControls() {
        viewState.setSelectionEnabled(true)
        viewState.setPlayEnabled(true)
        // Collect is re-enabled only for a round that is still in progress (status 1).
        if (currentModel?.gameStatus == 1)
            viewState.setCollectEnabled(true)
    }

    private fun disableControls() {
        viewState.setSelectionEnabled(false)
        viewState.setPlayEnabled(false)
        viewState.setCollectEnabled(false)
    }

    private fun setModel(model: HiLoRoyalModel) {
        currentModel = model
        viewState.updateModel(model)
        // Every new model also marks a game action as started in the base class.
        onGameActionStarted()
    }

    private fun getCurrentWinning() {
        // Uses the model's numberOfAction as the id, or 1 when no model exists yet.
        val gameId = currentModel?.numberOfAction ?: 1
        viewState.setPlayEnabled(false)
        userManager.withTokenSingle { token ->
            repository.getCurrentWinning(token, gameId)
        }
            .doOnSuccess {
                changeBalance(it.accountId, it.balanceNew)
            }
            .flatMap { result ->
                balanceInteractor
                    .getBalanceById(result.accountId)
                    .map { result to it.currencySymbol }
            }
            .applySingleSchedulers()
            .doOnSubscribe {
                viewState.setCollectEnabled(false)
            }
            .subscribe({ (result, currency) ->
                updateDialogAllowed(result)
                // The model must be stored before updateGameState, which reads currentModel and
                // returns early when it is null.
                currentModel = result
                updateGameState(result.gameStatus, currency)
            }, {
                handleError(it, ::onGameError)
            }).disposeOnDestroy()
    }

    private fun getNotFinishedGame() {
        if (isNotFinishedChecked)
            return

        // Same id rule as getCurrentWinning.
        val gameId = currentModel?.numberOfAction ?: 1
        userManager
            .withTokenSingle { token ->
                repository.getNotFinishedGame(token, gameId)
            }
            .flatMap { result ->
                balanceInteractor
                    .getBalanceById(result.accountId)
                    .map { result to it.currencySymbol }
            }
            .applySingleSchedulers()
            .loadingSingle { isNotFinishedChecked = it }
            .doOnSubscribe {
                viewState.setCollectEnabled(false)
            }
            .subscribe({ (result, currency) ->
                updateDialogAllowed(result)
                // A game still in progress disables the bonus and waits. Its result is replayed
                // only when runPendingAction is called. Any other status is shown immediately.
                if (result.gameStatus == 1) {
                    setBonusActive(false)
                    viewState.showWaitingForResult()
                    viewState.setGameId(result.accountId)
                    pendingAction = {
                        showWinResult(result, currency)
                    }
                } else {
                    showWinResult(result, currency)
                }
            }, {
                // Errors are filtered through onThrowableNotFinishedGame rather than sent straight
                // to onGameError.
                handleError(it, ::onThrowableNotFinishedGame)
            }).disposeOnDestroy()
    }

    fun restartIfFinished() {
        val currentModel = currentModel
        // A new round starts only when there is no model or the last model is no longer in
        // progress (status 1).
        if (currentModel == null || currentModel.gameStatus != 1) {
            viewState.clearResult()
            startGame()
        }
    }

    fun continueGame() {
        viewState.setCollectEnabled(true)
        viewState.setPlayEnabled(true)
        // Inside the subscribe callback, "it" still refers to this model, because the inner lambda
        // names its own parameter currency.
        currentModel?.let {
            viewState.showBonusOnPlayMore(it)
            getActiveBalanceSingle()
                .map { it.currencySymbol }
                .applySingleSchedulers()
                .subscribe({ currency ->
                    updateGameState(it.gameStatus, currency)
                }, {
                    handleError(it)
                }).disposeOnDestroy()
        }
        // Runs even when there is no model, so the base class always sees the action end.
        onGameActionFinished()
    }

    override fun onBonusChanged(
        old: Bonus,
        new: Bonus
    ) {
        // The currency label is refreshed only when the old or the new bonus uses currency.
        if (old.bonusType.hasCurrency || new.bonusType.hasCurrency) {
            getActiveBalanceSingle()
                .map { it.currencySymbol }
                .applySingleSchedulers()
                .subscribe({
                    // For example, with bet 5 and a currency bonus now active, the play-more text
                    // shows 0; with bet 5 and no currency bonus, it shows 5.
                    if (currentBonus.bonusType.hasCurrency && currentBet > 0.0f)
                        showPlayMore(it, 0.0f)
                    else
                        showPlayMore(it, currentBet)
                }, {
                    handleError(it)
                }).disposeOnDestroy()
        }
    }

    fun makeAction(columnNum: Int, position: Int) {
        // Play stays disabled until a new model arrives. setModel does not re-enable it.
        viewState.setPlayEnabled(false)
        val gameId = currentModel?.numberOfAction ?: 1

        userManager.withTokenSingle { token ->
            repository.makeAction(token, gameId, columnNum, position)
        }
            .doOnSuccess {
                changeBalance(it.accountId, it.balanceNew)
            }
            .applySingleSchedulers()
            .doOnSubscribe {
                viewState.setCollectEnabled(false)
            }
            .subscribe({ result ->
                updateDialogAllowed(result)
                setModel(result)
            }, {
                handleError(it, ::onGameError)
            }
            )
            .disposeOnDestroy()
    }

    private fun getLoseStatusText(): String {
        return stringsManager.getString(R.string.game_lose_status)
    }

    private fun getFirstQuestionText(): String {
        return stringsManager.getString(R.string.hi_lo_royal_first_question)
    }

    private fun updateDialogAllowed(result: HiLoRoyalModel) {
        // The base class is told that the dialog is allowed only while the latest model has status
        // 1.
        isDialogAllowed = (result.gameStatus == 1)
    }

    private fun onThrowableNotFinishedGame(throwable: Throwable) {
        // A GamesServerException with code GameNotAvailable is treated as no unfinished game and
        // is ignored. Any other code, or a throwable with no such cause, goes to onGameError.
        val ex = ExceptionUtils.findCause(throwable, GamesServerException::class.java)
        ex?.let {
            if (it.errorCode != GamesErrorsCode.GameNotAvailable) {
                onGameError(throwable)
            }
        } ?: onGameError(throwable)
    }

    fun resetPresenterView() {
        // Clears the result, resets the layout and shows progress.
        resetViewState()
    }

    fun runPendingAction() {
        // Runs the stored resume callback. The callback stays stored, so a second call shows the
        // result again.
        pendingAction()
    }

    fun showCurrentWinning() {
        // Fetches the winnings from the server and then updates the game state from the returned
        // status.
        getCurrentWinning()
    }
}
