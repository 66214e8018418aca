/*
 * Drives a screen for buying game rotations. It loads the user's game balances, prices one
 * rotation for the selected balance, and sends purchase requests for the chosen count.
 * updateBalance fills balances, rate and currencySymbol, which selectBalance, onMultiplierSelected
 * and onBuyClick then read, so it must finish before a purchase is priced correctly. Each request
 * runs as an Rx Single that reports progress through ShowProgress, and every result or failure
 * becomes a DalvoToAction. All actions pass through one channel, which the UI reads via
 * actionFlow.
 */
package dalvoto

import androidx.lifecycle.viewModelScope
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import dalvoto.DalvoToViewModel.DalvoToAction.BalancesFailed
import dalvoto.DalvoToViewModel.DalvoToAction.ChangePurchaseText
import dalvoto.DalvoToViewModel.DalvoToAction.Error
import dalvoto.DalvoToViewModel.DalvoToAction.InsufficientFunds
import dalvoto.DalvoToViewModel.DalvoToAction.Purchase
import dalvoto.DalvoToViewModel.DalvoToAction.PurchaseFailed
import dalvoto.DalvoToViewModel.DalvoToAction.ShowProgress
import dalvoto.DalvoToViewModel.DalvoToAction.UpdateBalances
import dalvoto.DalvoToViewModel.DalvoToAction.UpdatePositions
import dalvoto.DalvoToViewModel.DalvoToAction.UpdateRotations
import telvalio.R
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.defaultString
import app.bet2.Availability
import app.bet2.GamesRepository
import app.bet2.StringFormatter
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.balance2.BalanceItem
import app.balance2.GameCountItem
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.payment.router.PaymentRouter
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import viewmodel.factory.BaseViewModel

class DalvoToViewModel(private val router: NavigationRouter,
                           private val userManager: TokenManager,
                           private val balanceInteractor: BalanceManager,
                           private val userInteractor: UserInteractor,
                           private val promoRepository: GamesRepository,
                           private val type: GameType,
                           private val stringsManager: StringFormatter,
                           private val blockPaymentNavigator: PaymentRouter,
                           private val gamesConfigProvider: Availability,
                           private val errorHandler: ErrorHandler) : BaseViewModel() {

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send waits until the
     * collector of actionFlow takes the action.
     */
    private val actionChannel = Channel<DalvoToAction>()

    /**
     * Price of one rotation for the selected balance. It stays 0 until a rate load finishes, so
     * any price shown or checked before then comes out as 0. It is volatile so that a write on one
     * thread is seen by readers on another.
     */
    @Volatile
    private var rate: Double = 0.toDouble()
    @Volatile
    private var currencySymbol: String = String.defaultString()
    /**
     * Number of rotations to buy. It starts at 1, the first entry of multipliers.
     */
    private var multiplier: Int = 1
    /**
     * Index into balances of the balance being priced. It is kept across reloads and reset to 0
     * only when it falls outside a new list.
     */
    private var balancePosition: Int = 0
    private var balances: List<BalanceItem> = emptyList()
    /**
     * Holds the running rate request so that selectBalance can dispose of it when another balance
     * is picked. This stops a late answer for the old balance from overwriting rate.
     */
    private var rateDisposable: Disposable? = null

    /**
     * Does nothing when the position is already selected. The new position is stored even if
     * balances has no item there; in that case no rate is loaded and the old rate stays.
     */
    private fun selectBalance(position: Int) {
        if (balancePosition != position) {
            balancePosition = position
            rateDisposable?.dispose()

            balances.getOrNull(position)?.let { balance ->
                rateDisposable = loadingSingle(
                    loadRateFor(balance)
                        .applySingleSchedulers()) {
                        sendAction(ShowProgress(it))
                    }
                    .subscribe(::onRateLoaded) { errorHandler.handleError(it) }
                    .also { track(it) }
            }
        }
    }

    /**
     * Example: a rate of 50.0 and a multiplier of 3 give formatted text for 150.0 with the loaded
     * symbol.
     */
    private fun onRateLoaded(result: Pair<Double, String>) {
        rate = result.first
        currencySymbol = result.second
        sendAction(ChangePurchaseText(MoneyFormatter.formatWithCurrency(rate * multiplier, currencySymbol)))
    }

    /**
     * Fetches the game's data for this balance id and keeps only its rotation price. The price is
     * paired with the balance's own currency symbol, not with anything from the response.
     */
    private fun loadRate(balance: BalanceItem): Single<Pair<Double, String>> {
        return userManager
            .withTokenSingle { token ->
                promoRepository.loadHistory(
                    token,
                    type.getGameId(),
                    balance.id
                )
            }
            .map { toRateAndSymbol(balance, it) }
    }


    /**
     * Builds the promo balance entry. The user id is passed to loadBalanceById as the id, and the
     * response is turned into a promo item.
     */
    private fun loadUserBalance(): Single<BalanceItem> {
        return userInteractor
            .getUserId()
            .flatMap(::loadBalanceById)
            .map(::mapToBalanceItem)
    }

    /**
     * Makes the same request as loadRate, but returns the whole result instead of just the price.
     */
    private fun loadBalanceById(id: Long): Single<BalanceResult> {
        return userManager
            .withTokenSingle { token ->
                promoRepository.loadHistory(
                    token,
                    type.getGameId(),
                    id
                )
            }
    }


    /**
     * Promo balances are priced locally at a fixed 50 in points, with no network request.
     */
    private fun rateForPoints(): Single<Pair<Double, String>> {
        return Single.just(Pair(50f.floatToDouble(), stringsManager.getString(R.string.pts_symbol)))
    }


    private fun loadRateFor(balance: BalanceItem): Single<Pair<Double, String>> {
        return if (balance.promo) {
            rateForPoints()
        } else {
            loadRate(balance)
        }
    }

    /**
     * Keeps only balances whose isAvailable is true, in their original order, before converting
     * them.
     */
    private fun loadBalances(): Single<List<BalanceItem>> {
        return balanceInteractor.getBalances(BalanceType.GAMES, true)
            .map { it.filter { balance -> balance.isAvailable }.toList() }
            .map { it.map { balance -> toBalanceItem(balance) } }
            .flatMap { balances ->
                return@flatMap if (gamesConfigProvider.isAvailable()) {
                    Single.just(balances)
                } else {
                    // The user's promo balance goes in front of the game balances
                    loadUserBalance().map { userBalance -> balances.toMutableList().apply { add(0, userBalance) } }
                }
            }
    }

    /**
     * Ignores positions outside balances. Only promo balances are checked locally. With rate 50
     * and multiplier 3 the price is 150, so a promo balance holding 120 gets InsufficientFunds and
     * no request is sent. Other balances go straight to payRotation, which receives the multiplier
     * as the count.
     */
    fun onBuyClick(position: Int) {
        val balance = balances.getOrNull(position) ?: return
        val userPrice = rate * multiplier

        if (balance.promo && userPrice > balance.money) {
            sendAction(InsufficientFunds)
            return
        }

        val buyGame =
            loadingSingle(
                userManager
                    .withTokenSingle { token ->
                        promoRepository.payRotation(
                            token,
                            type.getGameId(),
                            multiplier,
                            balance.promo,
                            balance.id
                        )
                    }
                    .applySingleSchedulers()) {
                    sendAction(ShowProgress(it))
                }
                .subscribe(::onBuyResult) { onBuyError(it) }
        track(buyGame)
    }

    private companion object {
        // Rotation counts offered for purchase
        private val multipliers = listOf(1, 2, 3, 4, 5, 10, 25, 50, 100)
    }

    /**
     * Stores the count and resends the option list so the new item is marked selected, then
     * reprices with the current rate. The count is not checked against multipliers.
     */
    fun onMultiplierSelected(item: GameCountItem) {
        multiplier = item.count
        sendMultiplierOptions()
        sendAction(ChangePurchaseText(MoneyFormatter.formatWithCurrency(item.count * rate, currencySymbol)))
    }

    /**
     * Sends the count options before loading. It then loads the balances and the rate of the
     * selected one as a single chain, so the list and its price are applied together in
     * onBalancesLoaded or not at all.
     */
    fun updateBalance() {
        sendMultiplierOptions()
        loadBalances()
            .flatMap { loadRateForSelected(it) }
            .applySingleSchedulers()
            .let { loadingSingle(it) { isLoading -> sendAction(ShowProgress(isLoading)) } }
            .subscribe({ onBalancesLoaded(it) }, { onBalancesError(it) })
            .let { track(it) }
    }

    /**
     * The price comes from the response, while the symbol comes from the balance item.
     */
    private fun toRateAndSymbol(balance: BalanceItem, result: BalanceResult): Pair<Double, String> =
        Pair(result.priceRotation.floatToDouble(), balance.currencySymbol)

    private fun mapToBalanceItem(balance: BalanceResult): BalanceItem =
        toPromoBalanceItem(balance)

    private fun onBuyResult(result: PayRotationResult) {
        sendAction(Purchase(result, multiplier))
    }

    /**
     * PurchaseFailed is sent after the handler call in every case. Error is sent only if the
     * handler runs the callback.
     */
    private fun onBuyError(throw2able: Throwable) {
        errorHandler.handleErrorWithCallback(throw2able) {
            sendAction(Error(throw2able))
        }
        sendAction(PurchaseFailed)
    }

    /**
     * Uses the user id as the item id and the bonus balance as money, with the localized promo
     * name and points symbol.
     */
    private fun toPromoBalanceItem(balance: BalanceResult): BalanceItem =
        BalanceItem(balance.userId, balance.bonusBalance.toDouble(), stringsManager.getString(R.string.promo_balance), stringsManager.getString(R.string.pts_symbol), true)

    private fun toBalanceItem(balance: Balance): BalanceItem =
        BalanceItem(balance.id, balance.money, balance.name, balance.currencySymbol)

    /**
     * An empty list fails with BadDataResponseException, which reaches onBalancesError.
     */
    private fun loadRateForSelected(balances: List<BalanceItem>): Single<Triple<List<BalanceItem>, Double, String>> {
        return if (balances.isEmpty()) {
            Single.error(BadDataResponseException())
        } else {
            // balancePosition is kept across reloads, so the same list position is priced again
            // after a refresh, or the first one if the list no longer reaches it.
            val position = if (balancePosition in balances.indices) balancePosition else 0
            loadRateFor(balances[position]).map { combineRate(balances, it) }
        }
    }

    /**
     * The position check matches the one in loadRateForSelected, so the stored rate belongs to the
     * balance at balancePosition. UpdatePositions carries multipliers.indexOf(multiplier), which
     * is -1 if the count is not in the list.
     */
    private fun onBalancesLoaded(result: Triple<List<BalanceItem>, Double, String>) {
        rate = result.second
        currencySymbol = result.third
        balances = result.first
        if (balancePosition !in result.first.indices) balancePosition = 0

        sendAction(UpdateBalances(info = result.first))
        sendAction(ChangePurchaseText(MoneyFormatter.formatWithCurrency(rate * multiplier, currencySymbol)))
        sendAction(UpdatePositions(balancePosition, multipliers.indexOf(multiplier)))
    }

    /**
     * BalancesFailed is always sent after the handler call, whether or not Error was sent.
     */
    private fun onBalancesError(throw2able: Throwable) {
        errorHandler.handleErrorWithCallback(throw2able) {
            sendAction(Error(throw2able))
        }
        sendAction(BalancesFailed)
    }

    /**
     * Marks exactly the entry equal to the current multiplier as selected. If the multiplier is
     * not in the list, no entry is marked.
     */
    private fun sendMultiplierOptions() {
        val result = multipliers.map { GameCountItem(it, it == multiplier) }
        sendAction(UpdateRotations(result))
    }

    private fun combineRate(balances: List<BalanceItem>, rate: Pair<Double, String>):
            Triple<List<BalanceItem>, Double, String> {
        return Triple(balances, rate.first, rate.second)
    }

    /**
     * Each access wraps the same channel. consumeAsFlow allows only one collection, and the
     * channel is consumed once that collection ends.
     */
    val actionFlow: Flow<DalvoToAction>
        get() = actionChannel.consumeAsFlow()

    /**
     * Public entry point for the balance picker; it defers to selectBalance.
     */
    fun selectBalanceAt(balancePosition: Int) {
        selectBalance(balancePosition)
    }

    fun showBlockPaymentDialog() {
        blockPaymentNavigator.openPaymentWithLock(router, true)
    }

    /**
     * Events for the screen. ShowProgress toggles loading, UpdateRotations and UpdateBalances
     * carry lists, and UpdatePositions carries the selected balance index and count index.
     * Purchase carries the payment result with the count bought, and the objects signal failures
     * or a promo balance too low for the price.
     */
    sealed class DalvoToAction {
        data class ShowProgress(val show: Boolean) : DalvoToAction()
        data class UpdateRotations(val info: List<GameCountItem>) : DalvoToAction()
        data class UpdatePositions(val balancePosition: Int, val gamePosition: Int) : DalvoToAction()
        data class UpdateBalances(val info: List<BalanceItem>) : DalvoToAction()
        data class Error(val throwable: Throwable) : DalvoToAction()
        data class Purchase(val result: PayRotationResult, val boughtCount: Int) : DalvoToAction()
        object PurchaseFailed : DalvoToAction()
        object BalancesFailed : DalvoToAction()
        object InsufficientFunds : DalvoToAction()
        data class ChangePurchaseText(val text: String) : DalvoToAction()
    }

    /**
     * Each action is sent from its own coroutine in viewModelScope, so callers never block while
     * the rendezvous channel waits for a collector.
     */
    private fun sendAction(action: DalvoToAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
