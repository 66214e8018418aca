/*
 * Base presenter for casino game screens that tracks the selected balance, bet limits, connection
 * state and unfinished old-game flags, and decides when the view may take input. Two loading
 * counters drive input: request counts from applySchedulers feed viewReadySubject, counts from
 * increaseLoadingCount and decreaseLoadingCount feed loadingCounter and backgroundReadySubject,
 * and input is enabled only while both are at zero. Balances flow from balanceInteractor and
 * screenBalanceInteractor into activeItem and the view, and loadActiveBalance then fetches the
 * limits for that balance. On first attach the presenter subscribes to connectivity, selects the
 * game id, resets stored state and loads the active balance.
 */
package com.melvorix.torsaria.features.common.presenters.base

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.common.BaseGameView
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import app.bet2.Bonus
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import app.gameaction.GameActionType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse
import navigation.Screen
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameTypeUseCase
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import resources.StringRes
import app.rx.utils.DisposableProperty
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingCompletable
import app.rx.utils.retryCompletableWithDelay
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType

abstract class NewBaseCasinoPresenter<View : BaseGameView>(
    protected val userManager: UserManager,
    protected val factorsRepository: FactorsLimitsRepository,
    protected val stringsManager: StringFormatter,
    private val currencyInteractor: CurrencyInteractor,
    private val logManager: Logger2,
    protected val type: GameType,
    protected val router: NavigationRouter?,
    protected val balanceInteractor: BalanceInteractor,
    protected val screenBalanceInteractor: BalanceManager,
    protected val balanceType: BalanceType,
    private val gameTypeInteractor: GameTypeInteractor,
    private val setOldGameTypeUseCase: SetOldGameTypeUseCase,
    private val setBonusOldGameStatusUseCase: GameStateSetter,
    private val getBonusOldGameActivatedUseCase: BonusAvailability,
    private val addNewIdForOldGameUseCase: SelectOldGameUseCase,
    private val getBonusForOldGameUseCase: BonusReader,
    private val clearLocalDataSourceFromOldGameUseCase: ClearIxteBexUseCase,
    private val oldGameFinishStatusChangedUseCase: IxteBexFlagWriter,
    private val setBonusForOldGameUseCase: BonusSaver,
    private val setActiveBalanceForOldGameUseCase: SetOldBalanceUseCase,
    private val setAppBalanceForOldGameUseCase: UpdateOldBalanceUseCase,
    private val getAppBalanceForOldGameUseCase: GetOldBalanceUseCase,
    private val checkHaveNoFinishOldGameUseCase: IxteBexStateReader,
    private val getOldGameBonusAllowedScenario: GetOldGameBonusUseCase,
    private val needShowOldGameNotFinishedDialogUseCase: IxteBexEnabledReader,
    private val setShowOldGameIsNotFinishedDialogUseCase: IxteBexModeWriter,
    private val connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : BasePresenter<View>(errorHandler) {

    // Stored by checkBet even when the balance check then fails. The JVM setter is named
    // setCasinoBetValue.
    @set:JvmName("setCasinoBetValue") var bet = 0f
    // Holds the selected balance's id when that balance has a bonus, otherwise 0.
    private var bonusBalanceId = 0L
    // Minimum bet from the latest limits answer; getBetOrDefault falls back to it.
    private var lastSum = 0f

    // Current balance. getActiveBalanceSingle prefers it over the stored screen balance, and bet
    // checks and dialogs read it.
    protected var activeItem: Balance? = null

    // Starts false, so hasEnoughBalance rejects every bet until a connection state has been
    // applied.
    var connected: Boolean = false
        private set
    // Read when a delayed result fires, not when it is scheduled, to choose between showing now
    // and waiting for reattach.
    var delayEnabled = false
    // Lets onConnectionChanged run the restore path only after a real loss, not on the first
    // connected event.
    private var wasDisconnected = false
    // Set when a different balance is selected; showPendingWin consumes it once.
    private var needUpdateBalances = false
    // Returned by isResumeAllowed, which subclasses may override; it gates sound toggling and the
    // unfinished-game dialog path.
    private var resumeAllowed = false
    private var dialogAllowed = false

    // While STARTED, onGameActionRequested does not close the screen.
    private var gameActionState: GameActionType =
        GameActionType.GAME_ACTION_FINISHED

    // Both readiness subjects start true, so the combined input state has a value before any
    // counting.
    private val viewReadySubject = BehaviorSubject.createDefault(true)
    private val backgroundReadySubject = BehaviorSubject.createDefault(true)
    // Receives +1 and -1 deltas, not totals; the totals are built in init.
    private val dataLoadingCounter: PublishSubject<Int> = PublishSubject.create()
    private val viewLoadingCounter: PublishSubject<Int> = PublishSubject.create()
    private val loadingCounter: BehaviorSubject<Int> = BehaviorSubject.create()
    // Passed to the limits request in loadFactor.
    private var gameTypeId: Int = type.getGameId()
    // Last callback handed to showResult, kept so runAfterDelayCallback can replay it; a no-op
    // until then.
    private var afterDelayCallback: () -> Unit = {}
    private var resumeUpdateBalance by DisposableProperty(destroyDisposables)

    // Holds the wait-for-reattach subscription. resetGame disposes it so a pending result is not
    // shown after a reset.
    var attachDisposable by DisposableProperty(destroyDisposables)

    // Balance loads are numbered as they start (on any thread). An answer that comes after a later
    // load's answer was shown is neither shown nor saved, so the screen and the screen balance keep
    // the latest load's balance.
    private val balanceLoads = AtomicInteger()
    // Number of the load whose answer was last shown; starting at 0 lets the first answer through.
    private var shownBalanceLoad = 0

    init {
        // startWith(0) makes scan emit an initial total of 0. Example: two requests start, giving
        // totals 0, 1, 2 and readiness true, false, false, collapsed by distinctUntilChanged to
        // true, false; when both end the total is back to 0 and true is emitted.
        dataLoadingCounter.startWith(0)
            .scan(::sumCounts)
            .map(::isNoDataLoading)
            .distinctUntilChanged()
            .subscribe(viewReadySubject)

        // Unlike the data counter, the total itself is kept in loadingCounter so getLoadingCount
        // can read it.
        viewLoadingCounter.startWith(0)
            .scan(::sumChanges)
            .distinctUntilChanged()
            .subscribe(loadingCounter)

        loadingCounter.map(::isNoDataLoading)
            .distinctUntilChanged()
            .subscribe(backgroundReadySubject)

        // Emits once both subjects have values, which the defaults ensure at once. Other methods
        // also call setInputEnabled directly, so this only reasserts the state when readiness
        // changes.
        Observable.combineLatest(
            backgroundReadySubject,
            viewReadySubject,
            ::isReady
        )
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe(viewState::setInputEnabled, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    // Clears old-game local data and the screen balance before re-subscribing to the last screen
    // balance.
    private fun resetState() {
        clearLocalDataSourceFromOldGameUseCase()
        screenBalanceInteractor.clear()
        subscribeScreenBalance()
    }

    // Counts running requests so input stays blocked until all of them are done.
    protected fun <T> applySchedulers(): SingleTransformer<T, T> {
        // doFinally runs on success, error and disposal, so the count returns to zero even when a
        // request fails or is cancelled.
        return SingleTransformer { source: Single<T> ->
            source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dataLoadingCounter.onNext(1) }
                .doFinally { dataLoadingCounter.onNext(-1) }
        }
    }

    // Called with a balance id from loadActiveBalance; the id goes to getLimits together with the
    // token, user id and gameTypeId.
    protected fun loadFactor(coeff: Long): Single<FactorsResponse> =
        userManager.withUserIdSingle { token: String, userId: Long ->
            factorsRepository.getLimits(token, userId, coeff, gameTypeId)
        }
            .doOnSuccess { lastSum = it.min }
            .compose(applySchedulers())
            .applySingleSchedulers()

    fun runAfterDelayCallback() {
        afterDelayCallback()
    }

    // Subclasses overriding this should keep the reset, or the view stays in its pre-error state.
    protected open fun onGameError(error: Throwable) {
        handleThrowable(error)
        resetGame()
    }

    protected open fun setSelectedBalance(balance: Balance) {
        activeItem = balance
        screenBalanceInteractor.saveBalance(balanceType, balance)
    }

    // activeIdSingle uses Single.just, so the id compared is the one current when this method is
    // called. Example: active id 5, select 7: they differ, so the balance is saved, the bonus id
    // and flag are set, limits are reloaded and, with withRequest, onGameReady runs. Selecting 5
    // again only reassigns activeItem.
    open fun updateSelectedBalance(selectedBalance: Balance, withRequest: Boolean) {
        activeIdSingle()
            .onErrorReturn { 0L }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activeItem = selectedBalance
                val newId = selectedBalance.id
                if (it == null || newId != it) {
                    setSelectedBalance(selectedBalance)
                    bonusBalanceId =
                        if (selectedBalance.hasBonus) selectedBalance.id else 0L
                    // Set before loadActiveBalance so the limits answer shows the minimum through
                    // showPendingWin.
                    needUpdateBalances = true
                    loadActiveBalance()
                    if (withRequest) {
                        onGameReady()
                    }
                }
            }, Throwable::printStackTrace)
            .disposeOnDestroy()

        // The currency's decimal places are fetched on every call, even when the id did not change.
        currencyInteractor.getCurrency(selectedBalance.currencyId)
            .applySingleSchedulers()
            .subscribe({ viewState.showMultiplier(it.round) }, { error ->
                handleError(error) { error.printStackTrace() }
            })
            .disposeOnDestroy()
    }

    // Reloads after updating so the new value is shown and saved as the screen balance.
    fun changeBalance(balanceId: Long, value: Double) {
        balanceInteractor.updateBalance(balanceId, value)
        loadBalanceById(balanceId)
    }

    // Updates only; nothing is reloaded or shown.
    fun updateBalanceValue(balanceId: Long, value: Double) {
        balanceInteractor.updateBalance(balanceId, value)
    }

    fun loadBalanceById(balanceId: Long) {
        // Example: loads 1 and 2 start, and 2 answers first and sets shownBalanceLoad to 2; when 1
        // answers, 1 > 2 fails and it is dropped.
        val load = balanceLoads.incrementAndGet()
        balanceInteractor.loadBalance(balanceId)
            .applySingleSchedulers()
            .filter { load > shownBalanceLoad }
            .doOnSuccess { shownBalanceLoad = load }
            .doOnSuccess { screenBalanceInteractor.saveBalance(balanceType, it) }
            .subscribe(::showBalance, { handleError(it) { it.printStackTrace() } })
            .disposeOnDestroy()
    }

    fun getActiveBalanceSingle(): Single<Balance> {
        return activeItem?.let { Single.just(it) } ?: screenBalanceInteractor.getBalance(balanceType)
    }

    // The symbol is paired with the limits so both reach the view in one emission.
    open fun loadActiveBalance() {
        getActiveBalanceSingle().flatMap { balance ->
            loadFactor(balance.id).map { balance.currencySymbol to it }
        }
            .applySingleSchedulers()
            .subscribe({
                // Holds the balance's currency symbol.
                val accountName = it.first
                val betLimits = it.second
                viewState.showWinResult(
                    betLimits.max,
                    betLimits.min,
                    accountName,
                    type
                )
                showPendingWin(betLimits.min, accountName)
            }, { handleError(it) { it.printStackTrace() } })
            .disposeOnDetach()
    }

    // Clears the flag after showing, so later limit reloads do not show the minimum again.
    private fun showPendingWin(value: Float, currencySymbol: String) {
        if (needUpdateBalances) {
            viewState.showWinAmount(value, currencySymbol)
            needUpdateBalances = false
        }
    }

    fun subscribePrimaryBalance() {
        // first throws when no balance is primary, and that error only reaches printStackTrace.
        balanceInteractor.getBalances()
            .map { balances -> balances.first { it.isPrimary } }
            .applySingleSchedulers()
            .subscribe({ balance ->
                viewState.hideWinAmount()
                screenBalanceInteractor.saveBalance(balanceType, balance)
                // Passes true, so onGameReady runs if the primary id differs from the current one.
                updateSelectedBalance(balance, true)
            }, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    // Differs from subscribeScreenBalanceUpdates only in the flag passed to getBalance.
    fun subscribeToBalanceUpdates() {
        screenBalanceInteractor.getBalance(balanceType, true)
            .applySingleSchedulers()
            .subscribe(::showBalance, { handleError(it) { it.printStackTrace() } })
            .disposeOnDestroy()
    }

    // Besides showing it, stores the last screen balance as both old-game balances;
    // isBalanceChanged later compares against the app one.
    private fun subscribeScreenBalance() {
        screenBalanceInteractor.getLastBalance(balanceType)
            .applySingleSchedulers()
            .subscribe({ balance ->
                showBalance(balance)
                checkBonusAvailable(balance)
                setActiveBalanceForOldGameUseCase.setBalance(balance)
                setAppBalanceForOldGameUseCase.updateBalance(balance)
            }, Throwable::printStackTrace)
            .disposeOnDetach()
    }

    fun subscribeScreenBalanceUpdates() {
        screenBalanceInteractor.getBalance(balanceType, false)
            .applySingleSchedulers()
            .subscribe(::showBalance, { handleError(it) { it.printStackTrace() } })
            .disposeOnDestroy()
    }

    // Any balance shown also becomes activeItem, so later bet checks use it.
    open fun showBalance(balance: Balance) {
        activeItem = balance
        viewState.showGameInfo(balance)
    }

    private fun checkBonusAvailable(balance: Balance) {
        if (!balance.isAvailable) {
            viewState.resetGameField()
        }
    }

    // Subscribed once, from onFirstViewAttach.
    private fun subscribeToConnection() {
        connectionObserver.observeNetworkAvailability()
            .applyObservableSchedulers()
            .subscribe({ isConnected -> onConnectionChanged(isConnected) }, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    // Example: true first does nothing; false disables input and bonus and sets wasDisconnected; a
    // following true runs onConnectionRestored.
    open fun onConnectionChanged(connected: Boolean) {
        this.connected = connected
        if (connected && wasDisconnected) {
            onConnectionRestored()
        } else if (!connected) {
            wasDisconnected = true
            viewState.setBonusEnabled(false)
            viewState.setInputEnabled(false)
        }
    }

    // Re-enables input directly, whatever the loading counters hold.
    open fun onConnectionRestored() {
        loadActiveBalance()
        wasDisconnected = false
        viewState.setBonusEnabled(true)
        viewState.setInputEnabled(true)
    }

    // The dialog path needs a pending dialog, dialogAllowed and isResumeAllowed together;
    // otherwise the screen closes only when no action is running, and while one runs nothing
    // happens.
    fun onGameActionRequested() {
        if (needShowOldGameNotFinishedDialogUseCase.isPending() && dialogAllowed && isResumeAllowed()) {
            viewState.hideButtons()
        } else if (gameActionState != GameActionType.GAME_ACTION_STARTED) {
            closeGameScreen()
            onGameStateChanged()
        }
    }

    // Hook for subclasses, called after the screen is closed.
    open fun onGameStateChanged() {
    }

    // Sound is toggled only while isResumeAllowed is false: off when an action finishes, on when
    // one starts.
    open fun onGameActionFinished() {
        gameActionState = GameActionType.GAME_ACTION_FINISHED
        if (!isResumeAllowed()) {
            viewState.setSoundEnabled(false)
        }
    }

    fun onGameActionStarted() {
        gameActionState = GameActionType.GAME_ACTION_STARTED
        if (!isResumeAllowed()) {
            viewState.setSoundEnabled(true)
        }
    }

    // Does nothing when router is null.
    open fun closeGameScreen() {
        router?.closeAll()
    }

    open fun setBonusActive(showCaseDialog: Boolean) {
        oldGameFinishStatusChangedUseCase.setAllowed(showCaseDialog)
    }

    // When an unfinished old game exists and its currency symbol differs from the current one, the
    // screen balance is cleared and the stored app balance selected again; the flag is set either
    // way.
    fun checkOldGameBonus() {
        if (checkHaveNoFinishOldGameUseCase.isEnabled()) {
            if (isBalanceChanged()) {
                screenBalanceInteractor.clear()
                restoreSelectedBalance()
            }
            oldGameFinishStatusChangedUseCase.setAllowed(true)
        }
    }

    private fun restoreSelectedBalance() {
        val balance = getAppBalanceForOldGameUseCase.getBalance()
        if (balance != null) {
            viewState.hideWinAmount()
            updateSelectedBalance(balance, true)
        }
    }

    // True when there is no unfinished old game or its currency symbol matches the active one.
    fun checkOldGameBalance(): Boolean {
        return !checkHaveNoFinishOldGameUseCase.isEnabled() || !isBalanceChanged()
    }

    // A refusal locks the dialog; either answer closes the screen.
    fun onNotFinishedDialogAnswered(allowed: Boolean) {
        setShowOldGameIsNotFinishedDialogUseCase.setLocked(!allowed)
        closeGameScreen()
        onGameStateChanged()
    }

    // needChange is true only for non-bonus balances. Nothing is shown while activeItem is null.
    fun showNotEnoughCashError() {
        activeItem?.let { appBalance ->
            viewState.showGameOverDialog(
                error = stringsManager.getString(StringRes.error),
                errorMesage = stringsManager.getString(StringRes.not_enough_cash),
                id = appBalance.id,
                needChange = !appBalance.bonusType.isBonus
            )
        }
    }

    fun openBalanceTopUp() {
        activeItem?.let {
            viewState.navigateToGame(it.id, router)
        }
    }

    // Compares currency symbols only, and null matches null. Example: two different balances both
    // in the same symbol count as unchanged.
    private fun isBalanceChanged(): Boolean {
        return getAppBalanceForOldGameUseCase.getBalance()?.currencySymbol != activeItem?.currencySymbol
    }

    protected open fun onGameReady() {
    }

    // Runs on every attach, so the game type is set again each time.
    override fun attachView(view: View) {
        super.attachView(view)
        setOldGameTypeUseCase.setType(type)
        gameTypeInteractor.updateGameType(type)
        subscribeScreenBalanceUpdates()
    }

    fun putLoadingViews(loadingViews: Completable) {
        // getLoadingFirst runs alongside the given loading. Each failed attempt is logged in
        // doOnError; a failure after retryCompletableWithDelay gives up is handled once more, and
        // completion calls onGameReady.
        Completable.mergeArray(getLoadingFirst(), loadingViews)
            .doOnError {
                handleError(it) {
                    it.printStackTrace()
                    logManager.logError(it)
                }
            }
            .retryCompletableWithDelay("NewBaseCasinoPresenter#putLoadingViews", 5, 3L)
            .applyCompletableSchedulers()
            .loadingCompletable(this::onLoadingChanged)
            .subscribe({ onGameReady() }) {
                handleError(it) {
                    it.printStackTrace()
                    logManager.logError(it)
                }
            }
            .disposeOnDestroy()
    }

    // hasEnouth is true when the rounded money is below the sum. Example: money 9.99, sum 10 shows
    // the error and returns false; money 20, sum 10 returns the value of connected.
    open fun hasEnoughBalance(sum: Float): Boolean {
        val balance = activeItem ?: return false
        val hasEnouth = with(MoneyFormatter) { balance.money.round() } < sum
        if (hasEnouth) {
            showNotEnoughCashError()
        }

        return !hasEnouth && connected
    }

    // Disposing attachDisposable drops a result still waiting for reattach.
    open fun resetGame() {
        viewState.reset()
        viewState.showLoading()
        attachDisposable?.dispose()
    }

    // Yields 0 when no balance is active.
    fun activeIdSingle(): Single<Long> {
        return Single.just(activeItem?.id ?: 0)
    }

    fun applyGameBonus(gameBonus: Bonus) {
        setBonusForOldGameUseCase.saveBonus(gameBonus)
    }

    // Hook for subclasses; the default completes at once, so only the given views are awaited.
    protected open fun getLoadingFirst(): Completable {
        return Completable.complete()
    }

    open fun checkBet(sum: Float): Boolean {
        bet = sum
        return hasEnoughBalance(sum)
    }

    override fun onDestroy() {
        super.onDestroy()
        gameTypeInteractor.clearCache()
    }

    // Order: connectivity, then game selection, then reset of stored state, then the balance and
    // limits load.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToConnection()
        addNewIdForOldGameUseCase.selectGame(type.getGameId())
        resetState()
        loadActiveBalance()
    }

    // Resets only while the activated flag is set, then clears it so the reset happens once.
    override fun onViewReattached() {
        super.onViewReattached()
        if (getBonusOldGameActivatedUseCase.isAvailable) {
            resetGame()
            resetState()
            setBonusOldGameStatusUseCase.setEnabled(false)
        }
    }

    fun showWinWithDelay(
        winSum: Float,
        state: ResultState?,
        delay: Long,
        onAfterDelay: () -> Unit
    ) {
        // The delay runs on the main thread, so the branch reads delayEnabled there.
        Observable.just(winSum)
            .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                if (delayEnabled) {
                    showResultAfterAttach(winSum, state, delay, onAfterDelay)
                } else {
                    showResult(winSum, state, onAfterDelay)
                }
            }, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    // A null state falls back on the sum: 0f gives LOSE, any positive sum WIN.
    private fun showResult(winSum: Float, state: ResultState?, onAfterDelay: () -> Unit) {
        afterDelayCallback = onAfterDelay
        viewState.showBonusWinDialog(
            winSum,
            state ?: if (winSum > 0f) ResultState.WIN else ResultState.LOSE,
            onAfterDelay
        )
    }

    // Waits until this presenter's view is attached again before showing the result.
    private fun showResultAfterAttach(
        winSum: Float,
        state: ResultState?,
        delay: Long,
        onAfterDelay: () -> Unit
    ) {
        // Each attach event is delayed again; only an attached event for this presenter passes,
        // and the subscription is disposed after the first result so it shows once.
        attachDisposable = attachSubject
            .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { (attached, toAttached) -> attached && toAttached == this }
            .applyObservableSchedulers()
            .subscribe({
                showResult(winSum, state, onAfterDelay)
                attachDisposable?.dispose()
            }, Throwable::printStackTrace)
    }

    // Unlike onConnectionChanged, true does not restore anything or re-enable input.
    fun applyConnectionState(allowed: Boolean) {
        connected = allowed
        if (!allowed) {
            viewState.setInputEnabled(false)
            wasDisconnected = true
        }
    }

    fun setDialogAllowed(allowed: Boolean) {
        dialogAllowed = allowed
    }

    fun isGameActionStarted(): Boolean {
        return gameActionState == GameActionType.GAME_ACTION_STARTED
    }

    protected open fun onLoadingChanged(isLoading: Boolean) {
    }

    open fun increaseLoadingCount() {
        viewLoadingCounter.onNext(1)
    }

    open fun decreaseLoadingCount() {
        viewLoadingCounter.onNext(-1)
    }

    // Example: 5 returns 5; 0 or a negative value returns lastSum.
    fun getBetOrDefault(defaultValue: Float): Float {
        return if (defaultValue > 0) defaultValue else lastSum
    }

    fun openScreen(screen: Screen) {
        router?.navigateTo(screen)
    }

    protected open fun isResumeAllowed(): Boolean {
        return resumeAllowed
    }

    // The subject starts true, so the fallback is only a guard.
    protected fun isBackgroundReady(): Boolean = backgroundReadySubject.value ?: true

    protected fun getOldGameBonusAllowed(): Single<Boolean> {
        return getOldGameBonusAllowedScenario.isBonusAllowed(type)
    }

    // Total of increaseLoadingCount and decreaseLoadingCount calls; 0 before any value.
    protected fun getLoadingCount() = loadingCounter.value ?: 0

    private fun isReady(viewReady: Boolean, backgroundReady: Boolean) =
        viewReady && backgroundReady

    companion object {

        private fun sumCounts(
            count: Int,
            change: Int
        ) = count + change

        private fun sumChanges(
            count: Int,
            change: Int
        ) = count + change

        /**
         * Only exactly zero counts as idle; a negative total from surplus decreases also blocks
         * input.
         */
        private fun isNoDataLoading(count: Int) = count == 0
    }
}
