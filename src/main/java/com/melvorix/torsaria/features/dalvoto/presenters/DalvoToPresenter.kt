/*
 * Drives a bonus-purchase screen. On first attach it shows the bet sizes, loads the active game
 * balances with a promo balance put first, then fetches the amount for that first entry and shows
 * the list and the sum text. Selecting a balance fetches a new amount. Selecting a bet size
 * reformats the sum as multiplier times rate. Buying sends the current multiplier with the chosen
 * entry's promo flag and account id. The fields rate, currencySymbol, multiplier and balances are
 * shared by these callbacks, so each sum text uses the latest stored values.
 */
package com.melvorix.torsaria.features.dalvoto.presenters

import balancemodels.BalanceItem
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import balances.ScreenBalanceInteractor
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.common.presenters.base.BaseGamePresenter
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.toUiBalance
import promo.PromoRepository
import promomodels.AccountBalance
import promomodels.GetBonusView
import resources.R
import com.melvorix.kotlin.delegates.rx.ReDisposable
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.rx.applySchedulers
import shopmodels.BalanceViewItem
import shopmodels.BetSizeViewItem
import shopview.BetGameShopView
import strings.StringsManager

@InjectViewState
class DalvoToPresenter(
        router: OneXRouter,
        private val userManager: UserManager,
        private val balanceInteractor: ScreenBalanceInteractor,
        private val userInteractor: UserInteractor,
        private val promoRepository: PromoRepository,
        private val type: GameType,
        private val stringsManager: StringsManager
) : BaseGamePresenter<BetGameShopView>(router) {

    /**
     * Amount for one unit of the selected balance; the sum text is always multiplier * rate
     * formatted with currencySymbol.
     */
    @Volatile
    private var rate = 0.0
    /**
     * Starts at 0 because onFirstViewAttach fetches the amount for the first entry, so reselecting
     * position 0 does not fetch again.
     */
    private var selectedPosition = 0

    @Volatile
    private var currencySymbol = ""
    /**
     * Starts at 1, matching the first entry of betSizes; it is both the sum factor and the
     * quantity sent to buyBonus.
     */
    private var multiplier = 1

    private var balances: List<BalanceViewItem> = emptyList()

    private val subscriptionDelegate = ReDisposable(subscriptionStore)
    /**
     * The property's setter would otherwise compile to setSubscription and clash with the private
     * method of that name, so it gets a different JVM name.
     */
    @set:JvmName("replaceSubscription") private var subscription by subscriptionDelegate

    fun selectBalance(position: Int) {
        // selectedPosition is updated before the fetch starts, so it stays changed even if the
        // fetch fails.
        if (selectedPosition != position) {
            selectedPosition = position
            // An out-of-range position makes getOrNull return null, and that null is still passed
            // to setSubscription.
            val subscription = balances
                    .getOrNull(position)
                    ?.let(::getBalanceOrDefault)
                    ?.applySchedulers()
                    ?.setStartTerminateWatcher(viewState::showProgress)
                    ?.subscribe(::updateSumText, ::handleError)
            setSubscription(subscription)
        }
    }

    /**
     * Both fields are stored before formatting, so a later bet-size change uses this balance; e.g.
     * rate 12.5 with multiplier 4 shows 50.0.
     */
    private fun updateSumText(balance: Pair<Double, String>) {
        val (rate, currencySymbol) = balance
        this.currencySymbol = currencySymbol
        this.rate = rate
        viewState.setSumText(MoneyFormatter.formatWithCurrency(multiplier * rate, currencySymbol))
    }

    private fun onBuySuccess(bonus: GetBonusView) {
        viewState.showBuySuccess(bonus, multiplier)
    }

    /**
     * Only the failure path unlocks the buy button.
     */
    private fun onBuyError(throwable: Throwable) {
        handleError(throwable)
        viewState.unlockBuyButton()
    }

    /**
     * Pairs the fetched balance, converted by toUiBalance, with the symbol of the chosen item.
     */
    private fun getBalance(balance: BalanceViewItem): Single<Pair<Double, String>> {
        return userManager.withTokenSingle { token ->
            promoRepository.getBalance(token, type.getGameId(), balance.accountId)
        }
                .map { it.balance.toUiBalance() to balance.symbol }
    }

    private fun getDefaultBalance(): Single<Pair<Double, String>> {
        // Promo entries are not fetched; they always get a fixed 50 in points currency.
        return Single.just(50f.toUiBalance() to stringsManager.getString(R.string.pts_symbol))
    }

    /**
     * The isPromo flag, set only by toPromoUiModel, decides between the fixed value and a network
     * fetch.
     */
    private fun getBalanceOrDefault(balance: BalanceViewItem): Single<Pair<Double, String>> {
        return if (balance.isPromo) {
            getDefaultBalance()
        } else {
            getBalance(balance)
        }
    }

    /**
     * Inactive balances are dropped before mapping, and then the promo entry is inserted at index
     * 0.
     */
    private fun loadBalances(): Single<List<BalanceViewItem>> {
        return balanceInteractor.getBalancesByType(BalanceType.GAMES, true)
                .map { list -> list.filter { it.isActive } }
                .map { balances -> balances.map { it.toUiModel() } }
                // The promo balance is always shown first.
                .flatMap { balances ->
                    loadUserBalance().map { balances.toMutableList().apply { add(0, it) } }
                }
    }

    /**
     * The user id is passed in the account-id position of getBalance.
     */
    private fun loadUserBalance(): Single<BalanceViewItem> {
        return userInteractor.getUserId()
                .flatMap { userId ->
                    userManager.withTokenSingle { token ->
                        promoRepository.getBalance(
                                token, type.getGameId(), userId
                        )
                    }
                }
                .map { it.toPromoUiModel() }
    }

    /**
     * The stored list is the one that selectBalance and onBuyClick index into, so positions match
     * the view.
     */
    private fun onBalancesLoaded(triple: Triple<List<BalanceViewItem>, Double, String>) {
        val (balances, rate, currencySymbol) = triple
        this.rate = rate
        this.currencySymbol = currencySymbol
        this.balances = balances
        viewState.setBalances(balances)
        viewState.setSumText(MoneyFormatter.formatWithCurrency(multiplier * rate, currencySymbol))
    }

    /**
     * When loading fails, the screen is closed rather than left empty.
     */
    private fun onBalancesLoadError(throwable: Throwable) {
        handleError(throwable)
        viewState.finish()
    }

    private fun setSubscription(subscription: Disposable?) {
        this.subscription = subscription
    }

    private fun BalanceItem.toUiModel(): BalanceViewItem {
        return BalanceViewItem(id, accountId, name, currencySymbol)
    }

    /**
     * The trailing true marks the item as promo for getBalanceOrDefault and onBuyClick.
     */
    private fun AccountBalance.toPromoUiModel(): BalanceViewItem {
        return BalanceViewItem(
                id,
                accountId,
                stringsManager.getString(R.string.promo_balance),
                stringsManager.getString(R.string.pts_symbol),
                true
        )
    }

    /**
     * An out-of-range position does nothing; otherwise the request is released when the presenter
     * is destroyed.
     */
    fun onBuyClick(position: Int) {
        balances.getOrNull(position)?.let {
            userManager.withTokenSingle { token ->
                promoRepository.buyBonus(token, type.getGameId(), multiplier, it.isPromo, it.accountId)
            }
                    .applySchedulers()
                    .setStartTerminateWatcher(viewState::showProgress)
                    .subscribe(::onBuySuccess, ::onBuyError)
                    .also { unsubscribeOnDestroy(it) }
        }
    }

    fun onBetSizeSelected(item: BetSizeViewItem) {
        multiplier = item.value
        // Rebuilds the list so that only the item equal to multiplier is selected; e.g. value 25
        // with rate 2.0 shows 50.0.
        val betSizeList = betSizes.map { BetSizeViewItem(it, it == multiplier) }
        viewState.setBetSizes(betSizeList)
        viewState.setSumText(MoneyFormatter.formatWithCurrency(item.value * rate, currencySymbol))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val betSizeList = betSizes.map { BetSizeViewItem(it, it == multiplier) }
        viewState.setBetSizes(betSizeList)
        loadBalances()
                .flatMap { balances ->
                    if (balances.isEmpty()) {
                        Single.error(BadDataResponseException())
                    } else {
                        getBalanceOrDefault(balances.first())
                                .map { (money, currencySymbol) ->
                                    Triple(balances, money, currencySymbol)
                                }
                    }
                }
                .applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe(::onBalancesLoaded, ::onBalancesLoadError)
                .also { addDisposable(it) }
    }

    companion object {
        /**
         * Allowed multipliers, each distinct, so the equality check in the selection lists marks
         * exactly one.
         */
        private val betSizes = listOf(
                1, 2, 3, 4, 5,
                10, 25, 50, 100
        )
    }
}
