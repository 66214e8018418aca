/*
 * Presents a dice-style game whose bets carry a chance and a from/to range: it loads the player's
 * game balance, moves money in and out of it, and runs single rounds or timed auto-play series
 * against BranoDexRepository. Every server call first gets a token through
 * userManager.withTokenSingle. When the response has a currency id, the id is turned into a
 * currency name through currencyInteractor before the view is updated. userInfo holds the latest
 * balance snapshot, which the bet limits and the auto-play stop rules read, while currentBalance
 * holds the bet request reused across one auto-play series. An auto-play series is a loop:
 * autoPlayCountSubject emits the remaining count, the chain plays one round and adjusts the bet,
 * then emits the next count until it reaches zero or subscription is disposed.
 */
package com.melvorix.torsaria.features.branodex.presenters

import analytics.OneXGamesAnalytics
import common.model.GameInfo
import common.model.defaultString
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import balancemodel.RefreshType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.doubleToFloat
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.branodex.BranoDexGameView
import com.melvorix.torsaria.features.branodex.code
import com.melvorix.torsaria.features.branodex.getDecreaseBet
import com.melvorix.torsaria.features.branodex.getDecreaseBetCondition
import com.melvorix.torsaria.features.branodex.getIncreaseBet
import com.melvorix.torsaria.features.branodex.getIncreaseBetCondition
import com.melvorix.torsaria.features.branodex.getKeepBet
import com.melvorix.torsaria.features.branodex.getLoseCase
import com.melvorix.torsaria.features.branodex.getStopGame
import com.melvorix.torsaria.features.branodex.getWinCase
import com.melvorix.torsaria.features.branodex.isSuccessful
import com.melvorix.torsaria.features.branodex.limit
import com.melvorix.torsaria.features.branodex.log
import com.melvorix.torsaria.features.branodex.message
import com.melvorix.torsaria.features.branodex.primaryBalance
import com.melvorix.torsaria.features.branodex.result
import com.melvorix.torsaria.features.branodex.userInfo
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.model.Currency
import currency.CurrencyInteractor
import errors.ResourceError
import app.errors2.MessageError as StatusCodeError
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import gamemodel.BetRequest
import gamemodel.BetResultSingle
import gamemodel.UserInfoResponse as DiceBetResponse
import gamemodel.PlayCase
import gamemodel.PlaySettingsBehaviour
import gamemodel.SimpleRequest
import gamemodel.SumRequest
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.bonuses2.BonusInteractor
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
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.branodex.BranoDexRepository
import resources.StringRes
import app.rx.utils.DisposableProperty
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.utils.retryWithDelay
import java.util.concurrent.TimeUnit

@InjectViewState
class BranoDexPresenter(
    private val repository: BranoDexRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: UserManager,
    private val appSettingsManager: GameInfo,
    private val logManager: Logger2,
    private val currencyInteractor: CurrencyInteractor,
    private val appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    factors: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    type: GameType,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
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
) : NewLuckyWheelBonusPresenter<BranoDexGameView>(luckyWheelInteractor,
    torsaRiaManager,
    appScreensProvider,
    userManager,
    factors,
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

    // Handler on the main looper, created on first use; it reaches the UI from callbacks that run
    // after RxJava delay operators, which use the computation scheduler by default.
    private val mainHandler by lazy(MainHandlerProvider)
    // Current auto-play chain; disposing it ends the series and, through doOnDispose, resets the
    // controls and the reused request.
    private var subscription: Disposable? by DisposableProperty(viewDisposables)
    // Latest balance snapshot from the server; null until loadUserInfo succeeds, and null again
    // after onDestroy.
    private var userInfo: DiceBetResponse.UserInfo? = null
    // Bet request reused by every round of one auto-play series; applyPlayOutcome changes its sum
    // between rounds and finishAutoPlayState clears it. It is volatile because it is written and
    // read from different schedulers.
    @Volatile
    private var currentBalance: BetRequest? = null
    // Rounds still to play; handleAutoPlayCount decrements it after a delay, so it is also touched
    // off the main thread.
    @Volatile
    private var autoPlayCount = 0
    // Starting stake of the series, restored whenever a case asks to keep the bet.
    private var currentFactor = .0
    // Drives the auto-play loop, and each emitted value starts one round. A PublishSubject only
    // delivers to current subscribers, so the chain must be subscribed before the first onNext.
    private val autoPlayCountSubject = PublishSubject.create<Int>()

    // Upper bound for manual bets; it is 0 while userInfo is not loaded, so every manual amount
    // fails the check until then.
    val maxBetAmount: Double
        get() = userInfo?.moneyBalance ?: .0

    // Requests the player's game info and stores it in userInfo, maps its currency id to a
    // currency name (the default string when the id is null) and shows both, toggling progress
    // through ShowProgressLoadUserInfoAdapter. Failures are handled and logged, retried through
    // retryWithDelay, and finally passed to handleUserInfoError.
    fun loadUserInfo() {
        userManager.withTokenSingle { token ->
            repository.requestUserInfo(
                token,
                SimpleRequest(
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getLeagueName()
                )
            )
        }
            .map { userInfoDiceResponse -> userInfoDiceResponse.userInfo }
            .doOnSuccess { userInfo = it }
            .flatMap {
                val moneyBalanceCurrencyId = userInfo?.currencyId
                if (moneyBalanceCurrencyId == null) {
                    Single.just(String.defaultString())
                } else {
                    currencyInteractor.getCurrency(moneyBalanceCurrencyId)
                        .map(::getCurrencyForUserInfo)
                }
            }
            .applySingleSchedulers()
            .doOnSuccess { currencyCode ->
                viewState.updateUserInfo(userInfo, currencyCode)
            }
            .loadingSingle(ShowProgressLoadUserInfoAdapter(viewState))
            .ignoreElement()
            .doOnError { throwable ->
                handleError(throwable) { error ->
                    error.printStackTrace()
                    logManager.logError(error)
                }
            }
            .retryWithDelay("ProbablyFairPresenter#loadUserInfo", 5, 3L)
            .subscribe(
                {
                    // Hides the progress once the whole chain has completed.
                    viewState.showProgress(false)
                },
                ::handleUserInfoError
            )
            .disposeOnDetach()
    }

    // A manual bet is checked against maxBetAmount and sent as a pay-out; any other bet is checked
    // against the primary balance's limit and sent as a pay-in. Example: with a game balance of
    // 50, a manual sum of 50 passes, while 50.01 or 0 fails with error_check_input.
    fun makeBet(isManual: Boolean, sum: Double) {
        if (isManual) {
            if (sum > 0 && sum <= maxBetAmount) {
                payOut(sum)
            } else {
                handleError(ResourceError(StringRes.error_check_input))
            }
        } else {
            balanceInteractor
                .primaryBalance()
                .applySingleSchedulers()
                .subscribe(
                    { balance ->
                        checkPayInLimit(sum, balance)
                    },
                    ::handleError
                )
                .disposeOnDestroy()
        }
    }

    // Sends a pay-in of sum and pairs the reply with its currency name; handlePayInResult then
    // updates the balance and the view, and ShowProgressPayInAdapter drives the progress.
    private fun payIn(sum: Double) {
        userManager.withTokenSingle { token ->
            repository.requestPayIn(
                token,
                SumRequest(
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getLeagueName(),
                    sum
                )
            )
        }
            .flatMap(::attachCurrencyToPayInResponse)
            .applySingleSchedulers()
            .doOnSuccess(::handlePayInResult)
            .loadingSingle(ShowProgressPayInAdapter(viewState))
            .subscribe(
                { result ->
                    ignorePayInResult(result)
                },
                ::handleError
            )
            .disposeOnDetach()
    }


    // Sends a pay-out of sum; it has the same flow as payIn but uses the pay-out handler and
    // progress adapter.
    private fun payOut(sum: Double) {
        userManager.withTokenSingle { token ->
            repository.requestPayOut(
                token,
                SumRequest(
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getLeagueName(),
                    sum
                )
            )
        }
            .flatMap(::attachCurrencyToPayOutResponse)
            .applySingleSchedulers()
            .doOnSuccess(::handlePayOutResult)
            .loadingSingle(ShowProgressPayOutAdapter(viewState))
            .subscribe(
                { result ->
                    ignorePayOutResult(result)
                },
                ::handleError
            )
            .disposeOnDetach()
    }


    // Plays one round with the given range, chance and stake, sending the stored nextResultMd5
    // with it. The response is held for one second before the currency lookup and display.
    // doOnTerminate re-enables the controls after success and failure alike, and errors reach the
    // view through handlePlayError while the subscriber only prints them.
    fun play(from: Double, to: Double, chance: Double, sum: Float) {
        userManager.withTokenSingle { token ->
            repository.requestPlay(
                token,
                BetRequest(
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getLeagueName(),
                    BetRequest.BetCondition(
                        chance,
                        from,
                        to
                    ),
                    sum,
                    userInfo?.nextResultMd5
                )
            )
        }
            .delay(1, TimeUnit.SECONDS)
            .flatMap(::attachCurrencyToPlayResponse)
            .applySingleSchedulers()
            .doOnSuccess(::handlePlayResult)
            .doOnError(::handlePlayError)
            .doOnTerminate(::scheduleGameReady)
            .subscribe(
                { result ->
                    ignorePlayResult(result)
                },
                Throwable::printStackTrace
            )
            .disposeOnDetach()
    }

    // Sets up and starts an auto-play series. For each round the chain shows a tick on the main
    // thread, sends the request on the io scheduler and waits a second. It then attaches the
    // currency and applies the result and the win or lose case on the main thread. After another
    // second it counts down, which emits the next round. switchMapSingle drops a pending currency
    // lookup when a newer response arrives.
    fun startAutoPlay(
        from: Double,
        to: Double,
        chance: Double,
        sum: Float,
        settings: PlaySettingsBehaviour
    ) {
        // Remembered so that a keep-bet case can later restore the original stake.
        currentFactor = sum.toDouble()
        subscription = autoPlayCountSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::showAutoPlayTick)
            .observeOn(Schedulers.io())
            .flatMapSingle { createAutoPlayRequest(chance, from, to, sum) }
            .delay(1, TimeUnit.SECONDS)
            .switchMapSingle(::attachCurrencyToAutoPlayResponse)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::handleAutoPlayResult)
            .doOnNext { handleAutoPlayStep(it, settings) }
            .delay(1, TimeUnit.SECONDS)
            .doOnNext(::handleAutoPlayCount)
            .doOnError(::handleAutoPlayError)
            .doOnDispose(::scheduleFinish)
            .subscribe({ logGameFinished(it) }, Throwable::printStackTrace)
        // The count is set only after subscribing, so the first onNext below reaches the chain;
        // with zero or fewer loops no round is started.
        autoPlayCount = settings.countLoops
        if (autoPlayCount <= 0) return
        viewState.showAutoPlayCount(autoPlayCount)
        autoPlayCountSubject.onNext(autoPlayCount)
    }

    // Ends any running series and drops the cached balance snapshot.
    override fun onDestroy() {
        subscription?.dispose()
        userInfo = null
    }

    // Disposing triggers scheduleFinish; loadUserInfo then refreshes the balance shown after the
    // series.
    fun stopGame() {
        subscription?.dispose()
        viewState.resetView()
        loadUserInfo()
    }

    // Forces an immediate refresh of the app balances after a successful pay-in or pay-out.
    private fun loadHistory() {
        balanceInteractor.getBalances(RefreshType.NOW)
            .applySingleSchedulers()
            .subscribe(::handleHistory, Throwable::printStackTrace)
    }

    fun openGameRules() {
        // The statistics screen: the router's screen without arguments (NavigationFactory gives BranoDexStatisticScreen).
        router?.navigateTo(appScreensProvider.openBonusScreen())
    }

    private fun handleHistory(history: List<Balance>) {
    }

    // Applies one win or lose case to the bet of the running series. needStopByIncrease and
    // needStopByDecrease compare the current balance with the two thresholds; a stop case returns
    // without changes unless one of them is crossed. A keep case restores currentFactor. Otherwise
    // the bet is lowered or raised by the case's fraction, and the series ends when a lowered bet
    // reaches zero, a raised bet reaches the balance limit, or an enabled threshold is crossed.
    private fun applyPlayOutcome(
        playCase: PlayCase,
        settings: PlaySettingsBehaviour
    ) {
        val balance = userInfo?.moneyBalance ?: 0.0
        val needStopByIncrease = balance > settings.getIncreaseBetCondition()
        val needStopByDecrease = (userInfo?.moneyBalance ?: 0.0) < settings.getDecreaseBetCondition()
        val needStop = needStopByIncrease || needStopByDecrease
        if (playCase.getStopGame() && !needStop) return
        if (playCase.getKeepBet()) {
            currentBalance?.sum = doubleToFloat(currentFactor)
            viewState.updateBetSum(doubleToFloat(currentFactor))
        } else {
            if (playCase.getDecreaseBet() > .0) {
                // Example: a sum of 10 with a decrease of 0.25 gives 7.5, which becomes the bet;
                // with a decrease of 1.0 the result is 0, takeIf fails and the series is disposed.
                // A null currentBalance also disposes it.
                currentBalance
                    ?.let { (it.sum - (it.sum * playCase.getDecreaseBet())) }
                    ?.takeIf { it > 0 }
                    ?.let { currentBalance?.sum = doubleToFloat(it) }
                    ?: run { subscription?.dispose() }
            }
            if (playCase.getIncreaseBet() > .0) {
                // Example: a sum of 10 with an increase of 0.5 gives 15, which checkBalanceLimit
                // applies only while it stays below the primary balance limit.
                val increasedSum = (currentBalance?.sum ?: 0f) +
                    (currentBalance?.sum ?: 0f) * playCase.getIncreaseBet()
                balanceInteractor.primaryBalance()
                    .applySingleSchedulers()
                    .subscribe(
                        { primaryBalance -> checkBalanceLimit(increasedSum, primaryBalance) },
                        ::handleError
                    )
                    .disposeOnDestroy()
            }
            // A condition of -1 or less turns this stop check off.
            if (settings.getDecreaseBetCondition() > -1 && needStopByDecrease) {
                subscription?.dispose()
            }
            if (settings.getIncreaseBetCondition() > -1 && needStopByIncrease) {
                subscription?.dispose()
            }
        }
    }

    // Copies balances into the existing snapshot; nothing happens when userInfo is null, and
    // missing values become 0.
    private fun updateUserInfoFromResult(userInfoResult: DiceBetResponse.UserInfo?) {
        userInfo?.bonusBalance = userInfoResult?.bonusBalance ?: .0
        userInfo?.bonusWorked = userInfoResult?.bonusWorked ?: .0
        userInfo?.moneyBalance = userInfoResult?.moneyBalance ?: .0
    }

    // A raised bet strictly below the limit is applied and shown; at or above the limit the series
    // ends.
    private fun checkBalanceLimit(sum: Double, balance: Balance) {
        if (sum < balance.limit) {
            currentBalance?.sum = doubleToFloat(sum)
            with(viewState) { updateBetSum(doubleToFloat(sum)) }
        } else subscription?.dispose()
    }


    // Pay-in amounts must be positive and at most the primary balance limit; for example, a limit
    // of 100 accepts 100 and rejects 100.5 or 0.
    private fun checkPayInLimit(sum: Double, balance: Balance) {
        if (sum > .0 && sum <= balance.limit) {
            payIn(sum)
        } else {
            handleError(ResourceError(StringRes.error_check_input))
        }
    }

    // Pairs the reply with its currency name, or with the default string when no currency id is
    // present; the pay-out and play variants below follow the same rule.
    private fun attachCurrencyToPayInResponse(diceResponse: DiceBetResponse): Single<Pair<DiceBetResponse, String>> {
        val currencyId = diceResponse.userInfo?.currencyId
        return if (currencyId == null) {
            Single.just(diceResponse to String.defaultString())
        } else {
            currencyInteractor.getCurrency(currencyId).map { attachCurrencyToPayIn(diceResponse, it) }
        }
    }

    private fun attachCurrencyToPayIn(diceResponse: DiceBetResponse, currency: Currency) =
        diceResponse to currency.name.orEmpty()

    private fun attachCurrencyToPayOutResponse(diceResponse: DiceBetResponse): Single<Pair<DiceBetResponse, String>> {
        val currencyId = diceResponse.userInfo?.currencyId
        return if (currencyId == null) {
            Single.just(diceResponse to String.defaultString())
        } else {
            currencyInteractor.getCurrency(currencyId).map { attachCurrencyToPayOut(diceResponse, it) }
        }
    }

    private fun attachCurrencyToPayOut(diceResponse: DiceBetResponse, currency: Currency) =
        diceResponse to currency.name.orEmpty()

    // Unsuccessful responses skip the currency lookup and carry the default string.
    private fun attachCurrencyToPlayResponse(responseBody: BetResultSingle): Single<Pair<BetResultSingle, String>> =
        if (responseBody.isSuccessful) {
            val currencyId = responseBody.result?.userInfo?.currencyId
            if (currencyId == null) {
                Single.just(responseBody to String.defaultString())
            } else {
                currencyInteractor.getCurrency(currencyId).map { attachCurrencyToPlay(responseBody, it) }
            }
        } else {
            Single.just(responseBody to String.defaultString())
        }

    private fun attachCurrencyToPlay(responseBody: BetResultSingle, currency: Currency) =
        responseBody to currency.name.orEmpty()

    private fun attachCurrencyToAutoPlayResponse(responseBody: BetResultSingle): Single<Pair<BetResultSingle, String>> =
        if (responseBody.isSuccessful) {
            val currencyId = responseBody.result?.userInfo?.currencyId
            if (currencyId == null) {
                Single.just(responseBody to String.defaultString())
            } else {
                currencyInteractor.getCurrency(currencyId).map { attachCurrencyToAutoPlay(responseBody, it) }
            }
        } else {
            Single.just(responseBody to String.defaultString())
        }

    private fun attachCurrencyToAutoPlay(responseBody: BetResultSingle, currency: Currency) =
        responseBody to currency.name.orEmpty()

    // On success the app balances are refreshed, the snapshot is updated and the result is shown;
    // otherwise the server message becomes a StatusCodeError.
    private fun handlePayInResult(pair: Pair<DiceBetResponse, String>) {
        val (diceResponse, currency) = pair
        if (diceResponse.isSuccessful) {
            loadHistory()
            updateUserInfoFromResult(diceResponse.userInfo)
            viewState.showPayResult(diceResponse, currency)
        } else {
            handleError(StatusCodeError(diceResponse.message ?: String.defaultString()))
        }
    }

    private fun handlePayOutResult(pair: Pair<DiceBetResponse, String>) {
        val (diceResponse, currency) = pair
        if (diceResponse.isSuccessful) {
            loadHistory()
            updateUserInfoFromResult(diceResponse.userInfo)
            viewState.showPayResult(diceResponse, currency)
        } else {
            handleError(StatusCodeError(diceResponse.message ?: String.defaultString()))
        }
    }

    // Logs the game to analytics, then replaces userInfo with the result's user info, which can
    // make it null, and shows the drawn number, the balances and the result hashes. A failed
    // response shows a zero result.
    private fun handlePlayResult(pair: Pair<BetResultSingle, String>) {
        val (response, currency) = pair
        torsaRiaAnalytics.log(type.getGameId())
        if (response.isSuccessful) {
            val result = response.result
            userInfo = result?.userInfo
            with(viewState) {
                showWinSum(result?.random ?: .0, true)
                updateUserInfo(userInfo, currency)
                showResultHashes(result?.resultMd5 ?: String.defaultString(), result?.resultString ?: String.defaultString())
            }
        } else {
            handleError(StatusCodeError(response.message ?: String.defaultString()))
            with(viewState) { showWinSum(.0, true) }
        }
    }

    private fun handlePlayError(error: Throwable) {
        with(viewState) { showWinSum(.0, true) }
    }

    // Shows the same display as handlePlayResult but with false as showWinSum's second argument; a
    // failed response also ends the series. Analytics for auto-play rounds is logged in
    // logGameFinished instead.
    private fun handleAutoPlayResult(pair: Pair<BetResultSingle, String>) {
        val (response, currency) = pair
        if (response.isSuccessful) {
            val result = response.result
            userInfo = result?.userInfo
            with(viewState) {
                showWinSum(result?.random ?: .0, false)
                updateUserInfo(userInfo, currency)
                showResultHashes(result?.resultMd5 ?: String.defaultString(), result?.resultString ?: String.defaultString())
            }
        } else {
            handleError(StatusCodeError(response.message ?: String.defaultString()))
            with(viewState) { showWinSum(.0, true) }
            subscription?.dispose()
        }
    }

    // Ends the series when the returned balance is 0 or less, which also covers a missing result;
    // otherwise it picks the win case when the result code is 1 and the lose case for any other
    // code.
    private fun handleAutoPlayStep(pair: Pair<BetResultSingle, String>, settings: PlaySettingsBehaviour) {
        val (response) = pair
        val balance = response.result?.userInfo?.moneyBalance ?: .0
        if (balance <= .0) {
            subscription?.dispose()
        } else {
            val result = response.result
            applyPlayOutcome(
                playCase = if (result != null && result.code == 1) settings.getWinCase() else settings.getLoseCase(),
                settings = settings
            )
        }
    }

    // Runs after the second delay, off the main thread, so the count is posted to the view through
    // mainHandler. A positive count emits the next round, and reaching 0 ends the series.
    private fun handleAutoPlayCount(pair: Pair<BetResultSingle, String>) {
        autoPlayCount--
        if (autoPlayCount > 0) {
            mainHandler.post { viewState.showAutoPlayCount(autoPlayCount) }
            autoPlayCountSubject.onNext(autoPlayCount)
        } else {
            subscription?.dispose()
        }
    }

    // Shows a zero result and disposes the chain after any error in it.
    private fun handleAutoPlayError(error: Throwable) {
        viewState.showWinSum(.0, true)
        subscription?.dispose()
    }

    private fun showAutoPlayTick(integer: Int) {
        viewState.onAutoPlayStep()
    }

    // Only the first round of a series builds its request from sum; later rounds resend
    // currentBalance with whatever sum applyPlayOutcome left in it.
    private fun createAutoPlayRequest(chance: Double, from: Double, to: Double, sum: Float) =
        userManager.withTokenSingle { token ->
            val request = BetRequest(
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getLeagueName(),
                BetRequest.BetCondition(chance, from, to),
                sum
            )
            // The first request of an auto play series is kept and reused for the following rounds
            currentBalance = currentBalance ?: request
            repository.requestPlay(token, currentBalance ?: request)
        }

    // Posted to the main looper because doOnTerminate may run on whichever thread ends the chain.
    private fun scheduleGameReady() {
        mainHandler.post(::showGameReady)
    }

    private fun showGameReady() {
        viewState?.onGameEnded()
        viewState?.enableControls(true)
    }

    // doOnDispose runs on the thread that disposes, so the reset is posted to the main looper.
    private fun scheduleFinish() {
        mainHandler.post(::finishAutoPlayState)
    }

    // Clearing currentBalance makes the next series build a fresh request from its own stake.
    private fun finishAutoPlayState() {
        if (viewState != null) {
            viewState.enableControls(true)
            viewState.onGameEnded()
        }
        currentBalance = null
    }

    // Called for each round that passes through the whole auto-play chain.
    private fun logGameFinished(pair: Pair<BetResultSingle, String>) {
        torsaRiaAnalytics.log(type.getGameId())
    }

    private fun ignorePlayResult(pair: Pair<BetResultSingle, String>) {
    }

    private fun ignorePayInResult(pair: Pair<DiceBetResponse, String>) {
    }

    private fun ignorePayOutResult(pair: Pair<DiceBetResponse, String>) {
    }

    private fun handleUserInfoError(e: Throwable) {
        e.printStackTrace()
        logManager.logError(e)
    }

    private fun getCurrencyForUserInfo(it: Currency): String = it.name.orEmpty()
}
