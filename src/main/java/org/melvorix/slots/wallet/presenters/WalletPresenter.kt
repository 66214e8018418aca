/*
 * Drives the wallet screen. Each attach loads the user's profile and the wallet list, and the list
 * is loaded again after a wallet is deleted or made primary. The wallet list zips the current
 * balances, each paired with its currency from currencyInteractor, with the active balance, and
 * yields the active WalletItem plus the other wallets. Adding a wallet first keeps the
 * geo-available currencies that have no active balance, then either opens the currency chooser or
 * tells the view there are none. Every subscription is passed to disposeOnDestroy, and failures go
 * to handleError, except the primary-balance refresh, which only prints its stack trace.
 */
package org.melvorix.slots.wallet.presenters

import org.melvorix.slots.balance.BalanceInteractor
import balancemodel.BalanceItem
import balancemodel.BalanceType
import org.melvorix.slots.base.BasePresenter
import currency.model.Currency
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import currencyinfo.CurrencyInfo
import io.reactivex.Single
import org.melvorix.slots.geo.managers.GeoInteractor
import moxy.InjectViewState
import org.melvorix.slots.common.ChooseCurrencyScreen
import org.melvorix.ui_common.router.OneXRouter
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import app.rx.utils.retrySingleWithDelay
import com.garretia.utilities.setStartTerminateWatcher
import walletdata.WalletItem
import walletrepository.WalletRepository
import walletresult.DeleteWalletResponse
import walletviews.WalletView

@InjectViewState
class WalletPresenter(
    private val repository: WalletRepository,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val geoInteractor: GeoInteractor,
    router: OneXRouter
) : BasePresenter<WalletView>(router) {

    /**
     * Both loads start again on every attach, so reattaching the view refreshes the profile and
     * the wallets.
     */
    override fun attachView(view: WalletView) {
        super.attachView(view)

        loadProfile()
        loadWallet()
    }

    private fun loadProfile() {
        disposeOnDestroy(
            profileInteractor
                .getProfile(false)
                .applySchedulers()
                .subscribe(this::onProfileLoaded, this::onProfileError)
        )
    }

    private fun onProfileLoaded(profile: UserInfo) {
        viewState.showProfile(profile.toProfile())
    }

    private fun onProfileError(e: Throwable) {
        handleError(e)
    }

    fun loadAvailableCurrencies() {
        disposeOnDestroy(
            Single
                .zip(
                    balanceInteractor.getBalances(BalanceType.NOW),
                    geoInteractor.getAvailableCurrencies(),
                    this::filterAvailableCurrencies
                )
                .applySchedulers()
                .subscribe(this::onCurrenciesFiltered, this::onCurrenciesError)
        )
    }

    /**
     * A currency is kept only when no balance is both active and in that currency. For example,
     * balances USD (active) and EUR (inactive) against currencies USD, EUR and RUB give EUR and
     * RUB.
     */
    private fun filterAvailableCurrencies(
        balances: List<BalanceItem>,
        currencies: List<CurrencyInfo>
    ): List<CurrencyInfo> =
        currencies.filter { currency ->
            balances.none {
                it.currencyId == currency.id && it.active
            }
        }

    private fun onCurrenciesFiltered(list: List<CurrencyInfo>) {
        // An empty result shows the no-currencies message instead of opening the chooser.
        if (list.isNotEmpty()) {
            router.navigateTo(ChooseCurrencyScreen(list))
        } else {
            viewState.showNoCurrencies()
        }
    }

    private fun onCurrenciesError(e: Throwable) {
        handleError(e)
    }

    /**
     * The token comes from userManager.withTokenSingle. doOnSuccess runs before the subscriber's
     * success callback, so the primary-balance refresh is started before the local balance is
     * removed and the wallet reloaded.
     */
    fun deleteWallet(item: WalletItem) {
        disposeOnDestroy(
            userManager
                .withTokenSingle { token -> repository.deleteAccount(token, item.balance.id) }
                .applySchedulers()
                .doOnSuccess { onWalletDeleteSuccess(item, it) }
                .subscribe(
                    { onWalletDeleteComplete(item, it) },
                    this::handleError
                )
        )
    }

    private fun onWalletDeleteSuccess(item: WalletItem, response: DeleteWalletResponse) {
        updatePrimaryIfSelected(item.balance.id)
    }

    private fun onWalletDeleteComplete(item: WalletItem, response: DeleteWalletResponse) {
        balanceInteractor.deleteBalance(item.balance)
        loadWallet()
    }

    // Reloads the primary balance only when the given id is the current primary one
    private fun updatePrimaryIfSelected(id: Long) {
        if (balanceInteractor.getPrimaryBalanceId() != id) return

        // A failure here is only printed and never reaches handleError, so the view shows no error
        // for it.
        disposeOnDestroy(
            balanceInteractor
                .getPrimaryBalance()
                .applySchedulers()
                .subscribe(
                    { balanceInteractor.updateBalance(it) },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * The zipped load is retried with a delay under the given tag, and showLoading is driven
     * through setStartTerminateWatcher while the request runs.
     */
    private fun loadWallet() {
        disposeOnDestroy(
            Single
                .zip(
                    balanceInteractor.getBalances(BalanceType.NOW)
                        .flatMap(this::loadCurrencyNames),
                    balanceInteractor.getActiveBalance(),
                    this::buildWalletItems
                )
                .retrySingleWithDelay("WalletPresenter.loadWallet")
                .applySchedulers()
                .setStartTerminateWatcher { viewState.showLoading(it) }
                .subscribe(this::showWallets, this::handleError)
        )
    }

    /**
     * toSet drops repeated currency ids, so each currency is requested once even if several
     * balances share it.
     */
    private fun loadCurrencyNames(balances: List<BalanceItem>): Single<List<Pair<BalanceItem, Any>>> =
        currencyInteractor
            .getCurrencies(balances.map { it.currencyId }.toSet())
            .map { pairBalancesWithCurrencies(balances, it) }

    // A balance without a matching currency is paired with an empty string
    private fun pairBalancesWithCurrencies(
        balances: List<BalanceItem>,
        currencies: List<Currency>
    ): List<Pair<BalanceItem, Any>> =
        balances.map { balance ->
            balance to (currencies.firstOrNull { it.id == balance.currencyId } ?: "")
        }

    /**
     * The active wallet always uses its balance's own currencySymbol. The others drop the active
     * id and use the matched Currency's symbol, or the balance's currencySymbol when the pair
     * holds the empty-string placeholder. For example, with A active, B matched to a Currency, and
     * C unmatched, the result is A, then B with the Currency symbol and C with its own symbol.
     */
    private fun buildWalletItems(
        balances: List<Pair<BalanceItem, Any>>,
        activeBalance: BalanceItem
    ) = Pair(
        WalletItem(activeBalance, activeBalance.currencySymbol),
        balances
            .filterNot { it.first.id == activeBalance.id }
            .map { WalletItem(it.first, (it.second as? Currency)?.symbol ?: it.first.currencySymbol) }
    )

    private fun showWallets(pair: Pair<WalletItem, List<WalletItem>>) {
        viewState.showActiveWallet(pair.first)
        viewState.showWallets(pair.second)
    }

    fun makeWalletPrimary(item: WalletItem) {
        // makePrimary is called directly, before the reload, so loadWallet reads the balances
        // after the change.
        balanceInteractor.makePrimary(item.balance.id)

        loadWallet()
    }
}
